/*
 * Models one analytics event that has only the shared fields: a required name plus nullable
 * action, category, label, destinations, applicable platforms and owner, encoded and decoded
 * through AccountReactivationErrorSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = AccountReactivationErrorSerializer::class)
data class AccountReactivationErrorEvent(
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
        "AccountReactivationError(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
