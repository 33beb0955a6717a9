/*
 * Models a payin-success event of fifteen properties, encoded and decoded through
 * BetslipPayinSuccessfulOnlineSerializer. Its secondary constructor receives a presence mask and
 * takes the two Int counts ahead of the strings. It checks that all fifteen bits are set, then
 * puts the values back into primary-constructor order and unwraps the five required ones with !!.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * stake, betslip_type, method, number_of_bets and ticket_id are non-nullable with no default, so
 * each must be present and non-null when decoding.
 */
@Serializable(with = BetslipPayinSuccessfulOnlineSerializer::class)
data class BetslipPayinSuccessfulOnline(
	val label: String?,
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
	val name: String,
	val action: String?,
	val category: String?,
	val destinations: String?,
	@SerialName("applicable_platforms")
	val applicablePlatforms: String?,
	val owner: String?
)
	: ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, stake: Int?, numberOfBets: Int?, label: String?, darklyExpId: String?, betslipType: String?, method: String?, ticketId: String?, bonusName: String?, marketName: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 32767 is 0x7FFF, fifteen set bits. Because this check runs inside the first
            // argument, a missing element raises the missing-field error before any !! below can
            // throw.
            if (32767 != (seen and 32767)) throwMissingFieldException(seen, 32767, BetslipPayinSuccessfulOnlineSerializer.descriptor)
            // label is nullable, so it passes through unchanged once the mask check has passed.
            label
        },
        darklyExpId,
        stake!!,
        betslipType!!,
        method!!,
        numberOfBets!!,
        ticketId!!,
        bonusName,
        marketName,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

	companion object {
	}
}
