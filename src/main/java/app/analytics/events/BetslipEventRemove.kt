package app.analytics.events

import app.analytics.events.ModelBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is non-null. No property has a default, so by default each one, nullable or not, is a
 * required element.
 */
@Serializable
data class BetslipEventRemove(
    val label: String?,
    val eventName: String?,
    val eventId: String?,
    val eventType: String?,
    val oddValue: String?,
    val pick: String?,
    val tournamentName: String?,
    val sport: String?,
    val sportId: String?,
    @SerialName("name")
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    @SerialName("owner")
    val owner: String?,
) : ModelBase() {
    companion object
}
