/*
 * Encodes and decodes MyBetsResulted as a structure of seven string elements, where only the name
 * at index 0 is non-null. Encoding emits each element in index order. Decoding loops over the
 * indices the decoder returns, stores each value, sets that element's bit in a mask, and builds
 * the event through the constructor that takes the mask first. The index used in the descriptor,
 * the child serializer array and both methods must agree for each element.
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

/** Serializer for [MyBetsResulted]: the event name is required, the other elements are nullable strings. */
object MyBetsResultedSerializer : GeneratedSerializer<MyBetsResulted> {
    /**
     * The serial name is the identity formats see for this type. The element names, including
     * snake-case applicable_platforms, are the wire keys; the false flags mark none of them as
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsResulted", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }
    /**
     * Order here mirrors the descriptor: one plain string for name, then six nullable strings for
     * the remaining elements.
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
    override fun serialize(encoder: Encoder, value: MyBetsResulted) {
        val composite = encoder.beginStructure(descriptor)
        // name is written with encodeStringElement because it cannot be null; every later element
        // may carry null.
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): MyBetsResulted {
        val composite = decoder.beginStructure(descriptor)
        // fields gathers one bit per decoded element. For example, reading name, destinations and
        // owner sets bits 0, 4 and 6, giving 1 + 16 + 64 = 81.
        var fields = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var reading = true
        while (reading) {
            // Indices may arrive in any order the format chooses, so each branch handles one index
            // on its own. A duplicate index replaces the earlier value.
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
        // Closing the structure after the loop lets the format consume the rest of the object
        // before the result is built.
        composite.endStructure(descriptor)
        return MyBetsResulted(fields, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
