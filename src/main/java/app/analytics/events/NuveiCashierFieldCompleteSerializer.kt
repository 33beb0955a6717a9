/*
 * Converts NuveiCashierFieldComplete to and from a structured kotlinx.serialization format through
 * an eight-element descriptor. The order of the addElement calls fixes each element's index, and
 * childSerializers, the decode branches and the value order given to encodeElements all follow
 * that same order, so they must change together. Decoding accepts elements in whatever order the
 * decoder yields them and records each one as a bit in seen1. It then hands seen1 to the
 * NuveiCashierFieldComplete constructor along with the values.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object NuveiCashierFieldCompleteSerializer : GeneratedSerializer<NuveiCashierFieldComplete> {
    /**
     * Every element is added with optional = false, so none may be left out of the input. The call
     * order assigns indices 0 to 7, and both the decode branches and the seen1 bits depend on
     * those indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.NuveiCashierFieldComplete", this, 8).apply {
        addElement("action", false)
        addElement("label", false)
        addElement("cd3", false)
        addElement("name", false)
        addElement("category", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Index 2 (cd3) and index 3 (name) use the non-null string serializer, and the other six
     * accept null; this matches the decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable, stringSerializer, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): NuveiCashierFieldComplete {
        val descriptor = descriptor
        // All elements are read between beginStructure and endStructure, and endStructure runs
        // only once the loop has seen -1.
        val c = decoder.beginStructure(descriptor)
        var seen1 = 0
        var action: kotlin.String? = null
        var label: kotlin.String? = null
        // cd3 and name start as null even though the format never writes them as null, so only
        // seen1 shows whether they arrived.
        var cd3: kotlin.String? = null
        var name: kotlin.String? = null
        var category: kotlin.String? = null
        var destinations: kotlin.String? = null
        var applicablePlatforms: kotlin.String? = null
        var owner: kotlin.String? = null
        var decoding = true
        while (decoding) {
            // The index follows input order, not descriptor order; -1 ends the structure and any
            // unlisted index throws UnknownFieldException.
            val index = c.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    val stringSerializer = StringSerializer
                    // The current value is passed in as the previous value. The bit for index i is
                    // 1 shl i, so action sets 1, label 2, cd3 4 and owner 128.
                    action = c.decodeNullableSerializableElement(descriptor, 0, stringSerializer, action); seen1 = seen1 or 1
                }
                1 -> {
                    val stringSerializer = StringSerializer
                    label = c.decodeNullableSerializableElement(descriptor, 1, stringSerializer, label); seen1 = seen1 or 2
                }
                2 -> {
                    cd3 = c.decodeStringElement(descriptor, 2); seen1 = seen1 or 4
                }
                3 -> {
                    name = c.decodeStringElement(descriptor, 3); seen1 = seen1 or 8
                }
                4 -> {
                    val stringSerializer = StringSerializer
                    category = c.decodeNullableSerializableElement(descriptor, 4, stringSerializer, category); seen1 = seen1 or 16
                }
                5 -> {
                    val stringSerializer = StringSerializer
                    destinations = c.decodeNullableSerializableElement(descriptor, 5, stringSerializer, destinations); seen1 = seen1 or 32
                }
                6 -> {
                    val stringSerializer = StringSerializer
                    applicablePlatforms = c.decodeNullableSerializableElement(descriptor, 6, stringSerializer, applicablePlatforms); seen1 = seen1 or 64
                }
                7 -> {
                    owner = c.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner); seen1 = seen1 or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        c.endStructure(descriptor)
        // When every element arrived, seen1 is 255; if name (bit 8) was missing, it is 247.
        return NuveiCashierFieldComplete(seen1, action, label, cd3, name, category, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are passed in descriptor index order, the same order that childSerializers and the
     * decode branches use.
     */
    override fun serialize(encoder: Encoder, value: NuveiCashierFieldComplete) = encodeElements(encoder, value.action, value.label, value.cd3, value.name, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
