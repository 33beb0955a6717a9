/*
 * Maps KYCPending to and from a seven-element structure: a non-null event name at index 0,
 * followed by six nullable strings. serialize writes every element in index order, null ones
 * included. deserialize collects elements in the order the decoder yields them, sets one bit per
 * element read, and passes the bitmask with the gathered values to KYCPending's decoding
 * constructor. Descriptor indices, childSerializers and both methods must stay in step.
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

/** Serializer for [KYCPending]: the event name is required, the other elements are nullable strings. */
object KycPendingSerializer : GeneratedSerializer<KYCPending> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.KYCPending", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        // The key for applicablePlatforms is the snake-case applicable_platforms, so input must
        // use that spelling to reach index 5.
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }
    /**
     * Index 0 uses the non-null string serializer and indices 1 to 6 use its nullable form,
     * matching the encode calls below.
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
    override fun serialize(encoder: Encoder, value: KYCPending) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        // Nullable elements go through encodeNullableSerializableElement, which hands a null value
        // on to the format instead of requiring a string.
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): KYCPending {
        val composite = decoder.beginStructure(descriptor)
        // Bit i of fields records that element i was read. All seven elements give 127, while an
        // input carrying only name and label gives 1 + 8 = 9.
        var fields = 0
        // Every local starts as null, so any element missing from the input reaches the
        // constructor as null, with its bit clear.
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
        // endStructure runs after DECODE_DONE so the format can finish the enclosing object before
        // the event is constructed.
        composite.endStructure(descriptor)
        return KYCPending(fields, name, action, category, label, destinations, applicablePlatforms, owner)
    }
}
