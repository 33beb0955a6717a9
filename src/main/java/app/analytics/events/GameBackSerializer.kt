/*
 * Converts a GameBack event to and from a kotlinx.serialization format as a structure of eight
 * string elements: two non-null strings first, then six nullable ones. The descriptor fixes each
 * element's index and serial name, and childSerializers gives one serializer per index in the same
 * order. deserialize and serialize both address elements by those indexes. Decoding accepts
 * elements in any order, sets one bitmask bit per element read, and builds a GameBack only when
 * all eight bits are set. Encoding writes indexes 0 to 7 in order.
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

/** Serializer for the GameBack analytics event. */
public object GameBackSerializer : GeneratedSerializer<GameBack> {
    /**
     * Element 0 is read and written under the serial name "from" and carries the gameClientId
     * property. The other elements use the serial names of their properties. Index order here is
     * the order used by the when branches and by the encode calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameBack",
            this,
            8,
        ).apply {
            addElement(name = "from", isOptional = false)
            addElement(name = "name", isOptional = false)
            addElement(name = "action", isOptional = false)
            addElement(name = "category", isOptional = false)
            addElement(name = "label", isOptional = false)
            addElement(name = "destinations", isOptional = false)
            addElement(name = "applicable_platforms", isOptional = false)
            addElement(name = "owner", isOptional = false)
        }

    /**
     * Positions 0 and 1 (gameClientId and name) use the non-null serializer, matching
     * decodeStringElement and encodeStringElement. Positions 2 to 7 are nullable, matching the
     * nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * The loop reads until DECODE_DONE, so input order does not matter, and a repeated element is
     * assigned again with the later value kept. seen gets bit i for element i, from 0x1 for
     * gameClientId up to 0x80 for owner.
     */
    override fun deserialize(decoder: Decoder): GameBack {
        val composite = decoder.beginStructure(descriptor)
        var isDone = false
        var index = 0
        var seen = 0
        var gameClientIdField: String? = null
        var nameField: String? = null
        var actionField: String? = null
        var categoryField: String? = null
        var labelField: String? = null
        var destinationsField: String? = null
        var applicablePlatformsField: String? = null
        var ownerField: String? = null

        while (!isDone) {
            // index keeps the raw value for the else branch. Anything other than DECODE_DONE or 0
            // to 7 throws UnknownFieldException.
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    gameClientIdField = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    nameField = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // The last argument is the value already decoded for this element, which is
                    // null until the element is first read.
                    actionField = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, actionField)
                    seen = seen or 0x4
                }
                3 -> {
                    categoryField = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, categoryField)
                    seen = seen or 0x8
                }
                4 -> {
                    labelField = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, labelField)
                    seen = seen or 0x10
                }
                5 -> {
                    destinationsField = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinationsField)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatformsField = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatformsField)
                    seen = seen or 0x40
                }
                7 -> {
                    ownerField = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, ownerField)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, so the bitmask checked below is final.
        composite.endStructure(descriptor)

        // Every element is required, nullable ones included.
        if (0xff != (seen and 0xff)) {
            // Example: input without action (bit 0x4) leaves seen at 0xfb. 0xfb and 0xff gives
            // 0xfb, which is not 0xff, so this call reports the missing element. An action present
            // as null still sets 0x4.
            throwMissingFieldException(seen, 0xff, descriptor)
        }

        // This point is reached only with all eight bits set, so both gameClientIdField and
        // nameField were assigned by decodeStringElement and the two !! cannot fail.
        return GameBack(
            gameClientId = gameClientIdField!!,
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
     * Passes every element to the encoder in index order 0 to 7, including null ones. These are
     * the same indexes deserialize demands, and gameClientId goes out as element 0.
     */
    override fun serialize(encoder: Encoder, value: GameBack) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.gameClientId)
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
