/*
 * Holds one cashier accordion closed event as two required strings and six nullable ones,
 * serialized by PlayerCashierAccordionClosedSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = PlayerCashierAccordionClosedSerializer::class)
data class PlayerCashierAccordionClosed(
    val cashierVersion: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    public companion object
}
