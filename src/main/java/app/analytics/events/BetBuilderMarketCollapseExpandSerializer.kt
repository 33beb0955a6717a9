/*
 * Decodes and encodes BetBuilderMarketCollapseExpandEvent as a structure of fourteen string
 * elements, seven non-null and seven nullable, laid out by the descriptor in constructor order.
 * deserialize reads elements in whatever order the decoder reports their indexes and records each
 * one as a bit in a flag word. It builds the event only after checking that all fourteen bits are
 * set. serialize hands the fields to encodeElements in that same index order, so the descriptor,
 * childSerializers, the decode branches and the serialize argument list must stay aligned whenever
 * an element is added, removed or moved.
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

object BetBuilderMarketCollapseExpandSerializer : GeneratedSerializer<BetBuilderMarketCollapseExpandEvent> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderMarketCollapseExpand", this, 14).apply {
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

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per element index: entries 0 to 7 are plain strings and entries 8 to 13
        // are the nullable fields.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): BetBuilderMarketCollapseExpandEvent {
        val struct = decoder.beginStructure(descriptor)
        // The required strings are lateinit so no placeholder is needed; reading one that was
        // never decoded would throw, and the flag check below prevents that from being reached.
        lateinit var matchId: String
        lateinit var sportId: String
        lateinit var tournamentId: String
        lateinit var status: String
        lateinit var marketId: String
        lateinit var marketName: String
        lateinit var newState: String
        lateinit var name: String
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit i is set once element i is read; a repeated index overwrites the value and sets the
        // same bit again, so duplicates do not change the mask.
        var flags: Int = 0
        while (true) {
            when (val field = struct.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    matchId = struct.decodeStringElement(descriptor, 0)
                    flags = flags or 1
                }
                1 -> {
                    sportId = struct.decodeStringElement(descriptor, 1)
                    flags = flags or 2
                }
                2 -> {
                    tournamentId = struct.decodeStringElement(descriptor, 2)
                    flags = flags or 4
                }
                3 -> {
                    status = struct.decodeStringElement(descriptor, 3)
                    flags = flags or 8
                }
                4 -> {
                    marketId = struct.decodeStringElement(descriptor, 4)
                    flags = flags or 16
                }
                5 -> {
                    marketName = struct.decodeStringElement(descriptor, 5)
                    flags = flags or 32
                }
                6 -> {
                    newState = struct.decodeStringElement(descriptor, 6)
                    flags = flags or 64
                }
                7 -> {
                    name = struct.decodeStringElement(descriptor, 7)
                    flags = flags or 128
                }
                8 -> {
                    // Nullable elements set their bit even when the decoded value is null, so an
                    // explicit null counts as supplied while an absent key does not.
                    action = struct.decodeNullableSerializableElement(descriptor, 8, StringSerializer, action)
                    flags = flags or 256
                }
                9 -> {
                    category = struct.decodeNullableSerializableElement(descriptor, 9, StringSerializer, category)
                    flags = flags or 512
                }
                10 -> {
                    label = struct.decodeNullableSerializableElement(descriptor, 10, StringSerializer, label)
                    flags = flags or 1024
                }
                11 -> {
                    destinations = struct.decodeNullableSerializableElement(descriptor, 11, StringSerializer, destinations)
                    flags = flags or 2048
                }
                12 -> {
                    applicablePlatforms = struct.decodeNullableSerializableElement(descriptor, 12, StringSerializer, applicablePlatforms)
                    flags = flags or 4096
                }
                13 -> {
                    owner = struct.decodeNullableSerializableElement(descriptor, 13, StringSerializer, owner)
                    flags = flags or 8192
                }
                else -> throw UnknownFieldException(field)
            }
        }
        // The structure is ended before the presence check, so a missing field is only reported
        // after the whole input has been consumed.
        struct.endStructure(descriptor)
        // every element is required
        if ((flags and 16383) != 16383) {
            // 16383 is 2^14 - 1, one bit per element; if only owner is absent, flags is 8191,
            // which differs from 16383, so decoding fails here instead of building the event.
            throwMissingFieldException(flags, 16383, descriptor)
        }
        // Arguments are passed positionally, so their order must match the constructor parameters.
        return BetBuilderMarketCollapseExpandEvent(
            matchId, sportId, tournamentId, status, marketId, marketName, newState, name, action, category, label, destinations, applicablePlatforms, owner,
        )
    }

    /**
     * Fields are listed in the descriptor's index order, matching the decode branches.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderMarketCollapseExpandEvent) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.marketId, value.marketName, value.newState, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
