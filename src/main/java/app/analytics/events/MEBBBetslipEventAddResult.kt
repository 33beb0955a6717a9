/*
 * Holds a betslip add-result event with two Int counts, two required list strings, a required name
 * and six nullable strings, plus a serializer-facing constructor that validates the read mask
 * first.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
data class MEBBBetslipEventAddResult(
    val failureMatchCount: Int,
    val failureMatchWithBbOddIdList: String,
    val matchCount: Int,
    val matchWithBbOddIdList: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {

    // Used by the serializer: each bit of seen marks an element that was read, and every element is required.
    constructor(
        seen: Int,
        failureMatchCount: Int,
        failureMatchWithBbOddIdList: String?,
        matchCount: Int,
        matchWithBbOddIdList: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        failureMatchCount = failureMatchCount.also {
            // 0x7ff is 2047, eleven low bits for eleven elements. The counts are non-null Int with
            // no !!, so only this mask check notices if they were never read; it runs first, ahead
            // of the !! on the strings, because it sits in the first argument.
            if (2047 != (seen and 0x7ff)) {
                throwMissingFieldException(seen, 2047, MebbBetslipEventAddResultSerializer.descriptor)
            }
        },
        failureMatchWithBbOddIdList = failureMatchWithBbOddIdList!!,
        matchCount = matchCount,
        matchWithBbOddIdList = matchWithBbOddIdList!!,
        name = name!!,
        action = action,
        category = category,
        label = label,
        destinations = destinations,
        applicablePlatforms = applicablePlatforms,
        owner = owner
    )

    companion object {
        fun serializer(): KSerializer<MEBBBetslipEventAddResult> = MebbBetslipEventAddResultSerializer
    }
}
