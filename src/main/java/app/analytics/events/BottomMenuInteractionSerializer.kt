// Written in the shape of a plugin-generated serializer, which relies on kotlinx.serialization internals.
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Converts BottomMenuInteractionEvent as seven indexed elements, where only name (element 1) is a
 * required non-null string. The descriptor, childSerializers, serialize and deserialize must keep
 * the same index order, and the mask width in deserialize must follow the element count.
 */
object BottomMenuInteractionSerializer : GeneratedSerializer<BottomMenuInteractionEvent> {
    /**
     * The element count of 7 must match the seven addElement calls. Passing this lets the
     * descriptor take element types from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BottomMenuInteraction",
        this,
        7,
    ).apply {
        // The order of these calls fixes the indices: label is 0, name is 1 and owner is 6. The
        // strings are the wire keys, for example applicable_platforms rather than the property
        // name, and false marks each element as not optional.
        addElement("label", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Only index 1 is a plain string. The nullable wrappers at the other six indices line up with
     * the nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    /**
     * Writes every element in index order, null or not. Nulls reach the format through
     * encodeNullableSerializableElement, and name goes through encodeStringElement.
     */
    override fun serialize(encoder: Encoder, value: BottomMenuInteractionEvent) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.label)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Gathers elements in whatever order the decoder yields them and records each one in the mask.
     * The event is built only when all seven keys have been seen.
     */
    override fun deserialize(decoder: Decoder): BottomMenuInteractionEvent {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var mask = 0
        var label: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null

        // -1 ends the structure, and any other index not in 0 to 6 throws UnknownFieldException. A
        // repeated key overwrites the earlier value, and its bit stays set.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        label,
                    )
                    // The bit is set even when the decoded label is null, so a present null is
                    // accepted but a missing key is not.
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    action = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        action,
                    )
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        category,
                    )
                    mask = mask or (1 shl 3)
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        destinations,
                    )
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        applicable_platforms,
                    )
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        owner,
                    )
                    mask = mask or (1 shl 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required.
        if ((mask and 0x7f) != 0x7f) {
            // 0x7f is 127, the low seven bits. Example: if only label and name arrived, the mask
            // is 3, which is not 127, so this call reports the five missing elements.
            throwMissingFieldException(mask, 0x7f, descriptor)
        }
        // The cast on name holds because bit 1 is set only by decodeStringElement, which returns a
        // non-null String.
        return BottomMenuInteractionEvent(
            label = label,
            name = name as String,
            action = action,
            category = category,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            owner = owner,
        )
    }
}
