/*
 * Converts PlayerCashierAccordionClosed to and from any kotlinx.serialization format as a
 * structure of eight elements: two non-null strings followed by six nullable strings. The
 * descriptor fixes each element's name and index, and childSerializers gives the matching
 * serializers in the same order. deserialize reads elements by index into locals, setting one mask
 * bit per element, and serialize hands the properties to encodeElements in that same index order.
 * Every element is registered as non-optional, so input that lacks any key, even a nullable one,
 * is rejected rather than defaulted to null.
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
public object PlayerCashierAccordionClosedSerializer : GeneratedSerializer<PlayerCashierAccordionClosed> {
    /**
     * The 8 passed here must equal the number of addElement calls. The index each call receives is
     * the one that deserialize's branches and the bit mask rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.PlayerCashierAccordionClosed",
            PlayerCashierAccordionClosedSerializer, 8).apply {
        addElement("cashierVersion", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The serialized key is applicable_platforms although the property is applicablePlatforms;
        // formats that key by element name read and write this spelling.
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Slot i serves element i, so the first two are plain String serializers for the non-null
     * properties and the last six are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
            String.serializer(), String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable)

    override fun deserialize(decoder: Decoder): PlayerCashierAccordionClosed {
        val descriptor = PlayerCashierAccordionClosedSerializer.descriptor
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        val input = decoder.beginStructure(descriptor)
        // The decoder chooses the order, so keys may arrive in any order; a repeated element is
        // decoded again and its later value replaces the earlier one.
        loop@ while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, index)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // An explicit null still sets the element's bit, so it counts as present; only
                    // an absent key leaves the bit clear.
                    local2 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    local3 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    local4 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local4)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    local5 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local5)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    local6 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local6)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement<String>(descriptor, index,
                            String.serializer(), local7)
                    bitMask0 = bitMask0 or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Every element is required
        if (bitMask0 and 0xff != 0xff) {
            // Example: input without label leaves bit 0x10 clear, so the mask is 0xef; since 0xef
            // differs from 0xff, the thrown exception names the absent element.
            throwMissingFieldException(bitMask0, 0xff, descriptor)
        }
        // The !! on the first two locals cannot fail here, since their bits are set only after
        // decodeStringElement returned a String.
        return PlayerCashierAccordionClosed(local0!!, local1!!, local2, local3, local4, local5, local6, local7)
    }

    override fun serialize(encoder: Encoder, value: PlayerCashierAccordionClosed) = encodeElements(encoder, value.cashierVersion, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
