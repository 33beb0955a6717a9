/*
 * Converts MEBBLegAdd values to and from kotlinx.serialization formats through a hand-written
 * GeneratedSerializer covering fifteen elements. These are seven non-null strings, two Ints and
 * six nullable shared event fields. deserialize reads elements in any order the decoder gives
 * them, stores each in a local and sets one mask bit per index. It then insists on all fifteen
 * bits before constructing the object. serialize writes the values back in descriptor order.
 * Element names, indices, child serializers, mask bits and encode argument order must all move
 * together.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MEBBLegAddSerializer : GeneratedSerializer<MEBBLegAdd> {
    /**
     * Fifteen required elements. The wire keys mix snake_case with capitalised names (MarketId,
     * Odd) and must be matched exactly; the Kotlin property names differ from them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBLegAdd", this, 15).apply {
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
     * Indices 1 (position) and 5 (marketPosition) use the Int serializer. Indices 0, 2, 3, 4, 6, 7
     * and 8 are non-null strings, and 9 to 14 are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val a = String.serializer()
        return arrayOf(
            a,
            Int.serializer(),
            a,
            a,
            a,
            Int.serializer(),
            a,
            a,
            a,
            a.nullable,
            a.nullable,
            a.nullable,
            a.nullable,
            a.nullable,
            a.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): MEBBLegAdd {
        val d = decoder.beginStructure(descriptor)
        // Fifteen bits are needed, so the complete mask is 0x7fff.
        var seen = 0
        var matchId: String? = null
        // The Int locals start at 0, not null, so a missing position or market_position cannot be
        // detected from the value itself. Only the mask check guards them, which is why they take
        // no !! below.
        var position = 0
        var marketCategory: String? = null
        var availableMarketIdList: String? = null
        var marketId: String? = null
        var marketPosition = 0
        var oddId: String? = null
        var odd: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // Any index beyond 14 that is not DECODE_DONE throws UnknownFieldException.
            when (val idx = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    matchId = d.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // position is read as an Int element and sets bit 0x2.
                    position = d.decodeIntElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    marketCategory = d.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // available_market_id_list is read as one plain string, matching its String
                    // child serializer, not as a collection.
                    availableMarketIdList = d.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    marketId = d.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    // Index 5 sets bit 0x20. A repeated key only overwrites the local.
                    marketPosition = d.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    oddId = d.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    odd = d.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    name = d.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    // From index 9 onward the values may be null, but each key still contributes
                    // its bit to the required mask.
                    action = d.decodeNullableSerializableElement(descriptor, 9, String.serializer(), action)
                    seen = seen or 0x200
                }
                10 -> {
                    category = d.decodeNullableSerializableElement(descriptor, 10, String.serializer(), category)
                    seen = seen or 0x400
                }
                11 -> {
                    label = d.decodeNullableSerializableElement(descriptor, 11, String.serializer(), label)
                    seen = seen or 0x800
                }
                12 -> {
                    destinations = d.decodeNullableSerializableElement(descriptor, 12, String.serializer(), destinations)
                    seen = seen or 0x1000
                }
                13 -> {
                    applicablePlatforms = d.decodeNullableSerializableElement(descriptor, 13, String.serializer(), applicablePlatforms)
                    seen = seen or 0x2000
                }
                14 -> {
                    owner = d.decodeNullableSerializableElement(descriptor, 14, String.serializer(), owner)
                    seen = seen or 0x4000
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Example: input lacking only market_position (index 5) ends with seen 0x7fdf, which
        // differs from 0x7fff, so the check throws MissingFieldException before construction.
        d.endStructure(descriptor)
        // Every element is required, the nullable ones included.
        if (seen != 0x7fff) throwMissingFieldException(seen, 0x7fff, descriptor)
        // The constructor gets only the values, not seen. After the check, every !! is on a value
        // set by decodeStringElement, and the two Ints hold decoded values rather than their
        // initial 0.
        return MEBBLegAdd(
            matchId = matchId!!,
            position = position,
            marketCategory = marketCategory!!,
            availableMarketIdList = availableMarketIdList!!,
            marketId = marketId!!,
            marketPosition = marketPosition,
            oddId = oddId!!,
            odd = odd!!,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * Arguments run from matchId at index 0 to owner at index 14. Reordering them without
     * reordering the descriptor would write values under the wrong keys.
     */
    override fun serialize(encoder: Encoder, value: MEBBLegAdd) = encodeElements(encoder, value.matchId, value.position, value.marketCategory, value.availableMarketIdList, value.marketId, value.marketPosition, value.oddId, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
