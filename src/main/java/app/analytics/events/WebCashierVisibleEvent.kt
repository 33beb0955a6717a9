/*
 * Defines an analytics event with a required name and six optional strings, serialised by
 * WebCashierVisibleSerializer. The secondary constructor receives the decoder's mask. It refuses
 * the decode unless every one of the seven fields was seen, then delegates to the primary
 * constructor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WebCashierVisibleSerializer::class)
data class WebCashierVisibleEvent(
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
            // The check lives in the first argument because a secondary constructor cannot run
            // statements before this(...). For example, seen = 0x3f leaves bit 0x40 clear and
            // throws.
            if (127 != (seen and 0x7f)) {
                throwMissingFieldException(seen, 127, WebCashierVisibleSerializer.descriptor)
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
        "WebCashierVisible(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
