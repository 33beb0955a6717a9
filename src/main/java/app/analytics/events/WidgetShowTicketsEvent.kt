/*
 * Holds a WidgetShowTickets analytics event in seven string properties, only name non-null, with a
 * constructor that runs the primary constructor and then checks a decoded bit mask.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class WidgetShowTicketsEvent(val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {

    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
        // Every property is required; fail when the decoded bit mask misses one
        if (127 != (seen and 0x7f)) {
            // Every one of the low seven bits must be set; seen 126, with bit 0 clear, fails.
            throwMissingFieldException(seen, 127, WidgetShowTicketsSerializer.descriptor)
        }
    }

    /**
     * Replaces the data class default text with a WidgetShowTickets prefix.
     */
    override fun toString(): String =
        "WidgetShowTickets(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
