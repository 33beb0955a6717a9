/*
 * Converts EventDetailsView values to and from the kotlinx.serialization element stream. The
 * descriptor fixes eighteen element names in order, and childSerializers supplies one serializer
 * per position. deserialize takes elements in whatever order the decoder yields them, stores each
 * in a local and sets its bit in a mask. When the decoder signals the end, the locals and the mask
 * go to an EventDetailsView constructor, while serialize passes the properties to encodeElements
 * in the same element order. Element positions, childSerializers entries, when branches, bit
 * values and encodeElements arguments are tied together, so adding or moving an element means
 * changing all of them.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object EventDetailsViewSerializer : GeneratedSerializer<EventDetailsView> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.EventDetailsView", this, 18).apply {
            // Each name is the key read and written for that position, and the false argument
            // marks the element as not optional in the descriptor.
            addElement("eventId", false)
            addElement("eventType", false)
            addElement("tournamentName", false)
            addElement("sport", false)
            addElement("sportId", false)
            // Keys such as team_home_name differ from the property they fill, teamHomeName; the
            // only link between them is the shared position 5, not the spelling.
            addElement("team_home_name", false)
            addElement("team_away_name", false)
            addElement("scheduled", false)
            addElement("odds_home", false)
            addElement("odds_draw", false)
            addElement("odds_away", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Positions 0 to 11 are plain String serializers and 12 to 17 are nullable ones, matching the
     * decodeStringElement and decodeNullableSerializableElement branches in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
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
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): EventDetailsView {
        val descriptor: SerialDescriptor = descriptor
        // Opens the structure; endStructure after the loop closes it on the same decoder with the
        // same descriptor.
        val jsonInput: CompositeDecoder = decoder.beginStructure(descriptor)
        // Every local starts as null, so an element that never arrives reaches the constructor as
        // null; seen is the only record of whether it was actually read.
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: String? = null
        var local14: String? = null
        var local15: String? = null
        var local16: String? = null
        var local17: String? = null
        var index: Int = 0
        // One bit per element that was read
        var seen: Int = 0

        // The decoder may return indices in any order and may return one index more than once; a
        // repeat overwrites the local, and OR-ing the same bit again leaves seen unchanged.
        loop@ while (true) {
            index = jsonInput.decodeElementIndex(descriptor)
            // Index i fills local i and sets bit 1 shl i; any index outside 0..17 that is not
            // DECODE_DONE ends decoding with UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    local0 = jsonInput.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    local1 = jsonInput.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    local2 = jsonInput.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    local3 = jsonInput.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    local4 = jsonInput.decodeStringElement(descriptor, 4)
                    // Bits double with the index: element 4 sets 16, so after reading only eventId
                    // and sportId, seen is 1 or 16 = 17.
                    seen = seen or 16
                }
                5 -> {
                    local5 = jsonInput.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    local6 = jsonInput.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    local7 = jsonInput.decodeStringElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    local8 = jsonInput.decodeStringElement(descriptor, 8)
                    seen = seen or 256
                }
                9 -> {
                    local9 = jsonInput.decodeStringElement(descriptor, 9)
                    seen = seen or 512
                }
                10 -> {
                    local10 = jsonInput.decodeStringElement(descriptor, 10)
                    seen = seen or 1024
                }
                11 -> {
                    local11 = jsonInput.decodeStringElement(descriptor, 11)
                    seen = seen or 2048
                }
                12 -> {
                    // Nullable elements accept an explicit null; previousValue is null unless the
                    // same key was already read once.
                    local12 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = String.serializer(),
                        previousValue = local12
                    )
                    // Each nullable element sets its bit even when the decoded value is null, so
                    // seen tells an explicit null apart from an absent key.
                    seen = seen or 4096
                }
                13 -> {
                    local13 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = String.serializer(),
                        previousValue = local13
                    )
                    seen = seen or 8192
                }
                14 -> {
                    local14 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 14,
                        deserializer = String.serializer(),
                        previousValue = local14
                    )
                    seen = seen or 16384
                }
                15 -> {
                    local15 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 15,
                        deserializer = String.serializer(),
                        previousValue = local15
                    )
                    seen = seen or 32768
                }
                16 -> {
                    local16 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 16,
                        deserializer = String.serializer(),
                        previousValue = local16
                    )
                    seen = seen or 65536
                }
                17 -> {
                    local17 = jsonInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 17,
                        deserializer = String.serializer(),
                        previousValue = local17
                    )
                    // The highest bit used is 131072, which is 1 shl 17; with all eighteen
                    // elements read, seen is 2^18 - 1 = 262143.
                    seen = seen or 131072
                }
                else -> throw UnknownFieldException(index)
            }
        }

        jsonInput.endStructure(descriptor)
        // seen is passed along with the locals, so the constructor receives both the values and
        // the record of which elements were present.
        return EventDetailsView(
            seen = seen,
            eventId = local0,
            eventType = local1,
            tournamentName = local2,
            sport = local3,
            sportId = local4,
            teamHomeName = local5,
            teamAwayName = local6,
            scheduled = local7,
            oddsHome = local8,
            oddsDraw = local9,
            oddsAway = local10,
            name = local11,
            action = local12,
            category = local13,
            label = local14,
            destinations = local15,
            applicablePlatforms = local16,
            owner = local17
        )
    }

    /**
     * The eighteen property arguments follow the descriptor order, eventId first and owner last,
     * and must stay in that order for each value to line up with its element name.
     */
    override fun serialize(encoder: Encoder, value: EventDetailsView) = encodeElements(encoder, value.eventId, value.eventType, value.tournamentName, value.sport, value.sportId, value.teamHomeName, value.teamAwayName, value.scheduled, value.oddsHome, value.oddsDraw, value.oddsAway, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
