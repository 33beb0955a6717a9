/*
 * Converts a WebCashierBegin event to and from seven elements: a non-null name at index 0 and six
 * nullable string attributes. The descriptor fixes the element names and their order, and
 * childSerializers gives one serializer per index. deserialize walks whatever element order the
 * decoder reports and sets a mask bit for each index. It builds the event only when all seven bits
 * are set, and serialize writes the fields in that same order.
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

public object WebCashierBeginEventSerializer : GeneratedSerializer<WebCashierBegin> {
    /**
     * Each element is added with false, so none may be left out, not even the nullable attributes.
     * This order must match childSerializers, the deserialize branches and the encodeElements
     * arguments.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WebCashierBegin",
            WebCashierBeginEventSerializer, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Only the name entry is non-nullable; indexes 1 to 6 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): WebCashierBegin {
        val dec = decoder.beginStructure(descriptor)
        // Bit i marks element i as read; all seven together give 0x7f.
        var bitMask0 = 0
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
                    name = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The current value is passed as the previous one, so if the element repeats,
                    // the later read is kept.
                    action = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    category = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    label = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    destinations = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    applicablePlatforms = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    owner = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                    bitMask0 = bitMask0 or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // All elements are required; fail on any that was not decoded.
        if (0x7f != (bitMask0 and 0x7f)) {
            // Example: with category (index 2) absent, the mask is 0x7b instead of 0x7f, so the
            // exception is raised with both masks and the descriptor.
            throwMissingFieldException(bitMask0, 0x7f, descriptor)
        }
        // name!! holds, because bit 0 is set only by the branch that stores a non-null string.
        return WebCashierBegin(name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    override fun serialize(encoder: Encoder, value: WebCashierBegin) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
