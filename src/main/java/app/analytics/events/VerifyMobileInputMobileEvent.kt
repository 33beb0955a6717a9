/*
 * Models one analytics event with only the shared fields: a required name plus nullable action,
 * category, label, destinations, applicable platforms and owner, encoded and decoded through
 * VerifyMobileInputMobileSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = VerifyMobileInputMobileSerializer::class)
data class VerifyMobileInputMobileEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Printed under the event's schema name
    override fun toString(): String =
        "VerifyMobileInputMobile(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
