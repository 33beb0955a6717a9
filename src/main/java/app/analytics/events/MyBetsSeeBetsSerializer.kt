/*
 * Converts a MyBetsSeeBets event to and from a kotlinx.serialization format as nine string
 * elements: type, status and name are non-null, and six nullable strings follow. The descriptor
 * sets each index and serial name, and childSerializers lists the serializers in the same index
 * order. deserialize collects elements in any order into locals and sets one bit per element read
 * in a bitmask, and builds the event only when all nine bits are set. serialize writes indexes 0
 * to 8 in order between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** Serializer for the MyBetsSeeBets analytics event. */
public object MyBetsSeeBetsSerializer : GeneratedSerializer<MyBetsSeeBets> {
    /**
     * The addElement order fixes the indexes, from type at 0 to owner at 8. The when branches and
     * encode calls use these numbers, so they change together. None of the nine is optional, so
     * each must be present in the input, even if its value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MyBetsSeeBets",
            this,
            9,
        ).apply {
            addElement(name = "type", isOptional = false)
            addElement(name = "status", isOptional = false)
            addElement(name = "name", isOptional = false)
            addElement(name = "action", isOptional = false)
            addElement(name = "category", isOptional = false)
            addElement(name = "label", isOptional = false)
            addElement(name = "destinations", isOptional = false)
            addElement(name = "applicable_platforms", isOptional = false)
            addElement(name = "owner", isOptional = false)
        }

    /**
     * Entry i serves element i. Positions 0 to 2 (type, status, name) are non-null, in line with
     * decodeStringElement and encodeStringElement. Positions 3 to 8 are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    /**
     * The loop reads until DECODE_DONE, so input order does not matter, and a repeated element
     * keeps its later value. Bit i of seen marks element i, from 0x1 for type to 0x100 for owner.
     * Nine elements need nine bits, which is why the mask is 0x1ff.
     */
    override fun deserialize(decoder: Decoder): MyBetsSeeBets {
        val composite = decoder.beginStructure(descriptor)
        var isDone = false
        var index = 0
        var seen = 0
        var typeField: String? = null
        var statusField: String? = null
        var nameField: String? = null
        var actionField: String? = null
        var categoryField: String? = null
        var labelField: String? = null
        var destinationsField: String? = null
        var applicablePlatformsField: String? = null
        var ownerField: String? = null

        while (!isDone) {
            // index keeps the raw value for the else branch. Anything other than DECODE_DONE or 0
            // to 8 throws UnknownFieldException.
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    typeField = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    statusField = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    nameField = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // The last argument is the value decoded so far for this element, which is
                    // null until the element is first read.
                    actionField = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, actionField)
                    seen = seen or 0x8
                }
                4 -> {
                    categoryField = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, categoryField)
                    seen = seen or 0x10
                }
                5 -> {
                    labelField = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, labelField)
                    seen = seen or 0x20
                }
                6 -> {
                    destinationsField = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, destinationsField)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatformsField = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, applicablePlatformsField)
                    seen = seen or 0x80
                }
                8 -> {
                    ownerField = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, ownerField)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, so the bitmask checked below is final.
        composite.endStructure(descriptor)

        // Every element is required, nullable ones included.
        if (0x1ff != (seen and 0x1ff)) {
            // Example: input with no status (bit 0x2) leaves seen at 0x1fd. 0x1fd and 0x1ff gives
            // 0x1fd, which is not 0x1ff, so a missing-field exception is thrown. Present-but-null
            // nullable elements still set their bits.
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }

        // All nine bits are set here, so typeField, statusField and nameField were each assigned
        // by decodeStringElement and their !! cannot fail.
        return MyBetsSeeBets(
            type = typeField!!,
            status = statusField!!,
            name = nameField!!,
            action = actionField,
            category = categoryField,
            label = labelField,
            destinations = destinationsField,
            applicablePlatforms = applicablePlatformsField,
            owner = ownerField,
        )
    }

    /**
     * Passes every element to the encoder in index order 0 to 8, null ones included. These are the
     * indexes that deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: MyBetsSeeBets) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.type)
        composite.encodeStringElement(descriptor, 1, value.status)
        composite.encodeStringElement(descriptor, 2, value.name)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }
}
