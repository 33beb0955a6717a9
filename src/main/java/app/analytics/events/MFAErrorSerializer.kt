/*
 * Converts MfaErrorEvent values to and from kotlinx.serialization formats with seven elements: a
 * required name string and six nullable strings. deserialize reads elements in any order, marks
 * each read index in a bit mask, and builds the event from the mask and the values. serialize
 * writes all seven in index order. Element order in the descriptor fixes the indices used
 * everywhere else in the object.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

object MFAErrorSerializer : GeneratedSerializer<MfaErrorEvent> {
    /**
     * The serial name here differs from the MfaErrorEvent class name; formats that record a type,
     * such as polymorphic encoding, use this descriptor string.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MFAError", this, 7).apply {
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry order matches the descriptor: a non-null string for name, then six nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }


    /**
     * Reading stops when decodeElementIndex returns -1, and any index past 6 throws
     * UnknownFieldException. Bits follow 1 shl index, so input with name, category and
     * destinations leaves seenFields = 1 or 4 or 16 = 21.
     */
    override fun deserialize(decoder: Decoder): MfaErrorEvent {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var seenFields = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    // name is read with decodeStringElement and never as null. The other six
                    // branches pass their current value as previousValue, so a repeated key is
                    // decoded against the earlier value.
                    name = composite.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    action = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        action
                    )
                    seenFields = seenFields or 2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        category
                    )
                    seenFields = seenFields or 4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        label
                    )
                    seenFields = seenFields or 8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        destinations
                    )
                    seenFields = seenFields or 16
                }
                5 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        applicablePlatforms
                    )
                    seenFields = seenFields or 32
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        owner
                    )
                    seenFields = seenFields or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed once every element has been read, before the event object
        // exists.
        composite.endStructure(descriptor)
        // The mask is passed first, then the seven values in descriptor order.
        return MfaErrorEvent(
            seenFields,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * Writes all seven elements in index order: name as a plain string, and the rest through
     * encodeNullableSerializableElement, which also accepts null values.
     */
    override fun serialize(encoder: Encoder, value: MfaErrorEvent) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            value.action
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer,
            value.category
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            3,
            StringSerializer,
            value.label
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            4,
            StringSerializer,
            value.destinations
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer,
            value.applicablePlatforms
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer,
            value.owner
        )
        composite.endStructure(descriptor)
    }

}
