/*
 * Converts RegistrationDisplayOptions events to and from a structure of eight elements, all
 * strings. Only index 1 (name) must not be null, and the rest are nullable. Indexes come from the
 * addElement order and are reused unchanged by childSerializers, the decode loop and the encode
 * calls. Decoding collects elements in any order into locals, records each in a bit mask, and
 * constructs the event only after confirming all eight were read.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

internal object RegistrationDisplayOptionsSerializer : GeneratedSerializer<RegistrationDisplayOptions> {
    /**
     * Indexes 0 to 7 follow the addElement order, and false marks each element as not optional, so
     * even the nullable element 0 must be present in the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegistrationDisplayOptions", this, 8).apply {
            addElement("darklyExpId", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * In descriptor order: index 0 is nullable, index 1 is the non-null string, and indexes 2 to 7
     * are nullable again.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    @Suppress("DuplicatedCode")
    public override fun deserialize(decoder: Decoder): RegistrationDisplayOptions {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Element i sets bit 1 shl i; reading only elements 0 and 1 gives 0b11 = 3, and a complete
        // object gives 0xff = 255.
        var seen = 0
        var darklyExpId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Loops until the decoder signals DECODE_DONE; an index outside 0 to 7 throws
        // UnknownFieldException instead of being skipped.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The previous value of the element is passed in; a repeated element
                    // overwrites it, and ORing the same bit again has no further effect.
                    darklyExpId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, darklyExpId)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    seen = seen or 4
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    seen = seen or 8
                }
                4 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before validation, so decoding of this object ends even when
        // validation throws.
        composite.endStructure(descriptor)
        // every element is required
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // With seen equal to 0xff, bit 1 is set, so name holds a string from decodeStringElement
        // and the assertion cannot fail.
        return RegistrationDisplayOptions(darklyExpId, name!!, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Encodes all eight elements in index order, writing nulls through the nullable path, so the
     * result satisfies the all-required rule on decode.
     */
    public override fun serialize(encoder: Encoder, value: RegistrationDisplayOptions) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.darklyExpId)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
}
