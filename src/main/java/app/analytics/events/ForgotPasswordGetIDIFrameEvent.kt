/*
 * Holds a ForgotPasswordGetIDIFrame analytics event in seven string properties, only name
 * non-null, with a constructor that checks a decoded bit mask after the primary constructor has
 * assigned every property.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class ForgotPasswordGetIDIFrameEvent(val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {

    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
        // Every property is required; fail when the decoded bit mask misses one
        if (127 != (seen and 0x7f)) {
            // Seven properties give a full mask of 127; seen 63, with bit 6 clear, fails here.
            throwMissingFieldException(seen, 127, ForgotPasswordGetIDIFrameSerializer.descriptor)
        }
    }

    /**
     * Replaces the data class default text, using the ForgotPasswordGetIDIFrame prefix.
     */
    override fun toString(): String =
        "ForgotPasswordGetIDIFrame(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
