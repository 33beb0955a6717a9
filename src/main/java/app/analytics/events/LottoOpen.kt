/*
 * Holds a lotto-open analytics event, serialized through LottoOpenSerializer, in which only name
 * is non-null. The extra constructor takes a mask of decoded elements together with nullable
 * values. It rejects the input if any of the ten mask bits is clear, and only then asserts that
 * name is not null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LottoOpenSerializer::class)
data class LottoOpen(
    val screenName: String?,
    val lottoId: String?,
    val lottoOfferId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, screenName: String?, lottoId: String?, lottoOfferId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 1023 covers ten bits. seen = 1022, with bit 0 clear, throws here before name!! is
            // reached.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, LottoOpenSerializer.descriptor)
            // screenName is the result of the run block and is nullable, so it passes through
            // unchanged.
            screenName
        },
        lottoId,
        lottoOfferId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
