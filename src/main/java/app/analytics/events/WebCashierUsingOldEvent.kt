/*
 * Immutable record with a required name and six nullable descriptive strings.
 * WebCashierUsingOldSerializer encodes and decodes it, and toString prints every field under the
 * label WebCashierUsingOld.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = WebCashierUsingOldSerializer::class)
data class WebCashierUsingOldEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    companion object {}

    override fun toString(): String =
        "WebCashierUsingOld(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
