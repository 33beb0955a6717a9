/*
 * Converts BetslipEventAdd to and from any kotlinx.serialization format as a structure of 21
 * string elements, six of them nullable. The descriptor fixes element names and indices, and
 * childSerializers, serialize and deserialize all use those same indices, so the lists must change
 * together. deserialize takes elements in whatever order the decoder yields and marks each in a
 * bitmask. It throws MissingFieldException naming every absent element, nullable ones included,
 * before it builds the event.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object BetslipEventAddSerializer : GeneratedSerializer<BetslipEventAdd> {
    /**
     * Built once when the object is initialised; element i pairs elemNames[i] with
     * elemDescriptors[i], so both arrays must keep the same length and the same order as the
     * indices used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = run {
        // These are the names carried in the encoded form, and several differ from the Kotlin
        // properties, e.g. team_home_name for teamHomeName and applicable_platforms for
        // applicablePlatforms.
        val elemNames = arrayOf("label", "eventName", "eventId", "eventType", "oddValue", "pick", "tournamentName", "sport", "sportId", "team_home_name", "team_away_name", "scheduled", "odds_home", "odds_draw", "odds_away", "name", "action", "category", "destinations", "applicable_platforms", "owner")
        // Nullable descriptors sit at indices 0 and 16–20, matching the String? properties label,
        // action, category, destinations, applicablePlatforms and owner.
        val elemDescriptors = arrayOf(String.serializer().descriptor.nullable, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable, String.serializer().descriptor.nullable)

        // This serial name is what deserialize passes to MissingFieldException.
        buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipEventAdd") {
            for (i in elemNames.indices) {
                // isOptional = false makes each element required whether or not it is nullable,
                // which the bitmask check in deserialize enforces.
                element(elemNames[i], elemDescriptors[i], isOptional = false)
            }
        }
    }

    /**
     * One serializer per element index, in descriptor order and with the same nullability; a
     * change to an element's type has to be made here, in the descriptor and in both methods.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Writes elements in index order; required strings use encodeStringElement, while nullable
     * ones go through encodeNullableSerializableElement so a null reaches the encoder as null.
     */
    override fun serialize(encoder: Encoder, value: BetslipEventAdd) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.label)
            encodeStringElement(descriptor, 1, value.eventName)
            encodeStringElement(descriptor, 2, value.eventId)
            encodeStringElement(descriptor, 3, value.eventType)
            encodeStringElement(descriptor, 4, value.oddValue)
            encodeStringElement(descriptor, 5, value.pick)
            encodeStringElement(descriptor, 6, value.tournamentName)
            encodeStringElement(descriptor, 7, value.sport)
            encodeStringElement(descriptor, 8, value.sportId)
            encodeStringElement(descriptor, 9, value.teamHomeName)
            encodeStringElement(descriptor, 10, value.teamAwayName)
            encodeStringElement(descriptor, 11, value.scheduled)
            encodeStringElement(descriptor, 12, value.oddsHome)
            encodeStringElement(descriptor, 13, value.oddsDraw)
            encodeStringElement(descriptor, 14, value.oddsAway)
            encodeStringElement(descriptor, 15, value.name)
            encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 19, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.owner)
        }
    }

    override fun deserialize(decoder: Decoder): BetslipEventAdd {
        val descriptor = descriptor

        // All element reads go through this CompositeDecoder, and endStructure is called on it
        // after the loop.
        val _decoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read; 21 elements need bits 0 to 20, well inside an
        // Int.
        var seen = 0

        // Every local starts as null, even for required elements, so absence can be detected after
        // the loop.
        var label: String? = null
        var eventName: String? = null
        var eventId: String? = null
        var eventType: String? = null
        var oddValue: String? = null
        var pick: String? = null
        var tournamentName: String? = null
        var sport: String? = null
        var sportId: String? = null
        var teamHomeName: String? = null
        var teamAwayName: String? = null
        var scheduled: String? = null
        var oddsHome: String? = null
        var oddsDraw: String? = null
        var oddsAway: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // Elements arrive in whatever order the format supplies, for example JSON keys in any
        // order, until the decoder reports DECODE_DONE.
        loop@ while (true) {
            when (val index = _decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> { break@loop }

             // The current value is passed as the previous one; if an element repeats, the later
             // value wins and the bit is simply set again.
             0 -> { label = _decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), label); seen = seen or 0x1 }
             1 -> { eventName = _decoder.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
             2 -> { eventId = _decoder.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
             3 -> { eventType = _decoder.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
             4 -> { oddValue = _decoder.decodeStringElement(descriptor, 4); seen = seen or 0x10 }
             5 -> { pick = _decoder.decodeStringElement(descriptor, 5); seen = seen or 0x20 }
             6 -> { tournamentName = _decoder.decodeStringElement(descriptor, 6); seen = seen or 0x40 }
             7 -> { sport = _decoder.decodeStringElement(descriptor, 7); seen = seen or 0x80 }
             8 -> { sportId = _decoder.decodeStringElement(descriptor, 8); seen = seen or 0x100 }
             9 -> { teamHomeName = _decoder.decodeStringElement(descriptor, 9); seen = seen or 0x200 }
             10 -> { teamAwayName = _decoder.decodeStringElement(descriptor, 10); seen = seen or 0x400 }
             11 -> { scheduled = _decoder.decodeStringElement(descriptor, 11); seen = seen or 0x800 }
             12 -> { oddsHome = _decoder.decodeStringElement(descriptor, 12); seen = seen or 0x1000 }
             13 -> { oddsDraw = _decoder.decodeStringElement(descriptor, 13); seen = seen or 0x2000 }
             14 -> { oddsAway = _decoder.decodeStringElement(descriptor, 14); seen = seen or 0x4000 }
             // Index 15 uses bit 0x8000; from index 16 on the masks continue at 0x10000, up to
             // 0x100000 for index 20.
             15 -> { name = _decoder.decodeStringElement(descriptor, 15); seen = seen or 0x8000 }
             16 -> { action = _decoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), action); seen = seen or 0x10000 }
             17 -> { category = _decoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), category); seen = seen or 0x20000 }
             18 -> { destinations = _decoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), destinations); seen = seen or 0x40000 }
             19 -> { applicablePlatforms = _decoder.decodeNullableSerializableElement(descriptor, 19, String.serializer(), applicablePlatforms); seen = seen or 0x80000 }
             20 -> { owner = _decoder.decodeNullableSerializableElement(descriptor, 20, String.serializer(), owner); seen = seen or 0x100000 }

                else -> {
                    // Any other index, including CompositeDecoder.UNKNOWN_NAME, ends decoding with
                    // an error.
                    throw SerializationException("Unexpected element index $index")
                }
            }
        }

        _decoder.endStructure(descriptor)

        // every element is required, the nullable ones included
        if (seen != 0x1fffff) {
            // 0x1fffff is 2^21 − 1, all 21 bits. Each clear bit maps back to its element name;
            // seen = 0x1ffffe has only bit 0 clear and yields ["label"].
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (seen and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // After the mask check, every required value was read by decodeStringElement, which
        // returns a non-null String, so requireNotNull only narrows the type; nullable values pass
        // through unchanged.
        return BetslipEventAdd(
            label,
            requireNotNull(eventName),
            requireNotNull(eventId),
            requireNotNull(eventType),
            requireNotNull(oddValue),
            requireNotNull(pick),
            requireNotNull(tournamentName),
            requireNotNull(sport),
            requireNotNull(sportId),
            requireNotNull(teamHomeName),
            requireNotNull(teamAwayName),
            requireNotNull(scheduled),
            requireNotNull(oddsHome),
            requireNotNull(oddsDraw),
            requireNotNull(oddsAway),
            requireNotNull(name),
            action,
            category,
            destinations,
            applicablePlatforms,
            owner,
        )
    }
}
