/*
 * Models the betslip-submit analytics event as a data class that
 * BetslipSubmitIntentEventSerializer encodes and decodes. Every property except name is nullable
 * with a null default, yet marked @Required, so its key is expected in the encoded form even when
 * the value is null. The companion keeps one serializer per constructor parameter, in parameter
 * order.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * name has no default, so it is the only argument a caller must pass; the others stay null when
 * left out.
 */
@Serializable(with = BetslipSubmitIntentEventSerializer::class)
public data class BetslipSubmitIntent(
	@SerialName("method") @Required public val method: BetslipSubmitMethod? = null,
	@SerialName("stake") @Required public val stake: Float? = null,
	@SerialName("currency") @Required public val currency: String? = null,
	@SerialName("total_odds") @Required public val totalOdds: Float? = null,
	@SerialName("number_of_bets") @Required public val numberOfBets: Int? = null,
	@SerialName("ticket_type") @Required public val ticketType: String? = null,
	@SerialName("system_type") @Required public val systemType: TicketSystemType? = null,
	@SerialName("request_uuid") @Required public val requestUuid: String? = null,
	@SerialName("name") public val name: String,
	@SerialName("action") @Required public val action: String? = null,
	@SerialName("category") @Required public val category: String? = null,
	@SerialName("label") @Required public val label: String? = null,
	@SerialName("destinations") @Required public val destinations: String? = null,
	@SerialName("applicable_platforms") @Required public val applicablePlatforms: String? = null,
	@SerialName("owner") @Required public val owner: String? = null,
): ModelBase()
{
    companion object {
        /**
         * The unchecked cast lets serializers of different types share one array, so a wrong
         * pairing fails only at runtime. Entry i matches parameter i, for example index 6 is
         * TicketSystemType for systemType, so a parameter that is added or moved must be added or
         * moved here too.
         */
        @Suppress("UNCHECKED_CAST")
        val enumSerializers: Array<KSerializer<Any>> = arrayOf(
            BetslipSubmitMethod.serializer(),
            Float.serializer(),
            String.serializer(),
            Float.serializer(),
            Int.serializer(),
            String.serializer(),
            TicketSystemType.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }
}
