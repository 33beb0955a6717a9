/*
 * Holds a seven-field event of name plus six nullable strings. The mask-taking constructor
 * verifies, after the primary constructor has run, that every field was decoded, and reports
 * against GameEndedEventSerializer's descriptor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
data class GameEndedEvent(val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
    constructor(seen: Int, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(name, action, category, label, destinations, applicablePlatforms, owner) {
        // every element is required, so all seven bits must be set
        if (127 != (seen and 0x7f)) {
            // Example: a mask of 0x3f (owner missing) gives 63, not 127, so this throws.
            throwMissingFieldException(seen, 127, GameEndedEventSerializer.descriptor)
        }
    }

    /**
     * The printed prefix is "GameEnded", not the class name.
     */
    override fun toString(): String = "GameEnded(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object {  }
}
