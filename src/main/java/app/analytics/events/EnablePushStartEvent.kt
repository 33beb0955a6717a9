package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EnablePushStartSerializer::class)
data class EnablePushStartEvent(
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
            // Bits 0..6 must all be set, so every element, nullable ones too, was decoded. For
            // example, seen = 0x7d gives 125 and throws. Higher bits are ignored, and the check
            // precedes the cast.
            if (127 != (seen and 0x7f)) {
                throwMissingFieldException(seen, 127, EnablePushStartSerializer.descriptor)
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
     * The printed prefix drops the "Event" suffix of the class name.
     */
    override fun toString(): String =
        "EnablePushStart(name=$name, action=$action, category=$category, label=$label, " +
            "destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
