/*
 * Holds a click event whose first two properties are a ClickName and a ConfigBase, followed by
 * name and six nullable strings. The secondary constructor takes a presence mask, checks it after
 * the primary constructor has run and reports against ClickEventSerializer's descriptor. The
 * companion keeps a per-property serializer array.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ClickName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
data class ClickEvent(val clickName: ClickName, val click: ConfigBase, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {
    /**
     * Example: with clickName absent, seen = 0x1fe = 510, not 511, so construction throws.
     */
    constructor(seen: Int, clickName: ClickName, click: ConfigBase, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(clickName, click, name, action, category, label, destinations, applicablePlatforms, owner) {
        // every element is required, so all nine bits must be set
        if (511 != (seen and 0x1ff)) {
            throwMissingFieldException(seen, 511, ClickEventSerializer.descriptor)
        }
    }

    /**
     * Prints "Click(" rather than the class name, listing all nine properties.
     */
    override fun toString(): String = "Click(clickName=$clickName, click=$click, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

    companion object { 
        /**
         * Holds nine entries in constructor order. Only clickName and click carry serializers, and
         * the seven string positions are null.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(ClickName.serializer(),
            ConfigBase.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null)
     }
}
