/*
 * Converts a SportEventOpened event to and from a seven-element structure: a non-null name at
 * index 0 followed by six nullable string attributes. The descriptor sets the element names and
 * order, and childSerializers supplies one serializer per index. deserialize reads elements in
 * whatever order the decoder reports and records each index as a bit. It refuses to build the
 * event unless all seven were seen. serialize writes the fields back in that same index order.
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

public object SportEventOpenedEventSerializer : GeneratedSerializer<SportEventOpened> {
    /**
     * Every element is added with false, so all seven count as required, nullable ones included.
     * Any change to this order must be repeated in childSerializers, the deserialize branches and
     * the encodeElements arguments.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SportEventOpened",
            SportEventOpenedEventSerializer, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Index 0 (name) is the only non-nullable entry; the six attribute entries accept an explicit
     * null.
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

    override fun deserialize(decoder: Decoder): SportEventOpened {
        val dec = decoder.beginStructure(descriptor)
        // One bit per element index; a complete read gives 0x7f.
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
                    // name is read as a plain string, unlike the six nullable attributes below.
                    name = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The prior value is handed back in, so a duplicated element leaves the later
                    // value in place.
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
            // Example: input missing owner (index 6) leaves bit 0x40 clear, giving 0x3f, and the
            // exception is raised with that mask and the descriptor.
            throwMissingFieldException(bitMask0, 0x7f, descriptor)
        }
        // name!! holds, because bit 0 is set only after a non-null string has been stored.
        return SportEventOpened(name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    override fun serialize(encoder: Encoder, value: SportEventOpened) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
