package util

object Extensions {
    /** The block's value when [condition] holds, else null. */
    @JvmStatic
    fun valueIf(condition: Boolean, block: () -> Any?): Any? = if (condition) block() else null
}
