package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * This class has no fields of its own; every inherited field except name may be null.
 */
@Serializable
data class GameClickGoBonuses(
	override val name: String,
	override val action: String?,
	override val category: String?,
	override val label: String?,
	override val destinations: String?,
	override val applicablePlatforms: String?,
	override val owner: String?,
) : ModelBase()
