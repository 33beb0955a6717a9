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
 * Converts SuperPronoPlayEvent as eight indexed elements: an Int roundID at index 0, a required
 * name at index 1, and six nullable strings. The descriptor, childSerializers, serialize and
 * deserialize share this index order, and the mask width follows the count of eight.
 */
object SuperPronoPlaySerializer : GeneratedSerializer<SuperPronoPlayEvent> {
    /**
     * The element count of 8 must equal the number of addElement calls, and passing this lets the
     * descriptor use childSerializers for element types.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoPlay",
        this,
        8,
    ).apply {
        // The wire key is roundID while the property is roundId, so changing this string changes
        // the format without touching the class. The false flag marks each element as not
        // optional.
        addElement("roundID", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * IntSerializer at index 0 agrees with the encodeIntElement and decodeIntElement calls used
     * for roundID.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    /**
     * Writes all eight elements in index order: roundId as an Int, name as a string, and the rest
     * through encodeNullableSerializableElement so nulls reach the format.
     */
    override fun serialize(encoder: Encoder, value: SuperPronoPlayEvent) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.roundId)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.owner)
        composite.endStructure(descriptor)
    }

    /**
     * Reads elements in whatever order the decoder gives, records each in the mask, and builds the
     * event only once all eight are present.
     */
    override fun deserialize(decoder: Decoder): SuperPronoPlayEvent {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var mask = 0
        // roundID starts at 0 because it is an Int. Only the mask tells whether it was read.
        var roundID = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null

        // -1 ends the loop, and any index outside 0 to 7 throws UnknownFieldException. A key read
        // twice keeps its later value.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    roundID = composite.decodeIntElement(descriptor, 0)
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
                    // A null action still sets bit 2, so the key must be present even though its
                    // value may be null.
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
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        label,
                    )
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        destinations,
                    )
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        applicable_platforms,
                    )
                    mask = mask or (1 shl 6)
                }
                7 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        owner,
                    )
                    mask = mask or (1 shl 7)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Every element is required.
        if ((mask and 0xff) != 0xff) {
            // 0xff is 255, bits 0 to 7. Example: input without roundID leaves bit 0 clear and the
            // mask at 0xfe, or 254, so this throws instead of building an event whose roundId is
            // the initial 0.
            throwMissingFieldException(mask, 0xff, descriptor)
        }
        // After the mask check, name was filled by decodeStringElement, so the cast to String
        // cannot fail.
        return SuperPronoPlayEvent(
            roundId = roundID,
            name = name as String,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            owner = owner,
        )
    }
}
