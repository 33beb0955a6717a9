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
 * Converts WidgetTicketHeaderEvent as seven indexed elements, with a nullable action at index 0
 * and the only required string, name, at index 1. The descriptor, childSerializers, serialize and
 * deserialize must keep one shared index order.
 */
object WidgetTicketHeaderSerializer : GeneratedSerializer<WidgetTicketHeaderEvent> {
    /**
     * The count of 7 must match the addElement calls. Passing this lets the descriptor take
     * element types from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetTicketHeader",
        this,
        7,
    ).apply {
        // These calls set the indices, action 0 through owner 6, and each string is the key used
        // on the wire. false marks every element as not optional.
        addElement("action", false)
        addElement("name", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Index 1 is the plain string for name. The other six indices take nullable wrappers matching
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
     * Writes every element in index order between beginStructure and endStructure, with null
     * values passed to the format by encodeNullableSerializableElement.
     */
    override fun serialize(encoder: Encoder, value: WidgetTicketHeaderEvent) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.action)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Collects elements in any order into locals and tracks them in the mask. It builds the event
     * only when all seven keys appeared.
     */
    override fun deserialize(decoder: Decoder): WidgetTicketHeaderEvent {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var mask = 0
        var action: String? = null
        var name: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null

        // decodeElementIndex returns -1 at the end, and any index not in 0 to 6 throws
        // UnknownFieldException. A repeated key overwrites the earlier value.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    action = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        action,
                    )
                    // A decoded null still sets bit 0, so an absent action key fails the check
                    // below while an explicit null passes.
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        category,
                    )
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        label,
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
            // 0x7f is 127. Example: if name never arrived, bit 1 is clear, the mask is at most
            // 125, and this call reports name among the missing elements.
            throwMissingFieldException(mask, 0x7f, descriptor)
        }
        // The cast on name holds, because bit 1 is set only after decodeStringElement returns a
        // non-null String.
        return WidgetTicketHeaderEvent(
            action = action,
            name = name as String,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            owner = owner,
        )
    }
}
