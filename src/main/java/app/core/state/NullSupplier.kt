/*
 * Supplies null on every call and takes no input at all.
 */
package app.core.state

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
