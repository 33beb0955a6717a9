/*
 * Encodes and decodes the bet-builder leg-add event as a sixteen-element structure. Elements 0–7
 * and 9 are strings, element 8 is an Int, and 10–15 are nullable strings. The descriptor,
 * childSerializers, serialize and deserialize all share one index order. deserialize records which
 * indices arrived in a bit mask and passes that mask, with the raw values, to BetBuilderLegAdd's
 * mask-taking constructor. The serializer checks no completeness itself.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object BetBuilderLegAddSerializer : GeneratedSerializer<BetBuilderLegAdd> {
    /**
     * Built once with sixteen slots. Each addElement call takes the next index in call order, so
     * reordering these lines shifts every index used below. The false flag marks each element as
     * non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderLegAdd", this, 16)
            .apply {
                addElement("match_id", false)
                addElement("sport_id", false)
                addElement("tournament_id", false)
                addElement("status", false)
                // Keys 4–7 are written with capitals exactly as shown. Changing them changes the
                // serialized key names, and decoders matching on the old keys will no longer match
                // them.
                addElement("MarketId", false)
                addElement("MarketName", false)
                addElement("Pick", false)
                addElement("Odd", false)
                addElement("position", false)
                addElement("name", false)
                addElement("action", false)
                addElement("category", false)
                addElement("label", false)
                addElement("destinations", false)
                addElement("applicable_platforms", false)
                addElement("owner", false)
            }

    /**
     * Entry i is the serializer for element i. Entry 8 is the Int serializer for position, and
     * entries 10–15 are wrapped with nullable so null can be encoded.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * Writes all sixteen elements in index order, with no element skipped for being null.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderLegAdd) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.matchId)
        output.encodeStringElement(serialDesc, 1, value.sportId)
        output.encodeStringElement(serialDesc, 2, value.tournamentId)
        output.encodeStringElement(serialDesc, 3, value.status)
        output.encodeStringElement(serialDesc, 4, value.marketId)
        output.encodeStringElement(serialDesc, 5, value.marketName)
        output.encodeStringElement(serialDesc, 6, value.pick)
        output.encodeStringElement(serialDesc, 7, value.odd)
        // position is a primitive Int, so it has no null form and goes through the Int-specific
        // encoder.
        output.encodeIntElement(serialDesc, 8, value.position)
        output.encodeStringElement(serialDesc, 9, value.name)
        // Nullable fields go through encodeNullableSerializableElement, so a null action is
        // written as the format's null rather than left out.
        output.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), value.action)
        output.encodeNullableSerializableElement(serialDesc, 11, String.serializer(), value.category)
        output.encodeNullableSerializableElement(serialDesc, 12, String.serializer(), value.label)
        output.encodeNullableSerializableElement(serialDesc, 13, String.serializer(), value.destinations)
        output.encodeNullableSerializableElement(serialDesc, 14, String.serializer(), value.applicablePlatforms)
        output.encodeNullableSerializableElement(serialDesc, 15, String.serializer(), value.owner)
        output.endStructure(serialDesc)
    }

    /**
     * Elements are accepted in whatever order decodeElementIndex reports them, so the input need
     * not follow descriptor order.
     */
    override fun deserialize(decoder: Decoder): BetBuilderLegAdd {
        val serialDesc: SerialDescriptor = descriptor
        // Bit i is set when element i is decoded. A complete read gives 65535 (bits 0–15).
        var seenMask = 0
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var marketId: String? = null
        var marketName: String? = null
        var pick: String? = null
        var odd: String? = null
        // Starts at 0 because Int cannot be null. Only bit 256 in seenMask shows whether position
        // was actually read.
        var position = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        val beginStructure: CompositeDecoder = decoder.beginStructure(serialDesc)
        var reading = true
        while (reading) {
            // Returns the next element index, or -1 once the structure has no more elements.
            val index: Int = beginStructure.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    matchId = beginStructure.decodeStringElement(serialDesc, 0)
                    // Bit 1 for index 0. Each later branch uses 1 shl index, for example index 4
                    // gives 16.
                    seenMask = seenMask.or(1)
                }
                1 -> {
                    sportId = beginStructure.decodeStringElement(serialDesc, 1)
                    seenMask = seenMask.or(2)
                }
                2 -> {
                    tournamentId = beginStructure.decodeStringElement(serialDesc, 2)
                    seenMask = seenMask.or(4)
                }
                3 -> {
                    status = beginStructure.decodeStringElement(serialDesc, 3)
                    seenMask = seenMask.or(8)
                }
                4 -> {
                    marketId = beginStructure.decodeStringElement(serialDesc, 4)
                    seenMask = seenMask.or(16)
                }
                5 -> {
                    marketName = beginStructure.decodeStringElement(serialDesc, 5)
                    seenMask = seenMask.or(32)
                }
                6 -> {
                    pick = beginStructure.decodeStringElement(serialDesc, 6)
                    seenMask = seenMask.or(64)
                }
                7 -> {
                    odd = beginStructure.decodeStringElement(serialDesc, 7)
                    seenMask = seenMask.or(128)
                }
                8 -> {
                    position = beginStructure.decodeIntElement(serialDesc, 8)
                    seenMask = seenMask.or(256)
                }
                9 -> {
                    name = beginStructure.decodeStringElement(serialDesc, 9)
                    seenMask = seenMask.or(512)
                }
                10 -> {
                    // The current value of action is passed in as the previous value for the
                    // decoder. It is still null unless the element appeared earlier in this read.
                    action =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 10, String.serializer(), action))
                    seenMask = seenMask.or(1024)
                }
                11 -> {
                    category =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 11, String.serializer(), category))
                    seenMask = seenMask.or(2048)
                }
                12 -> {
                    label =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 12, String.serializer(), label))
                    seenMask = seenMask.or(4096)
                }
                13 -> {
                    destinations =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 13, String.serializer(), destinations))
                    seenMask = seenMask.or(8192)
                }
                14 -> {
                    applicablePlatforms =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 14, String.serializer(), applicablePlatforms))
                    seenMask = seenMask.or(16384)
                }
                15 -> {
                    owner =
                        (beginStructure.decodeNullableSerializableElement(serialDesc, 15, String.serializer(), owner))
                    // 32768 is 1 shl 15, the highest bit used here.
                    seenMask = seenMask.or(32768)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Ends the structure before the object is built, so the decoder has finished with this
        // structure before the constructor runs.
        beginStructure.endStructure(serialDesc)
        // Missing elements arrive here as null or 0 with their bits clear in seenMask. Any
        // rejection of them happens in the constructor, not in this method.
        return BetBuilderLegAdd(
            seenMask,
            matchId,
            sportId,
            tournamentId,
            status,
            marketId,
            marketName,
            pick,
            odd,
            position,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

}
