package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.OfferStatus
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.Serializable

/**
 * event to track the user click on sport
 */
@Serializable
data class SportsClick(
    val clickValue: String?,
    val tournamentCode: String?,
    val sportCode: String?,
    val matchStatus: Status?,
    val marketCode: String?,
    val offsetIndex: Int?,
    val destinationScreenName: Int?,
    val offerStatus: OfferStatus?,
    val matchCode: String?,
    val type: String
): EventBase()
