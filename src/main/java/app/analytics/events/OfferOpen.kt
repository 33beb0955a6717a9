/*
 * Holds one offer-open analytics event, in which only name is required. The two status fields
 * carry Status values, while the other fields are nullable strings or integers.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = OfferOpenSerializer::class)
data class OfferOpen(
    val screenName: String?,
    val sportId: String?,
    val categoryId: String?,
    val competitionId: String?,
    val tournamentId: String?,
    val matchId: String?,
    val competitionStatus: Status?,
    val matchStatus: Status?,
    val offsetIndex: Int?,
    val numberOfItems: Int?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {

    companion object {
                    /**
                     * Holds seventeen entries, one per constructor property in declaration order.
                     * Only indices 6 and 7, competitionStatus and matchStatus, hold
                     * Status.serializer(); every other entry is null.
                     */
                    val fieldSerializers: Array<KSerializer<*>?> = arrayOf(null, null, null, null, null, null, Status.serializer(), Status.serializer(), null, null, null, null, null, null, null, null, null)
    }
}
