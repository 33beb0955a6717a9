package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * This class has no fields of its own, and only name must be non-null.
 */
@Serializable
data class ChangePasswordOpen(
	override val name: String,
	override val action: String?,
	override val category: String?,
	override val label: String?,
	override val destinations: String?,
	override val applicablePlatforms: String?,
	override val owner: String?,
) : ModelBase()
