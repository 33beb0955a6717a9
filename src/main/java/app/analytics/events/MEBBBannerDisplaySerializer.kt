/*
 * Converts the MEBB banner display event to and from a structured format through
 * kotlinx.serialization. The descriptor lists ten elements by their exact wire keys, and
 * childSerializers gives the serializer for each index. deserialize reads elements in whatever
 * order the decoder reports them and records each one in a bit mask. serialize hands the fields to
 * encodeElements in descriptor order. The descriptor, the child serializer array, the index
 * branches in deserialize and the argument order in serialize all share the same ten positions, so
 * any reordering must be made in all four at once.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/// Generated serializer for `MEBBBannerDisplay`.
public object MEBBBannerDisplaySerializer : GeneratedSerializer<MEBBBannerDisplayEvent> {

    /**
     * Keys are matched exactly as written, including the capitalised "Location" among lower-case
     * snake_case keys, so editing a string here changes the format that is read and written.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBBannerDisplay",
        generatedSerializer = this,
        elementsCount = 10,
    ).apply {
        addElement("competition_count", false)
        addElement("match_count", false)
        addElement("Location", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Types follow the descriptor position for position: indices 0 and 1 are ints, 2 and 3 are
     * non-null strings, and 4 through 9 accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        IntSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): MEBBBannerDisplayEvent {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Counts start at 0 rather than null, so a decoded zero looks the same as an absent count;
        // only the bit mask tells them apart.
        var competitionCount: Int = 0
        var matchCount: Int = 0
        var location: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var loop = true
        // Bit i is set when element i is decoded, so a complete read ends at 0x3FF (1023). A
        // payload holding only the two counts and location ends at 0x7.
        var bitMask0 = 0
        while (loop) {
            // The decoder may report indices in any order and signals the end with DECODE_DONE; an
            // index outside 0..9 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    competitionCount = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    matchCount = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    location = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    // The value decoded so far is passed as the previous value, and it is null
                    // unless the same key appeared earlier in this structure.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, action)
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, category)
                    bitMask0 = bitMask0 or 0x20
                }
                6 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, label)
                    bitMask0 = bitMask0 or 0x40
                }
                7 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, destinations)
                    bitMask0 = bitMask0 or 0x80
                }
                8 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, applicablePlatforms)
                    bitMask0 = bitMask0 or 0x100
                }
                9 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer, owner)
                    bitMask0 = bitMask0 or 0x200
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE has ended the loop, closing the structure opened by
        // beginStructure.
        compositeDecoder.endStructure(descriptor)
        // No presence check happens here; the raw mask is passed on as seen, and locals for absent
        // keys may still be null.
        return MEBBBannerDisplayEvent(
            seen = bitMask0,
            competitionCount = competitionCount,
            matchCount = matchCount,
            location = location,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * Arguments go to encodeElements in descriptor order, competitionCount first, so this list
     * must match the addElement order.
     */
    override fun serialize(encoder: Encoder, value: MEBBBannerDisplayEvent) = encodeElements(encoder, value.competitionCount, value.matchCount, value.location, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
