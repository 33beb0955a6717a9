
/*
 * Converts a bet builder market favourite event to and from a structured format through a
 * fourteen-element descriptor. Decoding fills one local per element index the decoder reports,
 * records each index as a bit in a mask, and hands the mask and values to the event constructor;
 * encoding sends the properties back in the same index order. The descriptor names, the when
 * branches, childSerializers and encodeElements all share that one order, so a field moved in one
 * place must move in all.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object BetBuilderMarketFavouriteSerializer : GeneratedSerializer<BetBuilderMarketFavouriteEvent> {
    /**
     * Element indices 0 to 13 follow these addElement calls; the names are the keys on the wire,
     * kept with their mixed casing, and false marks none of them optional.
     */
    val DESCRIPTOR = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderMarketFavourite", this, 14)
        .apply {
            addElement("match_id", false)
            addElement("sport_id", false)
            addElement("tournament_id", false)
            addElement("status", false)
            addElement("MarketId", false)
            addElement("MarketName", false)
            addElement("new_state", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    /**
     * Reads one structure; an element that never arrives leaves its local null and its bit clear,
     * so the gap reaches the event constructor through the mask.
     */
    override fun deserialize(decoder: Decoder): BetBuilderMarketFavouriteEvent {
        val compositeDecoder = decoder.beginStructure(DESCRIPTOR)
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var marketId: String? = null
        var marketName: String? = null
        var newState: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit mask of the element indices that were decoded
        var seen = 0

        // Index i sets bit 1 shl i, so all fourteen elements give 0b11111111111111, which is
        // 16383; a key read twice overwrites its local and leaves the mask unchanged, and any
        // index past 13 throws UnknownFieldException.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(DESCRIPTOR)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // Indices 0 to 7 are read as plain non-null strings.
                0 -> { matchId = compositeDecoder.decodeStringElement(DESCRIPTOR, 0); seen = seen or 0b1 }
                1 -> { sportId = compositeDecoder.decodeStringElement(DESCRIPTOR, 1); seen = seen or 0b10 }
                2 -> { tournamentId = compositeDecoder.decodeStringElement(DESCRIPTOR, 2); seen = seen or 0b100 }
                3 -> { status = compositeDecoder.decodeStringElement(DESCRIPTOR, 3); seen = seen or 0b1000 }
                4 -> { marketId = compositeDecoder.decodeStringElement(DESCRIPTOR, 4); seen = seen or 0b10000 }
                5 -> { marketName = compositeDecoder.decodeStringElement(DESCRIPTOR, 5); seen = seen or 0b100000 }
                6 -> { newState = compositeDecoder.decodeStringElement(DESCRIPTOR, 6); seen = seen or 0b1000000 }
                7 -> { name = compositeDecoder.decodeStringElement(DESCRIPTOR, 7); seen = seen or 0b10000000 }
                // Indices 8 to 13 may carry null; the current local is passed as the previous
                // value, and a decoded null is stored while its bit is still set.
                8 -> { action = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 8, StringSerializer, action); seen = seen or 0b100000000 }
                9 -> { category = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 9, StringSerializer, category); seen = seen or 0b1000000000 }
                10 -> { label = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 10, StringSerializer, label); seen = seen or 0b10000000000 }
                11 -> { destinations = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 11, StringSerializer, destinations); seen = seen or 0b100000000000 }
                12 -> { applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 12, StringSerializer, applicablePlatforms); seen = seen or 0b1000000000000 }
                13 -> { owner = compositeDecoder.decodeNullableSerializableElement(DESCRIPTOR, 13, StringSerializer, owner); seen = seen or 0b10000000000000 }
                else -> throw UnknownFieldException(index)
            }
        }

        // Pairs with beginStructure above; the event is built only after the decoder has finished
        // the whole structure.
        compositeDecoder.endStructure(DESCRIPTOR)
        // The mask goes first, ahead of the fourteen values in index order.
        return BetBuilderMarketFavouriteEvent(seen, matchId, sportId, tournamentId, status, marketId, marketName, newState, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Serializers listed by element index: eight plain strings, then six nullable ones, matching
     * the decode branches.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    /**
     * Passes the fourteen properties in descriptor index order, so position n here lines up with
     * element n above.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderMarketFavouriteEvent) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.marketId, value.marketName, value.newState, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
