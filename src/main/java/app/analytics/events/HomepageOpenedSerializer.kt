/*
 * Encodes and decodes HomepageOpened as a structure of seven elements: name, a required string,
 * followed by six nullable strings. Decoding takes element indices in whatever order the decoder
 * supplies, collects the values into locals and a seen bitmask, closes the structure, and passes
 * both the values and the mask to HomepageOpened's mask-taking constructor. Encoding writes the
 * properties back in descriptor order.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object HomepageOpenedSerializer : GeneratedSerializer<HomepageOpened> {
    /**
     * Both deserialize and serialize depend on the element positions fixed here: deserialize
     * switches on them, and serialize writes in their order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.HomepageOpened", this, 7)
            .apply {
                addElement("name", isOptional = false)
                addElement("action", isOptional = false)
                addElement("category", isOptional = false)
                addElement("label", isOptional = false)
                addElement("destinations", isOptional = false)
                // The element is named applicable_platforms in snake_case, while the property is
                // applicablePlatforms. Name-keyed input must therefore use the snake_case key.
                addElement("applicable_platforms", isOptional = false)
                addElement("owner", isOptional = false)
            }

    /**
     * Index 0 uses the non-null String serializer, pairing with the decodeStringElement call in
     * branch 0. Indices 1 to 6 are nullable, pairing with the decodeNullableSerializableElement
     * calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): HomepageOpened {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var o0: String? = null
        var o1: String? = null
        var o2: String? = null
        var o3: String? = null
        var o4: String? = null
        var o5: String? = null
        var o6: String? = null
        // Bit i of seen marks element i as read. After a full input it equals 0x7f, the seven low
        // bits set.
        var seen = 0
        var fin = true
        while (fin) {
            when (val idx = input.decodeElementIndex(desc)) {
                // DECODE_DONE ends the loop, and an index outside 0 to 6 throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> fin = false
                0 -> {
                    // decodeStringElement returns a non-null String, so a decoded name is never
                    // null here.
                    o0 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x1
                }
                1 -> {
                    o1 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o1)
                    seen = seen or 0x2
                }
                2 -> {
                    o2 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o2)
                    seen = seen or 0x4
                }
                3 -> {
                    o3 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o3)
                    seen = seen or 0x8
                }
                4 -> {
                    o4 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o4)
                    seen = seen or 0x10
                }
                5 -> {
                    o5 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o5)
                    seen = seen or 0x20
                }
                6 -> {
                    o6 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o6)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(desc)
        // If owner never appeared, seen is 0x3f and o6 stays null. Both are passed on unchanged,
        // and the constructor applies its own mask check.
        return HomepageOpened(seen, o0, o1, o2, o3, o4, o5, o6)
    }

    /**
     * The arguments must follow the descriptor, starting at index 0, for each value to land under
     * its matching element name.
     */
    override fun serialize(encoder: Encoder, value: HomepageOpened) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
