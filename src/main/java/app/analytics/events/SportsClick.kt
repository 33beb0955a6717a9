/*
 * Holds the data for one sport click as ten fields, and only the last one, type, is non-null. The
 * companion lists one serializer per property in declaration order, with Int serializers at
 * indices 5 and 6 and the Status and OfferStatus serializers at indices 3 and 7. The decoding
 * constructor throws unless all ten bits of seen are set, then passes nine values through and
 * asserts type with !!.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.OfferStatus
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * event to track the user click on sport
 */
@Serializable(with = SportsClickSerializer::class)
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
): ClickPayload()
{
    /**
     * Indexed like the constructor parameters. Every entry is a non-null serializer, even for the
     * nullable properties.
     */
    companion object {
        /**
         * Each serializer is cast to KSerializer<Any> so that the different element types fit into
         * one array.
         */
        @Suppress("UNCHECKED_CAST")
        val enumSerializers: Array<KSerializer<out Any?>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Status.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            OfferStatus.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }

    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, clickValue: String?, tournamentCode: String?, sportCode: String?, matchStatus: Status?, marketCode: String?, offsetIndex: Int?, destinationScreenName: Int?, offerStatus: OfferStatus?, matchCode: String?, type: String?) : this(
        kotlin.run {
            // 1023 sets the low ten bits. If type (bit 9) is missing, seen is at most 511, which
            // fails the comparison and throws before type!! is reached.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, SportsClickSerializer.descriptor)
            // Nullable, so passed as is. The run block only puts the mask check ahead of the other
            // arguments.
            clickValue
        },
        tournamentCode,
        sportCode,
        matchStatus,
        marketCode,
        offsetIndex,
        destinationScreenName,
        offerStatus,
        matchCode,
        type!!
    )
}
