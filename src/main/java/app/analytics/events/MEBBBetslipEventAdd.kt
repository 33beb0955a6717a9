/*
 * Defines the Pe131-style betslip event payload and ties it to MEBBBetslipEventAddSerializer. The
 * secondary constructor takes a seen mask plus nullable values, checks that all ten elements were
 * read, and then forwards them to the primary constructor, unwrapping the four non-null ones.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = MEBBBetslipEventAddSerializer::class)
internal data class MEBBBetslipEventAdd(
    val matchCount: Int,
    val matchWithBbOddIdList: String,
    val odd: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, matchCount: Int?, matchWithBbOddIdList: String?, odd: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // This check sits inside the first argument, and Kotlin evaluates arguments left to
            // right, so it runs before any !!. A missing element therefore raises
            // throwMissingFieldException rather than a NullPointerException. Example: seen 511,
            // with owner missing, gives 511 and 1023 = 511, which does not equal 1023.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, MEBBBetslipEventAddSerializer.descriptor)
            matchCount!!
        },
        matchWithBbOddIdList!!,
        odd!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    public companion object
}
