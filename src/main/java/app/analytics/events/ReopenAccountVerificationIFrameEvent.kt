/*
 * Carries the data for one analytics event and delegates its encoding and decoding to
 * ReopenAccountVerificationIFrameSerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

/** Analytics event; [name] is required, the other fields are optional. */
@Serializable(with = ReopenAccountVerificationIFrameSerializer::class)
data class ReopenAccountVerificationIFrameEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * toString labels the output ReopenAccountVerificationIFrame, without the class's Event
     * suffix.
     */
    override fun toString(): String =
        "ReopenAccountVerificationIFrame(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
