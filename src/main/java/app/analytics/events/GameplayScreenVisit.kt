/*
 * Holds one analytics event's fields for GameplayScreenVisitSerializer; only name must be
 * non-null, and all other fields may be null.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = GameplayScreenVisitSerializer::class)
data class GameplayScreenVisit(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    companion object
}
