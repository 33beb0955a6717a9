/*
 * Converts BetBuilderBetslipEventRemoveEvent to and from a structured encoding of fourteen named
 * elements. The descriptor fixes each element's key and index, and childSerializers gives the
 * value serializer for the same index. deserialize takes elements in whatever order the decoder
 * yields them and records each one in a bitmask. It then passes the mask and the values to the
 * event's constructor. serialize writes the fields back in descriptor order, so all three lists
 * must stay aligned when an element is added or moved.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object BetBuilderBetslipEventRemoveSerializer :
    GeneratedSerializer<BetBuilderBetslipEventRemoveEvent> {
    /**
     * The element count 14 must equal the number of addElement calls below. Each call passes false
     * for optional, so every element is declared required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventRemove",
            this,
            14
        ).apply {
            addElement("match_id", false)
            addElement("sport_id", false)
            addElement("tournament_id", false)
            addElement("status", false)
            // Keys are matched exactly against the encoded input, so the capitalised Pick and Odd
            // differ in style from the snake_case keys around them.
            addElement("Pick", false)
            addElement("Odd", false)
            addElement("number_of_legs", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i serves descriptor element i: six plain strings, an Int for number_of_legs, the
     * non-null name, then six nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override
        fun deserialize(decoder: Decoder): BetBuilderBetslipEventRemoveEvent {
        val composite = decoder.beginStructure(descriptor)
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var pick: String? = null
        var odd: String? = null
        // An Int cannot start as null, so this begins at 0. Only bit 0x40 of seen shows whether
        // number_of_legs was actually read.
        var numberOfLegs = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Element i sets bit 1 shl i, so reading all fourteen elements gives 0x3FFF (16383).
        var seen = 0
        var decoding = true
        while (decoding) {
            // decodeElementIndex yields the next element's index or DECODE_DONE. A repeated key
            // overwrites the earlier value and sets the same bit again.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    matchId = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    sportId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    tournamentId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    status = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    pick = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    odd = composite.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    numberOfLegs = composite.decodeIntElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    name = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    // The nullable decode call can return null, but the bit is still set, so an
                    // explicit null counts as a present element.
                    action = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, action)
                    seen = seen or 0x100
                }
                9 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, category)
                    seen = seen or 0x200
                }
                10 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, label)
                    seen = seen or 0x400
                }
                11 -> {
                    destinations =
                        composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, destinations)
                    seen = seen or 0x800
                }
                12 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer, applicablePlatforms)
                    seen = seen or 0x1000
                }
                13 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer, owner)
                    seen = seen or 0x2000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the structure opened by beginStructure. The mask itself is not
        // checked in this method.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the fields in descriptor index order.
        return BetBuilderBetslipEventRemoveEvent(
            seen,
            matchId,
            sportId,
            tournamentId,
            status,
            pick,
            odd,
            numberOfLegs,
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
     * The fields are passed to encodeElements in descriptor index order, with numberOfLegs seventh
     * to line up with the Int child serializer.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderBetslipEventRemoveEvent) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.pick, value.odd, value.numberOfLegs, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
