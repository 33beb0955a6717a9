/*
 * Holds a bonus page details analytics event in eight string properties, of which bonusName and
 * name are non-null, plus a mask-taking constructor that checks a decoded object after the primary
 * constructor has assigned it.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class BonusPageDetailsEvent(val action: String?, val label: String?, val bonusName: String, val name: String, val category: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {

    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, action: String?, label: String?, bonusName: String, name: String, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(action, label, bonusName, name, category, destinations, applicablePlatforms, owner) {
        // Every property is required; fail when the decoded bit mask misses one
        if (255 != (seen and 0xff)) {
            // The full mask 255 has one bit for each of the eight properties; seen 254, with bit 0
            // clear, fails here.
            throwMissingFieldException(seen, 255, BonusPageDetailsSerializer.descriptor)
        }
    }

    /**
     * Replaces the data class default text with one prefixed BonusPageDetails.
     */
    override fun toString(): String =
        "BonusPageDetails(action=$action, label=$label, bonusName=$bonusName, name=$name, category=$category, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object
}
