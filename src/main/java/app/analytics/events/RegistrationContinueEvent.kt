/*
 * Immutable record in which only name is required. eventStatus, darklyExpId and the six shared
 * descriptive strings may be null, and RegistrationContinueSerializer encodes and decodes it.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = RegistrationContinueSerializer::class)
data class RegistrationContinueEvent(
    val eventStatus: String?,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    companion object {}

    /**
     * Prints all nine fields under a label that drops the Event suffix.
     */
    override fun toString(): String =
        "RegistrationContinue(eventStatus=$eventStatus, darklyExpId=$darklyExpId, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
