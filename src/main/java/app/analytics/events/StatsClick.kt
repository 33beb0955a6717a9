/*
 * Holds one stats click event as seventeen fields. Only type must not be null; the others are
 * nullable strings, an Int position, and values of the imported Status, StatsLineupState,
 * StatsDestinationScreenName and Period types. The secondary constructor turns decoded values plus
 * a bit mask of the elements read into an instance, and the companion keeps one serializer per
 * element in declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Period
import com.norrivia.multiplatform.data.core.analytics.generated.StatsDestinationScreenName
import com.norrivia.multiplatform.data.core.analytics.generated.StatsLineupState
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = StatsClickSerializer::class)
data class StatsClick(
    val statsMatchCode: String?,
    val statsPlayerCode: String?,
    val statsTeamCode: String?,
    val tournamentCode: String?,
    val categoryCode: String?,
    val matchStatus: Status?,
    val statsCompetitionStatus: Status?,
    val filterValue: String?,
    val lineupState: StatsLineupState?,
    val destinationScreenName: StatsDestinationScreenName?,
    val position: Int?,
    val statsSportCode: String?,
    val clickValue: String?,
    val type: String,
    val period: Period?,
    val statsCategory: String?,
    val statistics: String?,
) : ConfigBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, statsMatchCode: String?, statsPlayerCode: String?, statsTeamCode: String?, tournamentCode: String?, categoryCode: String?, matchStatus: Status?, statsCompetitionStatus: Status?, filterValue: String?, lineupState: StatsLineupState?, destinationScreenName: StatsDestinationScreenName?, position: Int?, statsSportCode: String?, clickValue: String?, type: String?, period: Period?, statsCategory: String?, statistics: String?) : this(
        kotlin.run {
            // 131071 is 2^17 - 1, one bit per element, and the check runs in the first argument so
            // it fires before type!!. With only bit 13 (type) clear, seen is 131071 - 8192 =
            // 122879, and this throws a missing-field error instead of a null assertion.
            if (131071 != (seen and 131071)) throwMissingFieldException(seen, 131071, StatsClickSerializer.descriptor)
            statsMatchCode
        },
        statsPlayerCode,
        statsTeamCode,
        tournamentCode,
        categoryCode,
        matchStatus,
        statsCompetitionStatus,
        filterValue,
        lineupState,
        destinationScreenName,
        position,
        statsSportCode,
        clickValue,
        type!!,
        period,
        statsCategory,
        statistics
    )

    companion object {
        // Listed in constructor order, indexes 0 to 16, and each entry is cast to KSerializer<Any>
        // so one array can hold String, Int and the imported types' serializers; the unchecked
        // cast is what the suppression covers.
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Status.serializer(),
            Status.serializer(),
            String.serializer(),
            StatsLineupState.serializer(),
            StatsDestinationScreenName.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Period.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }
}
