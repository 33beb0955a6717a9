/*
 * Converts a GamesSearch event to and from a structured encoding of seven elements: a non-null
 * name followed by six nullable strings. The descriptor fixes each element's name and index, and
 * childSerializers, the decode branches and the serialize arguments all follow that same order.
 * deserialize reads elements in whatever order the decoder reports them and sets one bit per
 * element. It fails unless all seven were present, even the ones whose value may be null.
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

/**
 * Decodes a GamesSearch from seven elements, all of which must appear in the input.
 */
object GamesSearchSerializer : GeneratedSerializer<GamesSearch> {
    /**
     * The false flag marks each element as non-optional, which is why deserialize demands the full
     * 0x7f mask; adding or reordering an element here means changing every index and bit below as
     * well.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesSearch", this, 7).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Index 0 gets the plain string serializer because name is non-null, while indexes 1 to 6
     * accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): GamesSearch {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicable_platforms: String? = null
        var owner: String? = null
        // one bit per element that was read
        var seen = 0

        var shouldDecode = true
        while (shouldDecode) {
            // Elements may arrive in any order; a repeated index overwrites the earlier value, and
            // setting its bit again changes nothing. Any index past 6 raises
            // UnknownFieldException.
            when(val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    name = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    action = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action) as String?
                    seen = seen or 0x2
                }
                2 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, category) as String?
                    seen = seen or 0x4
                }
                3 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label) as String?
                    seen = seen or 0x8
                }
                4 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinations) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    applicable_platforms = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, applicable_platforms) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner) as String?
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // every element is required
        if ((seen and 0x7f) != 0x7f) {
            // For example, input without owner leaves seen at 0x3f, and 0x3f and 0x7f is 0x3f, not
            // 0x7f, so the missing element is reported instead of an event being built.
            throwMissingFieldException(seen, 0x7f, descriptor)
        }

        // name!! cannot fail here, because bit 0x1 is set only after decodeStringElement has
        // stored a non-null string; the nullable fields may still hold an explicit null.
        return GamesSearch(
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicable_platforms,
            owner = owner,
        )
    }

    /**
     * Values are passed in descriptor order, so position i lines up with element i.
     */
    override fun serialize(encoder: Encoder, value: GamesSearch) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
