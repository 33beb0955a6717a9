/*
 * Converts an analytics event of seven elements to and from kotlinx.serialization formats: a
 * required name followed by six nullable strings. The descriptor fixes names and indices,
 * childSerializers lists the element serializers in that index order, deserialize collects
 * elements into locals until DECODE_DONE and then builds the event, and serialize passes the seven
 * values to encodeElements in the same order.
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

object PE123ChallengeCompleteStep3Serializer : GeneratedSerializer<PE123ChallengeCompleteStep3> {
    /**
     * Element names are the encoded keys, and their order sets the indices 0 to 6 that deserialize
     * and serialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123ChallengeCompleteStep3", generatedSerializer = PE123ChallengeCompleteStep3Serializer, elementsCount = 7).apply {
        addElement(name = "name", isOptional = false)
        addElement(name = "action", isOptional = false)
        addElement(name = "category", isOptional = false)
        addElement(name = "label", isOptional = false)
        addElement(name = "destinations", isOptional = false)
        addElement(name = "applicable_platforms", isOptional = false)
        addElement(name = "owner", isOptional = false)
    }

    /**
     * Only index 0 is non-nullable, matching name; the other six use the nullable wrapper.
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

    override fun deserialize(decoder: Decoder): PE123ChallengeCompleteStep3 {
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
            // decodeElementIndex may return indices in any order and more than once; a later
            // string overwrites an earlier one, and the nullable decodes receive the current value
            // as the previous one. Any index other than 0 to 6 or DECODE_DONE throws.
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
        // The structure is closed before name is checked, so the failure for a missing name comes
        // after the decoder has finished this object.
        input.endStructure(descriptor)
        // Absent nullable elements leave their locals at null without error, so input holding only
        // name yields an event with six null fields; input without name throws
        // MissingFieldException naming it.
        return PE123ChallengeCompleteStep3(name = name ?: throw MissingFieldException("name", descriptor.serialName), action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    override fun serialize(encoder: Encoder, value: PE123ChallengeCompleteStep3) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
