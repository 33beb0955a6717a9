/*
 * Converts MultimediaContainerManipulation to and from a structure of ten named elements. The
 * first three elements are enum values, read and written through the serializers in
 * MultimediaContainerManipulation.enumSerializers at indices 0 to 2. The remaining seven are
 * strings, and only name is non-null. deserialize accepts elements in any order, sets one mask bit
 * per element, and rejects input missing any of the ten. The mask then goes to the constructor
 * first, followed by the values in descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaManipulationType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object MultimediaContainerManipulationSerializer : GeneratedSerializer<MultimediaContainerManipulation> {
    /**
     * The serial name and the ten element indices here must stay aligned with childSerializers,
     * the deserialize branches and the encodeElements argument order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MultimediaContainerManipulation", this, 10).apply {
            // Every element is non-optional, so even nullable ones such as content_type must be
            // present, if only as null.
            addElement("content_type", isOptional = false)
            addElement("manipulation_type", isOptional = false)
            addElement("position", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The serialized name uses an underscore, while the property and local are named
            // applicablePlatforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each enum serializer is wrapped with nullable, so a null content type, manipulation type
        // or position is accepted.
        val child0 = MultimediaContainerManipulation.enumSerializers[0].nullable
        val child1 = MultimediaContainerManipulation.enumSerializers[1].nullable
        val child2 = MultimediaContainerManipulation.enumSerializers[2].nullable
        return arrayOf(
            child0,
            child1,
            child2,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): MultimediaContainerManipulation {
        // The shared array is read once here; entries 0, 1 and 2 serve content type, manipulation
        // type and position respectively.
        val enumSerializers = MultimediaContainerManipulation.enumSerializers
        val local0 = decoder.beginStructure(descriptor)
        var contentType: MultimediaContentType? = null
        var manipulationType: MultimediaManipulationType? = null
        var position: MultimediaPosition? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit mask of the elements that were decoded
        var bitCode = 0
        var index = 0
        // decodeElementIndex returns DECODE_DONE when no elements remain, which is what ends the
        // loop.
        while (local0.decodeElementIndex(descriptor).also { index = it } != CompositeDecoder.DECODE_DONE) {
            // Any index outside 0 to 9 throws UnknownFieldException rather than being skipped.
            when (index) {
                0 -> {
                    // The cast narrows the decoded value to the field's type; a value of any other
                    // type would raise ClassCastException here.
                    contentType = local0.decodeNullableSerializableElement(descriptor, 0, enumSerializers[0], contentType) as MultimediaContentType?
                    bitCode = bitCode or 1
                }
                1 -> {
                    manipulationType = local0.decodeNullableSerializableElement(descriptor, 1, enumSerializers[1], manipulationType) as MultimediaManipulationType?
                    bitCode = bitCode or 2
                }
                2 -> {
                    position = local0.decodeNullableSerializableElement(descriptor, 2, enumSerializers[2], position) as MultimediaPosition?
                    bitCode = bitCode or 4
                }
                3 -> {
                    // name is the only element read with decodeStringElement, which returns a
                    // non-null string.
                    name = local0.decodeStringElement(descriptor, 3)
                    bitCode = bitCode or 8
                }
                4 -> {
                    action = local0.decodeNullableSerializableElement(descriptor, 4, StringSerializer, action)
                    bitCode = bitCode or 16
                }
                5 -> {
                    category = local0.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category)
                    bitCode = bitCode or 32
                }
                6 -> {
                    label = local0.decodeNullableSerializableElement(descriptor, 6, StringSerializer, label)
                    bitCode = bitCode or 64
                }
                7 -> {
                    destinations = local0.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                    bitCode = bitCode or 128
                }
                8 -> {
                    applicablePlatforms = local0.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                    bitCode = bitCode or 256
                }
                9 -> {
                    owner = local0.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner)
                    bitCode = bitCode or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }
        local0.endStructure(descriptor)
        // All ten bits must be set. If only name arrived, bitCode is 8, and 8 and 1023 is 8, so
        // throwMissingFieldException reports the nine missing elements.
        if (1023 != (bitCode and 1023)) throwMissingFieldException(bitCode, 1023, descriptor)
        // name cannot be null here, because its bit is set only after decodeStringElement assigns
        // it.
        return MultimediaContainerManipulation(bitCode, contentType, manipulationType, position, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Values are encoded in descriptor index order: the three enums first, then name and the six
     * nullable strings.
     */
    override fun serialize(encoder: Encoder, value: MultimediaContainerManipulation) = encodeElements(encoder, value.contentType, value.manipulationType, value.position, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
