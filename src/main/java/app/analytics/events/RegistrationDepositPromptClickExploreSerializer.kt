/*
 * Converts RegistrationDepositPromptClickExploreEvent to and from kotlinx.serialization formats
 * through a fixed descriptor of seven elements. Only element 0, name, is a non-null string, and
 * the other six accept null. deserialize loops over the element indices the decoder reports,
 * stores each value and sets its bit. After endStructure it requires all seven bits, then builds
 * the event. serialize passes the properties to encodeElements in descriptor order, so the
 * descriptor, childSerializers and the decode branches must stay aligned by index.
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
object RegistrationDepositPromptClickExploreSerializer : GeneratedSerializer<RegistrationDepositPromptClickExploreEvent> {
    /**
     * Seven elements, none of them optional. A field left out of the input fails decoding even
     * when its property is nullable.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationDepositPromptClickExplore", this, 7).apply {
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Position i gives the serializer for descriptor element i. Only index 0 rejects null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    /**
     * The bits of bitMask0 are 1, 2, 4 up to 64, one per element. A repeated element overwrites
     * its local and leaves the bit unchanged.
     */
    override fun deserialize(decoder: Decoder): RegistrationDepositPromptClickExploreEvent {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var bitMask0 = 0
        var loop = true
        while (loop) {
            // DECODE_DONE ends the loop. Any index outside 0 to 6 is rejected by the else branch.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    local0 = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    // Nullable elements go through decodeNullableSerializableElement with the
                    // previous value. An explicit null sets bit 1 just like a string does.
                    local1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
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
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the presence check.
        composite.endStructure(descriptor)
        // Every element is required, including the nullable ones.
        if ((bitMask0 and 127) != 127) {
            throwMissingFieldException(bitMask0, 127, descriptor)
        }
        // local0!! cannot fail after the check, because bit 0 is only set when decodeStringElement
        // returned a value.
        return RegistrationDepositPromptClickExploreEvent(local0!!, local1, local2, local3, local4, local5, local6)
    }

    /**
     * The argument order must match indices 0 to 6 of the descriptor.
     */
    override fun serialize(encoder: Encoder, value: RegistrationDepositPromptClickExploreEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
