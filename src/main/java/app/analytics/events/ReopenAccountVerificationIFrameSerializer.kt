/*
 * Converts ReopenAccountVerificationIFrameEvent to and from kotlinx.serialization formats using
 * seven positional elements: name is a required string and the other six are nullable strings.
 * deserialize reads elements in any order the decoder supplies and sets one bit of seen per
 * element. After endStructure it rejects input that lacked any of them, then builds the event
 * directly from the seven values rather than passing the mask on. serialize writes the same seven
 * values in descriptor order, so the descriptor, childSerializers and both methods must keep one
 * index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ReopenAccountVerificationIFrameSerializer : GeneratedSerializer<ReopenAccountVerificationIFrameEvent> {
    /**
     * The element count 7 must equal the addElement calls. All are non-optional, so the six
     * nullable elements must still appear in the input, possibly as null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountVerificationIFrame", this, 7).apply {
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The serial key uses snake case, applicable_platforms, while the property is
            // applicablePlatforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ReopenAccountVerificationIFrameEvent {
        val decoder = decoder.beginStructure(descriptor)
        // One bit per decoded element; every element is required.
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // DECODE_DONE ends the loop; any index outside 0 to 6 reaches the else branch and
            // throws.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                0 -> {
                    name = decoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // A repeated key is decoded again and replaces the earlier value.
                    action = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = seen or 0x2
                }
                2 -> {
                    category = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = seen or 0x4
                }
                3 -> {
                    label = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = seen or 0x10
                }
                5 -> {
                    applicablePlatforms = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = seen or 0x20
                }
                6 -> {
                    owner = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), owner)
                    seen = seen or 0x40
                }
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // 0x7f covers the seven bits 0x1 to 0x40. Input lacking owner leaves 0x40 clear, so seen =
        // 0x3f and the exception is thrown.
        if ((seen and 0x7f) != 0x7f) {
            throwMissingFieldException(seen, 0x7f, descriptor)
        }
        // Bit 0x1 is only set after decodeStringElement assigns name, so the !! cannot fail once
        // the check passes.
        return ReopenAccountVerificationIFrameEvent(name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    override fun serialize(encoder: Encoder, value: ReopenAccountVerificationIFrameEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
