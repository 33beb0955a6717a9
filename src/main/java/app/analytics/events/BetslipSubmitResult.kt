/*
 * Holds a bet slip submission event with seventeen properties: result, method and systemType typed
 * by BetslipResult, BetslipSubmitMethod and TicketSystemType, numeric stake, odds and bet count,
 * several text fields, and a required name. It is serialized by BetslipSubmitResultSerializer. The
 * companion lists one serializer per property. The second constructor takes a mask of the elements
 * read and rejects input missing any of the seventeen, then passes the values through unchanged.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = BetslipSubmitResultSerializer::class)
data class BetslipSubmitResult(

    val result: BetslipResult?,

    val method: BetslipSubmitMethod?,

    val stake: Float?,

    val currency: String?,

    @SerialName("total_odds")
    val totalOdds: Float?,

    @SerialName("number_of_bets")
    val numberOfBets: Int?,

    @SerialName("ticket_type")
    val ticketType: String?,

    @SerialName("system_type")
    val systemType: TicketSystemType?,

    @SerialName("ticket_code")
    val ticketCode: String?,

    @SerialName("request_uuid")
    val requestUuid: String?,

    val name: String,

    val action: String?,

    val category: String?,

    val label: String?,

    val destinations: String?,

    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,

    val owner: String?,

) : ModelBase()
{
    companion object {
        /**
         * There is one entry per property in declaration order, result first and owner last.
         * Casting each to KSerializer<Any> lets them share one array type, but the compiler cannot
         * check that cast, hence the suppression.
         */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf(
            BetslipResult.serializer(),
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
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }

    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, result: BetslipResult?, method: BetslipSubmitMethod?, stake: Float?, currency: String?, totalOdds: Float?, numberOfBets: Int?, ticketType: String?, systemType: TicketSystemType?, ticketCode: String?, requestUuid: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 131071 is the low seventeen bits, one per property. The check runs inside the first
            // argument, so a missing element throws before name!! below is reached. For example, a
            // seen value lacking bit 1024 (name, element 10) fails here.
            if (131071 != (seen and 131071)) throwMissingFieldException(seen, 131071, BetslipSubmitResultSerializer.descriptor)
            result
        },
        method,
        stake,
        currency,
        totalOdds,
        numberOfBets,
        ticketType,
        systemType,
        ticketCode,
        requestUuid,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
