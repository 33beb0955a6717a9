/*
 * Converts a RegistrationAddressFill event to and from eight elements: a required boolean autofill
 * flag, a required non-null name, and six nullable string attributes. The descriptor,
 * childSerializers, the branches of deserialize and the arguments of serialize all share one index
 * order, with autofill at 0 and name at 1. deserialize accepts elements in any order and sets one
 * mask bit per element. It fails unless all eight were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

public object RegistrationAddressFillEventSerializer : GeneratedSerializer<RegistrationAddressFill> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationAddressFill",
            RegistrationAddressFillEventSerializer, 8).apply {
        // Because autofill comes first, name moves to index 1 and each attribute sits one place
        // later than in the seven-element events.
        addElement("autofill", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Indexes 0 and 1 use non-nullable serializers, so neither autofill nor name accepts null;
     * indexes 2 to 7 are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            BooleanSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): RegistrationAddressFill {
        val dec = decoder.beginStructure(descriptor)
        // Eight elements make the complete mask 0xff.
        var bitMask0 = 0
        // This starts as false because the type is a primitive Boolean. The default never reaches
        // the result, since a missing autofill fails the mask check first.
        var autofill: Boolean = false
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        while (loop) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    autofill = dec.decodeBooleanElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    name = dec.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    // The current value is passed as the previous one, so a repeated element keeps
                    // the later read.
                    action = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    category = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    label = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    destinations = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    owner = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    bitMask0 = bitMask0 or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // All elements are required; fail on any that was not decoded.
        if (0xff != (bitMask0 and 0xff)) {
            // Example: input with name but no autofill leaves bit 0x1 clear, so bitMask0 is 0xfe.
            // Decoding then stops with a missing-field error instead of building an event with
            // autofill set to false.
            throwMissingFieldException(bitMask0, 0xff, descriptor)
        }
        // name!! holds, because bit 0x2 is set only by the branch that assigns a non-null string.
        return RegistrationAddressFill(autofill, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * autofill is written first and name second, matching their indexes 0 and 1.
     */
    override fun serialize(encoder: Encoder, value: RegistrationAddressFill) = encodeElements(encoder, value.autofill, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
