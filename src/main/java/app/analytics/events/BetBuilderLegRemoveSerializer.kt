/*
 * Converts BetBuilderLegRemove to and from a structured encoder or decoder using fifteen named
 * elements. The descriptor fixes each element's index, and that index ties together the
 * childSerializers entry, the when branch in deserialize and the argument position in serialize,
 * so all four must change together. Decoding fills one local per element, ORs bit 1 shl index into
 * seen, and passes seen on to the BetBuilderLegRemove constructor; deserialize itself rejects only
 * unknown indices.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

/**
 * Decodes a BetBuilderLegRemove element by element and records which of its 15 elements were
 * present.
 */
object BetBuilderLegRemoveSerializer : GeneratedSerializer<BetBuilderLegRemove> {
    /**
     * The element count 15 has to equal the number of addElement calls below; the serial name is a
     * fixed string and does not follow this package name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderLegRemove",
        this,
        15
    ).apply {
        // Call order assigns indices: match_id is 0 and owner is 14. The false argument marks each
        // element as not optional.
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("status", false)
        // These four keys are capitalised, unlike the snake_case keys around them, and are matched
        // exactly as written.
        addElement("MarketId", false)
        addElement("MarketName", false)
        addElement("Pick", false)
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
     * One serializer per element index: 0 to 8 are non-null strings, matching decodeStringElement
     * below, and 9 to 14 are nullable, matching decodeNullableSerializableElement.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )
    /**
     * Reads elements in whatever order the decoder reports them until it returns -1; any other
     * index outside 0 to 14 raises UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): BetBuilderLegRemove {
        val classDescriptor = descriptor
        val composite = decoder.beginStructure(classDescriptor)
        // Every local starts null, so a nullable element that was absent and one that was
        // explicitly null look the same here; only seen tells them apart.
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var marketId: String? = null
        var marketName: String? = null
        var pick: String? = null
        var odd: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // one bit per element that has been read
        var seen = 0
        var reading = true
        while (reading) {
            // If the same index arrives twice, the later value replaces the earlier one and its
            // bit is just set again.
            when (val index = composite.decodeElementIndex(classDescriptor)) {
                -1 -> reading = false
                0 -> {
                    matchId = composite.decodeStringElement(classDescriptor, 0)
                    // Element i sets bit 1 shl i; for example index 4 below sets 0b10000, which is
                    // 16.
                    seen = seen or 0b1
                }
                1 -> {
                    sportId = composite.decodeStringElement(classDescriptor, 1)
                    seen = seen or 0b10
                }
                2 -> {
                    tournamentId = composite.decodeStringElement(classDescriptor, 2)
                    seen = seen or 0b100
                }
                3 -> {
                    status = composite.decodeStringElement(classDescriptor, 3)
                    seen = seen or 0b1000
                }
                4 -> {
                    marketId = composite.decodeStringElement(classDescriptor, 4)
                    seen = seen or 0b10000
                }
                5 -> {
                    marketName = composite.decodeStringElement(classDescriptor, 5)
                    seen = seen or 0b100000
                }
                6 -> {
                    pick = composite.decodeStringElement(classDescriptor, 6)
                    seen = seen or 0b1000000
                }
                7 -> {
                    odd = composite.decodeStringElement(classDescriptor, 7)
                    seen = seen or 0b10000000
                }
                8 -> {
                    name = composite.decodeStringElement(classDescriptor, 8)
                    seen = seen or 0b100000000
                }
                9 -> {
                    // The current local is passed as the previous value; it is null unless action
                    // already appeared once.
                    action = composite.decodeNullableSerializableElement(classDescriptor, 9, StringSerializer, action)
                    seen = seen or 0b1000000000
                }
                10 -> {
                    category = composite.decodeNullableSerializableElement(classDescriptor, 10, StringSerializer, category)
                    seen = seen or 0b10000000000
                }
                11 -> {
                    label = composite.decodeNullableSerializableElement(classDescriptor, 11, StringSerializer, label)
                    seen = seen or 0b100000000000
                }
                12 -> {
                    destinations = composite.decodeNullableSerializableElement(classDescriptor, 12, StringSerializer, destinations)
                    seen = seen or 0b1000000000000
                }
                13 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(classDescriptor, 13, StringSerializer, applicablePlatforms)
                    seen = seen or 0b10000000000000
                }
                14 -> {
                    owner = composite.decodeNullableSerializableElement(classDescriptor, 14, StringSerializer, owner)
                    // Index 14 sets 16384; with all fifteen elements read, seen is 32767
                    // (0b111111111111111).
                    seen = seen or 0b100000000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop has seen -1, so every element has been consumed
        // before the object is built.
        composite.endStructure(classDescriptor)
        // No field is checked here: seen goes to BetBuilderLegRemove together with the locals, any
        // of which may still be null.
        return BetBuilderLegRemove(seen = seen, matchId = matchId, sportId = sportId, tournamentId = tournamentId, status = status, marketId = marketId, marketName = marketName, pick = pick, odd = odd, name = name, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
    }

    /**
     * Arguments follow the descriptor's index order, matchId first and owner last, the same order
     * deserialize uses.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderLegRemove) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.marketId, value.marketName, value.pick, value.odd, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
