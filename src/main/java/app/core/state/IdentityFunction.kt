/*
 * Returns its argument unchanged, for any value including null.
 */
package app.core.state

object IdentityFunction : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
