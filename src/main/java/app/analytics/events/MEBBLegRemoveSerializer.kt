/*
 * Maps MEBBLegRemove events to and from kotlinx.serialization formats. The descriptor lists
 * fifteen elements: indices 0–8 are non-nullable, two of them Int (1 and 5) and the rest String,
 * while 9–14 are nullable strings. deserialize reads elements in whatever order the decoder gives,
 * tracking each in a 15-bit mask, then builds MEBBLegRemove from the mask and values. serialize
 * writes all fifteen elements by index.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for [MEBBLegRemove] events.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object MEBBLegRemoveSerializer : GeneratedSerializer<MEBBLegRemove> {
    /**
     * 15 must match the fifteen addElement calls below. The first argument is the type's serial
     * name.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBLegRemove",
            this,
            15
        ).apply {
            // Indices come from call order, from match_id 0 through owner 14, and every when
            // branch and encode call depends on them. The strings are the names formats see, so
            // MarketId and Odd keep their capitalisation even though the Kotlin properties are
            // marketId and odd.
            addElement("match_id", false)
            addElement("position", false)
            addElement("market_category", false)
            addElement("available_market_id_list", false)
            addElement("MarketId", false)
            addElement("market_position", false)
            addElement("odd_id", false)
            addElement("Odd", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Types by index: Int at 1 and 5, non-null String at 0, 2–4 and 6–8, and nullable String at
     * 9–14. A change here must match the decode and encode call used for that index.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
    )

    public override fun deserialize(decoder: Decoder): MEBBLegRemove {
        val composite = decoder.beginStructure(descriptor)
        var matchId: String? = null
        // The Int locals start at 0 rather than null. A missing position or marketPosition is
        // therefore told apart from a real 0 only by its mask bit.
        var position: Int = 0
        var marketCategory: String? = null
        var availableMarketIdList: String? = null
        var marketId: String? = null
        var marketPosition: Int = 0
        var oddId: String? = null
        var odd: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit mask of the elements read so far
        var seen: Int = 0
        var loop: Boolean = true
        while(loop) {
            // The decoder sets the order, so elements are taken as they come. A repeated index
            // overwrites the earlier value, and an index above 14 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    matchId = composite.decodeStringElement(descriptor, 0)
                    // Element i sets bit 1 shl i. For example, index 8 sets 0x100 and index 14
                    // sets 0x4000, so a complete event gives 0x7FFF.
                    seen = seen or 0x1
                }
                1 -> {
                    // decodeIntElement reads position as a primitive Int, with no null allowed.
                    position = composite.decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    marketCategory = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    availableMarketIdList = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    marketId = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    marketPosition = composite.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    oddId = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    odd = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    name = composite.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    // From index 9 on, elements may be null, so they go through the nullable
                    // serializable path with the current local as the previous value.
                    action = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), action)
                    seen = seen or 0x200
                }
                10 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 10,
                            String.serializer(), category)
                    seen = seen or 0x400
                }
                11 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), label)
                    seen = seen or 0x800
                }
                12 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 12,
                            String.serializer(), destinations)
                    seen = seen or 0x1000
                }
                13 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 13,
                            String.serializer(), applicablePlatforms)
                    seen = seen or 0x2000
                }
                14 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), owner)
                    seen = seen or 0x4000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed after DECODE_DONE and before the object is created.
        composite.endStructure(descriptor)
        // These arguments are not in descriptor order. After the mask come the two Ints, position
        // and marketPosition, then the strings from matchId onward. This call therefore depends on
        // the constructor's parameter order, not on element indices.
        return MEBBLegRemove(
            seen,
            position,
            marketPosition,
            matchId,
            marketCategory,
            availableMarketIdList,
            marketId,
            oddId,
            odd,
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
     * Writes indices 0–14 in order. It uses encodeIntElement for 1 and 5, encodeStringElement for
     * the other non-nullable elements, and encodeNullableSerializableElement for 9–14, where null
     * handling is up to the format.
     */
    public override fun serialize(encoder: Encoder, value: MEBBLegRemove) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.matchId)
        composite.encodeIntElement(descriptor, 1, value.position)
        composite.encodeStringElement(descriptor, 2, value.marketCategory)
        composite.encodeStringElement(descriptor, 3, value.availableMarketIdList)
        composite.encodeStringElement(descriptor, 4, value.marketId)
        composite.encodeIntElement(descriptor, 5, value.marketPosition)
        composite.encodeStringElement(descriptor, 6, value.oddId)
        composite.encodeStringElement(descriptor, 7, value.odd)
        composite.encodeStringElement(descriptor, 8, value.name)
        composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.action)
        composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.category)
        composite.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.label)
        composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.owner)
        composite.endStructure(descriptor)
    }
}
