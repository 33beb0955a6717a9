/*
 * Holds seven string values, every one nullable, and is serialized by LinkPayloadSerializer;
 * decoding therefore checks that each element was present, not that its value is non-null.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LinkPayloadSerializer::class)
internal data class LinkPayload(

    /** source */
    val source: String?,

    /** medium */
    val medium: String?,

    /** campaign */
    val campaign: String?,

    /** deepLinkContent */
    val deepLinkContent: String?,

    val shareParams: String?,

    val promoCode: String?,

    val referralParams: String?,

): SerializerRegistry()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, source: String?, medium: String?, campaign: String?, deepLinkContent: String?, shareParams: String?, promoCode: String?, referralParams: String?) : this(
        kotlin.run {
            // Only bits 0 to 6 of seen are tested and all must be set, even though the block then
            // passes source through unchanged, null included.
            if (127 != (seen and 127)) throwMissingFieldException(seen, 127, LinkPayloadSerializer.descriptor)
            source
        },
        medium,
        campaign,
        deepLinkContent,
        shareParams,
        promoCode,
        referralParams
    )
}
