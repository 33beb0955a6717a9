package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * The five event fields must be non-null; of the inherited ones, only name must be.
 */
@Serializable
data class BetBuilderEventCardLabel(
	val location: String,
	val sportId: String,
	val tournamentId: String,
	val matchId: String,
	val status: String,
	override val name: String,
	override val action: String?,
	override val category: String?,
	override val label: String?,
	override val destinations: String?,
	override val applicablePlatforms: String?,
	override val owner: String?,
) : ModelBase()
