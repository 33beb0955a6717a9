package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * stake, betslip_type, method, number_of_bets and ticket_id are non-nullable with no default, so
 * each must be present and non-null when decoding.
 */
@Serializable
data class BetslipPayinSuccessfulOnline(
	override val label: String?,
	@SerialName("darkly_exp_id")
	val darklyExpId: String?,
	val stake: Int,
	@SerialName("betslip_type")
	val betslipType: String,
	val method: String,
	@SerialName("number_of_bets")
	val numberOfBets: Int,
	@SerialName("ticket_id")
	val ticketId: String,
	@SerialName("bonus_name")
	val bonusName: String?,
	@SerialName("market_name")
	val marketName: String?,
	override val name: String,
	override val action: String?,
	override val category: String?,
	override val destinations: String?,
	@SerialName("applicable_platforms")
	override val applicablePlatforms: String?,
	override val owner: String?
)
	: ModelBase() {
	companion object {
	}
}
