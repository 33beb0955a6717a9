/*
 * Defines the BetslipExpandPotentialPayout analytics event. Its two required strings are bonusName
 * and name, and its other six properties may be null. The annotation routes encoding and decoding
 * through BetslipExpandPotentialPayoutSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = BetslipExpandPotentialPayoutSerializer::class)
public data class BetslipExpandPotentialPayoutEvent(
    val label: String?,
    val bonusName: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val `owner`: String?,
) : Events() {
    // Printed under the event's short name, without the Event suffix.
    override fun toString(): String =
        "BetslipExpandPotentialPayout(label=$label, bonusName=$bonusName, name=$name, action=$action, " +
            "category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object
}
