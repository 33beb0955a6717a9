/*
 * Converts BetBuilderConflictingSelectionsC to and from kotlinx.serialization formats as twelve
 * string elements. The descriptor fixes each serial name and index, and childSerializers gives the
 * serializer per index. serialize passes property values to encodeElements in index order, while
 * deserialize accepts elements in any order and sets one mask bit per element. Only a full mask
 * lets the values and mask reach the class's mask-taking constructor, so a field added or moved
 * must change at the same index in all four places.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object BetBuilderConflictingSelectionsCSerializer : GeneratedSerializer<BetBuilderConflictingSelectionsC> {

    /**
     * The count of 12 must equal the number of addElement calls below, since indices 0–11 are
     * assigned in call order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderConflictingSelectionsC",
        this,
        12,
    ).apply {
        // Passing false marks each element as not optional in the descriptor, which matches the
        // full-mask check in deserialize.
        addElement("match_id", false)
        addElement("sport_id", false)
        addElement("tournament_id", false)
        addElement("status", false)
        // The serial name "New" is capitalized, unlike its neighbours; it is matched exactly as
        // written and feeds the isNew property at index 4.
        addElement("New", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)

    }

    /**
     * Indices 0–5 use the non-null String serializer and 6–11 the nullable one, in step with which
     * values deserialize may leave null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: BetBuilderConflictingSelectionsC) = encodeElements(encoder, value.matchId, value.sportId, value.tournamentId, value.status, value.isNew, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

    override fun deserialize(decoder: Decoder): BetBuilderConflictingSelectionsC {
        val d = decoder
        val serialDesc = descriptor
        val composite = d.beginStructure(serialDesc)

        var matchId: String? = null
        var sportId: String? = null
        var tournamentId: String? = null
        var status: String? = null
        var new: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var owner: String? = null
        var applicablePlatforms: String? = null
        var seen = 0

        var done = false
        while (!done) {
            // decodeElementIndex yields -1 once the structure has no more elements, which ends the
            // loop; an index above 11 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(serialDesc)) {
                -1 -> done = true
                // Each index sets its own bit, 1 shl index: index 0 gives 0x1, index 11 gives
                // 0x800.
                0 -> { matchId = composite.decodeStringElement(serialDesc, 0); seen = seen or 0x1 }
                1 -> { sportId = composite.decodeStringElement(serialDesc, 1); seen = seen or 0x2 }
                2 -> { tournamentId = composite.decodeStringElement(serialDesc, 2); seen = seen or 0x4 }
                3 -> { status = composite.decodeStringElement(serialDesc, 3); seen = seen or 0x8 }
                4 -> { new = composite.decodeStringElement(serialDesc, 4); seen = seen or 0x10 }
                5 -> { name = composite.decodeStringElement(serialDesc, 5); seen = seen or 0x20 }
                6 -> { action = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), action); seen = seen or 0x40 }
                7 -> { category = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), category); seen = seen or 0x80 }
                8 -> { label = composite.decodeNullableSerializableElement(serialDesc, 8, String.serializer(), label); seen = seen or 0x100 }
                9 -> { destinations = composite.decodeNullableSerializableElement(serialDesc, 9, String.serializer(), destinations); seen = seen or 0x200 }
                10 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(serialDesc, 10, String.serializer(), applicablePlatforms)
                    seen = seen or 0x400
                }

                11 -> { owner = composite.decodeNullableSerializableElement(serialDesc, 11, String.serializer(), owner); seen = seen or 0x800 }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the mask check, so missing fields are reported only after the
        // whole structure is consumed.
        composite.endStructure(serialDesc)
        // All elements are required.
        if ((seen and 0xfff) != 0xfff) {
            // 0xfff covers bits 0–11; if only owner is absent, seen is 0x7ff, the test fails and
            // the exception reports the missing element by its descriptor name.
            throwMissingFieldException(seen, 0xfff, serialDesc)
        }
        // The !! on the first six values cannot fail once the mask check passes, because
        // decodeStringElement returns a non-null String for each of those indices.
        return BetBuilderConflictingSelectionsC(seen, 
            matchId!!, sportId!!, tournamentId!!, status!!,
            new!!, name!!, action, category, label, destinations, applicablePlatforms, owner
        )
    }
}
