/*
 * Serializes RegisterNewHeader by hand as seven string elements: name first and non-null, then six
 * that may be null. serialize walks the indices 0 to 6 in order. deserialize accepts the indices
 * in decoder order, keeps the latest value for each, marks it in a bitmask, and passes the mask
 * and values to RegisterNewHeader's mask-taking constructor. Any change to an element's index has
 * to be applied to the descriptor, childSerializers, serialize and deserialize alike.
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
import kotlinx.serialization.InternalSerializationApi

/** Serializer for [RegisterNewHeader]: the event name is required, the other elements are nullable strings. */
object RegisterNewHeaderSerializer : GeneratedSerializer<RegisterNewHeader> {
    /**
     * Elements are added in index order, and those indices are what decodeElementIndex returns
     * below. applicablePlatforms is keyed as applicable_platforms on the wire.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.RegisterNewHeader", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }
    /**
     * Slot i holds the serializer for element i: a non-null string at 0 and nullable strings at 1
     * to 6.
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
    override fun serialize(encoder: Encoder, value: RegisterNewHeader) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        // Nullable elements are written even when null, so the format receives every element
        // rather than an absent one.
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): RegisterNewHeader {
        val composite = decoder.beginStructure(descriptor)
        // Bit i of fields is set once element i is read. An input with only name and action gives
        // 1 + 2 = 3, and a complete one gives 127.
        var fields = 0
        // Locals start as null, so any element never read reaches the constructor as null and is
        // told apart from a present one only by its missing bit.
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> { name = composite.decodeStringElement(descriptor, 0); fields = fields or (1 shl 0) }
                1 -> { action = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action); fields = fields or (1 shl 1) }
                2 -> { category = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category); fields = fields or (1 shl 2) }
                3 -> { label = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label); fields = fields or (1 shl 3) }
                4 -> { destinations = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations); fields = fields or (1 shl 4) }
                5 -> { applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicablePlatforms); fields = fields or (1 shl 5) }
                6 -> { owner = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner); fields = fields or (1 shl 6) }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure follows the loop so the format can close the object before
        // RegisterNewHeader is constructed.
        composite.endStructure(descriptor)
        return RegisterNewHeader(fields, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
