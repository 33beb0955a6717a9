package app.core.state

/**
 * Ignores the state holder and returns the value argument unchanged.
 */
object SecondArgSelector : (StateHolder<*>, Any?) -> Any? {
    override fun invoke(state: StateHolder<*>, value: Any?): Any? = value
}
