/*
 * Holds one analytics event with a required name and six nullable string attributes.
 * MyBetsActiveSerializer builds it through the seen1 constructor, which rejects input that lacks
 * any of the seven elements.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class MyBetsActive(val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : AnalyticsEvent() {
    // Used by the serializer; seen1 marks the decoded fields and all of them are required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
        // 127 sets the low seven bits, one per descriptor element. A null value still counts as
        // present; only an absent element clears its bit. For example, seen1 = 63 has bit 64 clear
        // and throws.
        if (127 != (seen1 and 127)) {
            throwMissingFieldException(seen1, 127, MyBetsActiveSerializer.descriptor)
        }
    }

    companion object
}
