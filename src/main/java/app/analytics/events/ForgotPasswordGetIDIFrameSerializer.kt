/*
 * Reads and writes ForgotPasswordGetIDIFrameEvent as a seven-element structure. name at index 0 is
 * a non-null string; action, category, label, destinations, applicable_platforms and owner at
 * indexes 1–6 are nullable. The descriptor, childSerializers, the when branches and the serialize
 * arguments must keep this same index order. deserialize collects values and sets a bit per index
 * until DECODE_DONE, closes the structure, then requires all seven bits, since each element is
 * non-optional even when its value may be null.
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

object ForgotPasswordGetIDIFrameSerializer : GeneratedSerializer<ForgotPasswordGetIDIFrameEvent> {
    /**
     * 7 is the element count and matches the seven addElement calls; each call takes the next
     * index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordGetIDIFrame",
            ForgotPasswordGetIDIFrameSerializer,
            7,
        ).apply {
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): ForgotPasswordGetIDIFrameEvent {
        // Bit n of seen0 marks element n as read.
        var seen0: Int = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop: Boolean = true
        loop@while(loop) {
            var index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                    continue@loop
                }
                0 -> {
                    // The only non-null element. decodeStringElement returns a String, so a set
                    // bit 0 means name!! below succeeds.
                    name = input.decodeStringElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }
                1 -> {
                    // An explicit null leaves action null but still sets bit 1. A repeated index
                    // overwrites the value and keeps the bit.
                    action = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
                    seen0 = seen0 or 0x2
                }
                2 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category)
                    seen0 = seen0 or 0x4
                }
                3 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
                    seen0 = seen0 or 0x8
                }
                4 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
                    seen0 = seen0 or 0x40
                }
                else -> {
                    // Indexes outside 0–6, other than DECODE_DONE, abort with
                    // UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }

        }
        // Closes the structure opened by beginStructure before any presence check runs.
        input.endStructure(descriptor)
        // 127 is 0x7F, bits 0–6. Example: input holding only name and action gives seen0 = 3; 3
        // and 127 is 3, so the call reports the five absent elements.
        if (127 != (seen0 and 127)) throwMissingFieldException(seen0, 127, descriptor)
        return ForgotPasswordGetIDIFrameEvent(
            seen0,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner,
        )
    }

    /**
     * Values go in descriptor index order, name first.
     */
    override fun serialize(encoder: Encoder, value: ForgotPasswordGetIDIFrameEvent) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
