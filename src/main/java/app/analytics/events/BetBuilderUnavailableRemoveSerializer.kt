/*
 * Encodes and decodes the BetBuilderUnavailableRemove event as a structure of 16 named elements.
 * The descriptor fixes each element's wire name and index, and childSerializers lists one
 * serializer per index in the same order. deserialize takes elements in whatever order the decoder
 * yields them, stores each in a local and sets that index's bit in a seen mask. Only after the
 * structure is closed is the mask checked, so an absent element fails the decode instead of
 * yielding a partial event. serialize hands the values over in the same index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

public object BetBuilderUnavailableRemoveSerializer :
    GeneratedSerializer<BetBuilderUnavailableRemove> {
    /**
     * The third argument, 16, is the element count and must equal the number of addElement calls
     * below. The order of those calls assigns indices 0 to 15, and deserialize and
     * childSerializers both rely on them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderUnavailableRemove", this, 16).apply {
            addElement("match_id", isOptional = false)
            addElement("sport_id", isOptional = false)
            addElement("tournament_id", isOptional = false)
            addElement("status", isOptional = false)
            addElement("condition", isOptional = false)
            // Wire names are matched exactly as written, so these capitalised keys differ from the
            // snake case used elsewhere. Renaming one changes the key the input must carry.
            addElement("Pick", isOptional = false)
            addElement("Odd", isOptional = false)
            addElement("number_of_legs", isOptional = false)
            addElement("Number", isOptional = false)
            addElement("name", isOptional = false)
            // Non-optional although the value is nullable: the key must be present, but null is an
            // accepted value.
            addElement("action", isOptional = false)
            addElement("category", isOptional = false)
            addElement("label", isOptional = false)
            addElement("destinations", isOptional = false)
            addElement("applicable_platforms", isOptional = false)
            addElement("owner", isOptional = false)
        }

    /**
     * Entry i must match descriptor element i: seven strings, two ints, one string, then six
     * nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        IntSerializer,
        IntSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): BetBuilderUnavailableRemove {
        val structure = decoder.beginStructure(descriptor)
        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var condition: String? = null
        var pick: String? = null
        var odd: String? = null
        // The two integers start at 0 rather than null, so they need no !! below. Whether they
        // were read is judged only from the seen mask.
        var numberOfLegs = 0
        var number = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // Bit i is set when element i is read; for example, reading match_id and Odd gives 0x1 or
        // 0x40 = 0x41.
        var seen = 0
        var shouldContinue = true
        while (shouldContinue) {
            // Any index outside 0 to 15 reaches the else branch and throws UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    matchId = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    sportId = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    tournamentId = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    status = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    condition = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    pick = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    odd = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    numberOfLegs = structure.decodeIntElement(descriptor, index)
                    seen = seen or 0x80
                }
                8 -> {
                    number = structure.decodeIntElement(descriptor, index)
                    seen = seen or 0x100
                }
                9 -> {
                    name = structure.decodeStringElement(descriptor, index)
                    seen = seen or 0x200
                }
                10 -> {
                    // The current value is passed in as the previous one. A present key holding
                    // null still sets bit 0x400, so an explicit null counts as seen.
                    action = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, action)
                    seen = seen or 0x400
                }
                11 -> {
                    category = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, category)
                    seen = seen or 0x800
                }
                12 -> {
                    label = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, label)
                    seen = seen or 0x1000
                }
                13 -> {
                    destinations = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, destinations)
                    seen = seen or 0x2000
                }
                14 -> {
                    applicablePlatforms = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, applicablePlatforms)
                    seen = seen or 0x4000
                }
                15 -> {
                    owner = structure.decodeNullableSerializableElement(descriptor, index, StringSerializer, owner)
                    seen = seen or 0x8000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before the mask check, so the decoder finishes reading it even
        // when the event is then rejected.
        structure.endStructure(descriptor)
        // Every element is required; a missing one fails the whole event.
        if ((seen and 0xffff) != 0xffff) {
            // For input lacking only owner, seen is 0x7fff; 0x7fff and 0xffff stays 0x7fff, which
            // is not 0xffff, so this throws. The seen and expected masks let the library name the
            // missing element from the descriptor.
            throwMissingFieldException(seen, 0xffff, descriptor)
        }
        // With the mask complete, every required local has been assigned from decodeStringElement,
        // which returns non-null, so these !! operators cannot fail.
        return BetBuilderUnavailableRemove(
            matchId = matchId!!,
            sportId = sportId!!,
            tournamentId = tournamentId!!,
            status = status!!,
            condition = condition!!,
            pick = pick!!,
            odd = odd!!,
            numberOfLegs = numberOfLegs,
            number = number,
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
     * Values are passed in descriptor index order 0 to 15, with number placed between numberOfLegs
     * and name.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderUnavailableRemove) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.condition, value.pick, value.odd, value.numberOfLegs, value.number, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
