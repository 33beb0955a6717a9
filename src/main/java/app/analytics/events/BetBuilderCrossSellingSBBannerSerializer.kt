/*
 * Decodes and encodes BetBuilderCrossSellingSBBanner through a fixed list of eleven named
 * elements. The descriptor fixes each element's index and name, and childSerializers gives the
 * serializer for each index in the same order. deserialize reads elements in whatever order the
 * format yields them and records each index read as one bit in a mask. That mask and the collected
 * values then go to the class's mask-taking constructor, while serialize hands the eleven
 * properties to encodeElements in descriptor order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
@Serializer(forClass = BetBuilderCrossSellingSBBanner::class)
internal object BetBuilderCrossSellingSBBannerSerializer : GeneratedSerializer<BetBuilderCrossSellingSBBanner> {
    /**
     * The serial name string is used as written and does not match this Kotlin package. The final
     * 11 sizes the element table for the eleven addElement calls below.
     */
    public override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderCrossSellingSBBanner", this, 11) {
            init {
                // The order here sets the indexes that deserialize matches on and that
                // childSerializers and encodeElements follow. false marks each element as not
                // optional.
                this.addElement("sport_id", false)
                this.addElement("tournament_id", false)
                this.addElement("match_id", false)
                this.addElement("status", false)
                this.addElement("name", false)
                this.addElement("action", false)
                this.addElement("category", false)
                this.addElement("label", false)
                this.addElement("destinations", false)
                this.addElement("applicable_platforms", false)
                this.addElement("owner", false)
            }
        }

    /**
     * Index i here must match element i of the descriptor: the first five are non-null strings and
     * the last six accept null.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    public override fun deserialize(decoder: Decoder): BetBuilderCrossSellingSBBanner {
        val descriptor: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var sportId: String? = null
        var tournamentId: String? = null
        var matchId: String? = null
        var status: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit i records that element i was read, so index 10 sets 1024 and reading all eleven
        // gives 2047.
        var bitMask0: Int = 0
        var decoding: Boolean = true
        loop@while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. A key read twice is decoded
            // again, and its bit is simply set again.
            when (val index: Int = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    sportId = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    tournamentId = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    matchId = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    status = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    name = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    // The current value is passed in as the previous one. A null in the input is
                    // stored as null but still sets the bit, so an explicit null counts as present
                    // rather than missing.
                    action = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), action)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), category)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), label)
                    bitMask0 = bitMask0 or 128
                }
                8 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinations)
                    bitMask0 = bitMask0 or 256
                }
                9 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), applicablePlatforms)
                    bitMask0 = bitMask0 or 512
                }
                10 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(), owner)
                    bitMask0 = bitMask0 or 1024
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure pairs with the beginStructure call above and runs only once the loop has
        // consumed all elements.
        input.endStructure(descriptor)
        // Values for unread elements are still null here, so the mask, not the values, shows which
        // elements were read.
        return BetBuilderCrossSellingSBBanner(bitMask0, sportId, tournamentId, matchId, status, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * Properties go in descriptor order, sport_id first and owner last, so reordering either list
     * breaks round trips.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderCrossSellingSBBanner) = encodeElements(encoder, value.sportId, value.tournamentId, value.matchId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
