/*
 * Defines the VerifyMobileClickChangeNumber analytics event, with name as its only required
 * property and six nullable ones. Encoding and decoding go through
 * VerifyMobileClickChangeNumberSerializer, which the annotation names.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = VerifyMobileClickChangeNumberSerializer::class)
public data class VerifyMobileClickChangeNumberEvent(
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
        "VerifyMobileClickChangeNumber(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    public companion object
}
