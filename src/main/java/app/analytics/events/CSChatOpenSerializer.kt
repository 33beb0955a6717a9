/*
 * Converts CSChatOpenEvent to and from kotlinx.serialization formats as a structure of seven
 * elements: name, a required string at index 0, followed by six nullable strings. The descriptor,
 * childSerializers, the decode loop and serialize must all agree on that index order. Deserialize
 * gathers elements in any order and marks each one read as a bit in seen. It hands the mask and
 * the raw values to the event's constructor, and no presence check is made in this object.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object CSChatOpenSerializer : GeneratedSerializer<CSChatOpenEvent> {

    /**
     * The count 7 must match the seven addElement calls. false marks each element as required in
     * the input, the nullable ones included.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.CSChatOpen", CSChatOpenSerializer, 7).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Only index 0 is a non-null string. The nullable wrappers at 1 to 6 let those elements carry
     * explicit nulls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CSChatOpenEvent {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        // After a full input holding all seven elements, seen is 127 (bits 0 to 6). If owner, at
        // index 6, never appears, seen stays at 63.
        var seen = 0
        // name is nullable here only because it may not have been read yet; decodeStringElement
        // never stores null into it.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seen = seen or (1 shl 0) // Mark this field as decoded
                }
                1 -> {
                    // If action came up earlier in the same input, its earlier value goes to the
                    // decoder as the previous value; otherwise null is passed.
                    action = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(),
                        if ((seen and (1 shl 1)) != 0) action else null)
                    seen = seen or (1 shl 1)
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
                        if ((seen and (1 shl 2)) != 0) category else null)
                    seen = seen or (1 shl 2)
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(),
                        if ((seen and (1 shl 3)) != 0) label else null)
                    seen = seen or (1 shl 3)
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(),
                        if ((seen and (1 shl 4)) != 0) destinations else null)
                    seen = seen or (1 shl 4)
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(),
                        if ((seen and (1 shl 5)) != 0) applicablePlatforms else null)
                    seen = seen or (1 shl 5)
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(),
                        if ((seen and (1 shl 6)) != 0) owner else null)
                    seen = seen or (1 shl 6)
                }
                // Apart from an exception, DECODE_DONE is the only way out of the loop.
                CompositeDecoder.DECODE_DONE -> decoding = false // Loop has ended.
                else -> throw UnknownFieldException(index) // Error if unknown index
            }
        }
        // Closing the structure after the loop pairs with the beginStructure call above.
        composite.endStructure(descriptor)

        // Reconstruct the final object
        return CSChatOpenEvent(
            seen = seen,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    /**
     * Arguments follow descriptor order, name first and owner last, and must stay in step with it.
     */
    override fun serialize(encoder: Encoder, value: CSChatOpenEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
