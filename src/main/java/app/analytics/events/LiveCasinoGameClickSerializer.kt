/*
 * Converts LiveCasinoGameClickEvent to and from kotlinx.serialization formats through a fixed
 * descriptor of eight elements. deserialize reads elements in whatever order the decoder reports
 * them, stores each one in a local and sets its bit. After endStructure it requires all eight bits
 * before it builds the event. serialize passes the eight properties to encodeElements in
 * descriptor order. The addElement order, childSerializers, the local indices and the constructor
 * arguments all line up by position, so they must be reordered together.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object LiveCasinoGameClickSerializer : GeneratedSerializer<LiveCasinoGameClickEvent> {
    /**
     * An element's index is the order of its addElement call, and 8 is the element count. Every
     * element is marked non-optional, so a nullable element left out of the input still counts as
     * missing.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LiveCasinoGameClick", this, 8).apply {
            addElement("liveCasinoCategory", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Indexed like the descriptor. Elements 0 and 1 are non-null strings, and the other six accept
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * A bit i in bitMask0 records that element i appeared at least once. If an element appears
     * twice, the later value overwrites the earlier one and the bit stays set.
     */
    override fun deserialize(decoder: Decoder): LiveCasinoGameClickEvent {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var bitMask0 = 0
        var loop = true
        while (loop) {
            // Returns the next element index present in the input, or DECODE_DONE once the
            // structure is exhausted. That ends the loop.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The two required elements use decodeStringElement, so a decoded value is
                    // never null.
                    local0 = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = composite.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    // Passes the current value as the previous one. An explicit null still sets
                    // bit 2, so null counts as present.
                    local2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), local4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), local5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    local6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
                    bitMask0 = bitMask0 or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validation, so the decoder sees a complete read even when
        // the mask check then fails.
        composite.endStructure(descriptor)
        // Every element is required, including the nullable ones.
        if ((bitMask0 and 255) != 255) {
            // For example, if every element but owner was read, bitMask0 is 127, 127 and 255 gives
            // 127, which is not 255, so this throws and names the missing element.
            throwMissingFieldException(bitMask0, 255, descriptor)
        }
        // These !! cannot fail here, because bits 0 and 1 are only set after decodeStringElement
        // assigns a non-null value.
        return LiveCasinoGameClickEvent(local0!!, local1!!, local2, local3, local4, local5, local6, local7)
    }

    /**
     * The argument order must match the descriptor indices 0 to 7.
     */
    override fun serialize(encoder: Encoder, value: LiveCasinoGameClickEvent) = encodeElements(encoder, value.liveCasinoCategory, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
