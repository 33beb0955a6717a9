package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountOpen(
	@SerialName("screen_name")
	val screenName: String?,
	@SerialName("modal_name")
	val modalName: String?,
	@SerialName("user_id_registration")
	val userIdRegistration: String?,
	@SerialName("transaction_id")
	val transactionId: String?,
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
