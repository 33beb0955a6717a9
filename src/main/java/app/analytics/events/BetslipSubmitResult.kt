package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is non-null. result, method and systemType decode through their imported types'
 * serializers, and stake and totalOdds are Float.
 */
@Serializable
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
