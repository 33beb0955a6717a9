package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * No property has a default, so the generated serializer requires all seven keys, including
 * nullable ones.
 */
@Serializable
data class DepositAircashTabAccess(
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase()
