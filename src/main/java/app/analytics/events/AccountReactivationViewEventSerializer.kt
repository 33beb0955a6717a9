/*
 * Converts an AccountReactivationView event to and from a seven-element structure: a non-null name
 * at index 0 and six nullable string attributes. The descriptor fixes the element names and their
 * index order, childSerializers gives the serializer for each index, and deserialize and serialize
 * both follow that same order. deserialize accepts elements in whatever order the decoder reports
 * them, marks each one in a bit mask, and builds the event only if all seven were read.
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

public object AccountReactivationViewEventSerializer : GeneratedSerializer<AccountReactivationView> {
    /**
     * childSerializers, the when branches in deserialize and the encodeElements arguments all use
     * this index order, so adding or moving an element means editing every one of them. Each
     * element is added with false, which matches the check that all seven bits are set.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountReactivationView",
            AccountReactivationViewEventSerializer, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Only index 0 (name) uses the non-nullable string serializer; indexes 1 to 6 accept an
     * explicit null.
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

    override fun deserialize(decoder: Decoder): AccountReactivationView {
        val dec = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read, so a complete read gives 0x7f.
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
                    // The current value is passed in as the previous value, so if an element
                    // appears twice, the later read is kept.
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
            // Example: if label (index 3) is absent, the mask is 0x77 rather than 0x7f, so the
            // exception is raised with both masks and the descriptor.
            throwMissingFieldException(bitMask0, 0x7f, descriptor)
        }
        // name!! cannot fail here, because bit 0 is set only by the branch that stores a non-null
        // string.
        return AccountReactivationView(name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Fields are passed in descriptor index order, with name first and owner last.
     */
    override fun serialize(encoder: Encoder, value: AccountReactivationView) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
