/*
 * Encodes and decodes an analytics event whose seven elements are a required name and six nullable
 * strings, through the GeneratedSerializer contract. descriptor names the elements and fixes their
 * indices, childSerializers supplies a serializer per index, deserialize reads indexed elements
 * until the decoder reports DECODE_DONE, and serialize writes the same seven values in index order
 * through encodeElements.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.MissingFieldException

object ReopenAccountVerficationUnsuccessfulSerializer : GeneratedSerializer<ReopenAccountVerficationUnsuccessful> {
    /**
     * The addElement order defines indices 0 to 6; the when branches in deserialize and the
     * argument list in serialize both rely on it, so all three must change together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.ReopenAccountVerficationUnsuccessful", generatedSerializer = ReopenAccountVerficationUnsuccessfulSerializer, elementsCount = 7).apply {
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * name gets the lone plain StringSerializer because it is the only non-nullable property.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): ReopenAccountVerficationUnsuccessful {
        // Local copy of the descriptor property, read once for the calls below.
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        while (loop) {
            // Encoded input with owner and then name yields index 6 and then 0, each stored in its
            // own local; an index the descriptor does not know, such as 7, throws
            // UnknownFieldException, and a duplicate replaces the earlier value.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> name = input.decodeStringElement(descriptor, 0)
                1 -> action = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                2 -> category = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                3 -> label = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                4 -> destinations = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                5 -> applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                6 -> owner = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                else -> throw UnknownFieldException(index)
            }
        }
        // Called before the name check, so the structure is finished even when construction fails.
        input.endStructure(descriptor)
        // Only name is mandatory; the nullable locals pass through as decoded, or as null when
        // absent.
        return ReopenAccountVerficationUnsuccessful(name = name ?: throw MissingFieldException("name", descriptor.serialName), action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    override fun serialize(encoder: Encoder, value: ReopenAccountVerficationUnsuccessful) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
