/*
 * Holds the data for one search event as nine fields. searchTerm, searchType and name are
 * non-null, and searchType is a SearchType. The companion keeps one serializer per property, in
 * declaration order, cast to KSerializer<Any>. The decoding constructor throws unless all nine
 * bits of seen are set, then asserts the three required values with !!.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SearchType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Search event tracking data
 */
@Serializable(with = SearchQuerySentSerializer::class)
data class SearchQuerySent(
    val searchTerm: String,
    val searchType: SearchType,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
): EventPayload() {
    /**
     * Position i corresponds to property i. Index 1 is the SearchType serializer, and every other
     * position holds a String serializer.
     */
    companion object {
        /**
         * The map to KSerializer<Any> is an unchecked cast that lets serializers of different
         * types share one array.
         */
        @Suppress("UNCHECKED_CAST")
        val enumSerializers: Array<KSerializer<Any>> = arrayOf(
            String.serializer(),
            SearchType.serializer(),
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
    constructor(seen: Int, searchTerm: String?, searchType: SearchType?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 covers nine bits. If searchType (bit 1) is absent, seen is 509, which fails the
            // comparison and throws before any !! runs.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, SearchQuerySentSerializer.descriptor)
            // searchTerm, searchType and name are asserted non-null. A null among them after the
            // check can only come from an explicit null in the input.
            searchTerm!!
        },
        searchType!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

}
