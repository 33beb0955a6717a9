/*
 * Converts GameExploreMore events to and from any kotlinx.serialization format. The descriptor
 * fixes the eight element names and their order, and childSerializers gives one serializer per
 * element in that same order. deserialize reads elements in whatever order the decoder yields them
 * and records each in a bitmask before building the object, while serialize hands the eight
 * properties to encodeElements in descriptor order. The descriptor, the serializer array, the when
 * branches, the mask and the constructor call are all aligned by index, so adding or reordering a
 * property means changing every one of them together.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

internal object GameExploreMoreSerializer :
    GeneratedSerializer<GameExploreMore> {

    /**
     * The count 8 must equal the number of addElement calls below; an element's position in this
     * list is the index the decoder reports for it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.GameExploreMore",
            this,
            8,
        ).apply {
            // Every element is marked non-optional, including the nullable ones, so a nullable
            // field must still appear in the input, though its value may be null.
            addElement("gameCategory", isOptional = false)
            addElement("name", isOptional = false)
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            // The element is named applicable_platforms in the encoded form, while the property is
            // applicablePlatforms.
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Indexes 0 and 1 take non-null strings, and indexes 2 to 7 also accept null, matching the
     * property types.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): GameExploreMore {
        val d = decoder.beginStructure(descriptor)
        var seen = 0
        lateinit var gameCategory: String
        lateinit var name: String
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var done = false
        // The loop runs until the decoder reports DECODE_DONE; a key that appears twice overwrites
        // the earlier value and sets the same bit again, and the nullable branches pass the
        // current value in as the previous one.
        while (!done) {
            when (val i = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> gameCategory = d.decodeStringElement(descriptor, 0).also { seen = seen or 0x1 }
                1 -> name = d.decodeStringElement(descriptor, 1).also { seen = seen or 0x2 }
                2 -> action = d.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action).also { seen = seen or 0x4 }
                3 -> category = d.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category).also { seen = seen or 0x8 }
                4 -> label = d.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label).also { seen = seen or 0x10 }
                5 -> destinations = d.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations).also { seen = seen or 0x20 }
                6 -> applicablePlatforms = d.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms).also { seen = seen or 0x40 }
                7 -> owner = d.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner).also { seen = seen or 0x80 }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is closed before the mask is checked, so a missing-field error comes only
        // after the whole input object has been consumed.
        d.endStructure(descriptor)
        // Every one of the eight fields is required
        if (0xff != (seen and 0xff)) {
            // This runs before the constructor call, so an absent gameCategory or name is reported
            // as a missing field rather than as an uninitialized lateinit access; input without
            // owner ends with seen = 0x7f, and 0x7f and 0xff is not 0xff.
            throwMissingFieldException(seen, 0xff, descriptor)
        }
        return GameExploreMore(gameCategory, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The properties are passed in descriptor order, which has to match the element indexes used
     * when decoding.
     */
    override fun serialize(encoder: Encoder, value: GameExploreMore) = encodeElements(encoder, value.gameCategory, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
