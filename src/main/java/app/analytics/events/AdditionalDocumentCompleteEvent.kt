/*
 * Defines an analytics event with a required name and six optional strings, serialised by
 * AdditionalDocumentCompleteSerializer. The secondary constructor receives the decoder's mask of
 * seen fields. It rejects the decode unless all seven bits are set, then passes the values on to
 * the primary constructor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AdditionalDocumentCompleteSerializer::class)
data class AdditionalDocumentCompleteEvent(
    val name: String, 
    val action: String?, 
    val category: String?, 
    val label: String?, 
    val destinations: String?, 
    val applicablePlatforms: String?, 
    val owner: String?, 
 ) : AnalyticsEvent() {

    // Used by the serializer; every field must have been decoded.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        name.also {
            // The check sits inside the first argument because a secondary constructor cannot run
            // statements before this(...). All seven low bits must be set. For example, seen =
            // 0x7b leaves bit 0x4 clear and throws.
            if (127 != (seen and 0x7f)) {
                throwMissingFieldException(seen, 127, AdditionalDocumentCompleteSerializer.descriptor)
            }
        } as String,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner,
    )

    /**
     * Prints the event name without the Event suffix, followed by all seven properties in
     * constructor order.
     */
    override fun toString(): String =
        "AdditionalDocumentComplete(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
