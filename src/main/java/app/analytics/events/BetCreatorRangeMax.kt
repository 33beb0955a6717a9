package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so odd and every nullable field are required keys.
 */
@Serializable
data class BetCreatorRangeMax(
	val odd: String,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase()
