/*
 * Defines the DepositOptionChosen analytics event. whichOption and name are required strings, and
 * the remaining six properties may be null. The annotation routes encoding and decoding to
 * DepositOptionChosenSerializer instead of a generated one.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = DepositOptionChosenSerializer::class)
public data class DepositOptionChosenEvent(
    val whichOption: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val `owner`: String?,
) : Events() {
    // Printed under the event's short name, without the Event suffix.
    override fun toString(): String =
        "DepositOptionChosen(whichOption=$whichOption, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object
}
