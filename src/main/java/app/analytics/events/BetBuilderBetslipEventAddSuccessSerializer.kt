/*
 * Turns a bet-builder betslip add-success analytics event to and from any kotlinx.serialization
 * format through a hand-written GeneratedSerializer. The descriptor fixes fifteen required
 * elements, childSerializers gives each one's type at the same index, and serialize writes the
 * properties in that index order. deserialize reads elements in whatever order the decoder yields
 * them and sets one bit per element index in a local mask. It builds the event only once all
 * fifteen bits are set, so a missing key fails with the names of the absent elements rather than a
 * null-pointer error.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object BetBuilderBetslipEventAddSuccessSerializer :
    GeneratedSerializer<BetBuilderBetslipEventAddSuccess> {
    /**
     * The element count passed here must equal the number of addElement calls below. Each
     * element's position in that sequence is its index for childSerializers and
     * decodeElementIndex, and its bit in the deserialize mask.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventAddSuccess",
        this,
        15
    ).apply {
        // The false argument marks the element as not optional, so the key must appear in the
        // input, even for the nullable elements from action onward. These names are the keys a
        // format reads and writes, so Pick and Odd keep their capital letters.
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("status", false)
        addElement("condition", false)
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
     * Types in element index order: seven strings, the Int for number_of_legs at index 7, the
     * String name at 8, then six nullable strings for indexes 9 to 14 that accept an explicit
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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

    override fun deserialize(decoder: Decoder): BetBuilderBetslipEventAddSuccess {
        // Bitmask of elements seen so far, with bit i for element index i. It is unrelated to
        // _status, which holds the decoded status element at index 3.
        var status = 0
        // Starts at 0 only because an Int can't be null; the mask check ensures a decoded value
        // replaces it before use.
        var _numberOfLegs = 0
        var _matchId: String? = null
        var _sportId: String? = null
        var _tournamentId: String? = null
        var _status: String? = null
        var _condition: String? = null
        var _pick: String? = null
        var _odd: String? = null
        var _name: String? = null
        var _action: String? = null
        var _category: String? = null
        var _label: String? = null
        var _destinations: String? = null
        var _applicablePlatforms: String? = null
        var _owner: String? = null
        val cDecoder = decoder.beginStructure(descriptor)
        while (true) {
            // The decoder yields indexes in input order, not descriptor order, and -1 (the
            // library's done marker) ends the loop. A repeated key decodes again, keeps the later
            // value and ORs in the same bit, so duplicates neither fail nor double count.
            when (val index = cDecoder.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    _matchId = cDecoder.decodeStringElement(descriptor, 0)
                    status = status or 0x00000001
                }
                1 -> {
                    _sportId = cDecoder.decodeStringElement(descriptor, 1)
                    status = status or 0x00000002
                }
                2 -> {
                    _tournamentId = cDecoder.decodeStringElement(descriptor, 2)
                    status = status or 0x00000004
                }
                3 -> {
                    _status = cDecoder.decodeStringElement(descriptor, 3)
                    status = status or 0x00000008
                }
                4 -> {
                    _condition = cDecoder.decodeStringElement(descriptor, 4)
                    status = status or 0x00000010
                }
                5 -> {
                    _pick = cDecoder.decodeStringElement(descriptor, 5)
                    status = status or 0x00000020
                }
                6 -> {
                    _odd = cDecoder.decodeStringElement(descriptor, 6)
                    status = status or 0x00000040
                }
                7 -> {
                    _numberOfLegs = cDecoder.decodeIntElement(descriptor, 7)
                    status = status or 0x00000080
                }
                8 -> {
                    _name = cDecoder.decodeStringElement(descriptor, 8)
                    status = status or 0x00000100
                }
                9 -> {
                    // A present key with a null value still sets bit 0x200, so action counts as
                    // supplied; only an absent key leaves the bit clear. The five nullable
                    // elements after it behave the same way.
                    _action = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        _action
                    )
                    status = status or 0x00000200
                }
                10 -> {
                    _category = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        String.serializer(),
                        _category
                    )
                    status = status or 0x00000400
                }
                11 -> {
                    _label = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        String.serializer(),
                        _label
                    )
                    status = status or 0x00000800
                }
                12 -> {
                    _destinations = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        String.serializer(),
                        _destinations
                    )
                    status = status or 0x00001000
                }
                13 -> {
                    _applicablePlatforms = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        String.serializer(),
                        _applicablePlatforms
                    )
                    status = status or 0x00002000
                }
                14 -> {
                    _owner = cDecoder.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        String.serializer(),
                        _owner
                    )
                    status = status or 0x00004000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Worked case for the mask check that follows: 32767 is 0x7FFF, bits 0 to 14. If
        // number_of_legs is missing, bit 0x80 stays clear and status ends at 32639. Because 32639
        // and 32767 is 32639, the check throws, listing number_of_legs.
        cDecoder.endStructure(descriptor)
        // status records which elements were present; every one is required.
        if (32767 != (status and 32767)) throwMissingFieldException(status, 32767, descriptor)
        // Each !! here runs only after the mask check passed, which proves every required string
        // branch ran with a non-null result, so none of them can throw. The nullable elements are
        // passed on as decoded, null included.
        return BetBuilderBetslipEventAddSuccess(
            numberOfLegs = _numberOfLegs,
            matchId = _matchId!!,
            sportId = _sportId!!,
            tournamentId = _tournamentId!!,
            status = _status!!,
            condition = _condition!!,
            pick = _pick!!,
            odd = _odd!!,
            name = _name!!,
            action = _action,
            category = _category,
            label = _label,
            destinations = _destinations,
            applicablePlatforms = _applicablePlatforms,
            owner = _owner
        )
    }

    /**
     * Passes the fifteen property values in the same order as the descriptor's elements, from
     * matchId at index 0 through owner at 14. Keep this list in step with the addElement calls
     * when adding or moving an element.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderBetslipEventAddSuccess) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.condition, value.pick, value.odd, value.numberOfLegs, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
