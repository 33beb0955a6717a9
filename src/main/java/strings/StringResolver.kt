package strings

/** Gives a localized text for a key, with its arguments filled in. */
interface StringResolver {
    fun format(key: String, vararg args: Any?): CharSequence
}
