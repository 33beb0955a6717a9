package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This event carries only the shared base fields, and applicable_platforms is the one key that
 * differs from its property name.
 */
@Serializable
data class DepositReminderShown(
	override val name: String,
	override val action: String?,
	override val category: String?,
	override val label: String?,
	override val destinations: String?,
	@SerialName("applicable_platforms")
	override val applicablePlatforms: String?,
	override val owner: String?
)
	: ModelBase() {
	companion object {
	}
}
