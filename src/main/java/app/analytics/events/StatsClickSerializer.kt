/*
 * Serializes StatsClick, a stats click payload of seventeen elements with mixed types. They are
 * strings, an Int position, and the Status, StatsLineupState, StatsDestinationScreenName and
 * Period types. The serializers for those four types are taken from StatsClick.childSerializers
 * rather than built here. Only element 13, type, is non-null; every other element is nullable.
 * deserialize decodes elements in any order into typed locals, setting one bit per index, then
 * passes the locals and the mask to StatsClick's decoding constructor. serialize writes the
 * properties back in descriptor order.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.Period
import com.norrivia.multiplatform.data.core.analytics.generated.StatsDestinationScreenName
import com.norrivia.multiplatform.data.core.analytics.generated.StatsLineupState
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object StatsClickSerializer : GeneratedSerializer<StatsClick> {
    /**
     * These seventeen elements, in this order, define the indices 0 to 16 used by
     * childSerializers, the deserialize branches and serialize. All of them are declared
     * non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.StatsClick", this, 17)
            .apply {
                addElement("stats_match_code", isOptional = false)
                addElement("stats_player_code", isOptional = false)
                addElement("stats_team_code", isOptional = false)
                addElement("tournament_code", isOptional = false)
                addElement("category_code", isOptional = false)
                // match_status and stats_competition_status, at indices 5 and 6, both hold Status
                // values, read through entries 5 and 6 of StatsClick.childSerializers.
                addElement("match_status", isOptional = false)
                addElement("stats_competition_status", isOptional = false)
                addElement("filter_value", isOptional = false)
                addElement("lineup_state", isOptional = false)
                addElement("destination_screen_name", isOptional = false)
                // position, at index 10, is the only Int element and is handled by
                // Int.serializer().
                addElement("position", isOptional = false)
                addElement("stats_sport_code", isOptional = false)
                addElement("click_value", isOptional = false)
                // type, at index 13, is the only element served by a non-null serializer and read
                // with decodeStringElement.
                addElement("type", isOptional = false)
                addElement("period", isOptional = false)
                addElement("stats_category", isOptional = false)
                addElement("statistics", isOptional = false)
            }

    /**
     * Positions 5, 6, 8, 9 and 14 reuse entries from StatsClick.childSerializers, wrapped as
     * nullable. Changing the order of that array changes what these indices decode to.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        StatsClick.childSerializers[5].nullable,
        StatsClick.childSerializers[6].nullable,
        String.serializer().nullable,
        StatsClick.childSerializers[8].nullable,
        StatsClick.childSerializers[9].nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer(),
        StatsClick.childSerializers[14].nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): StatsClick {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // ser is read once per call and indexed with the same element indices that the descriptor
        // assigns: 5, 6, 8, 9 and 14.
        val ser = StatsClick.childSerializers
        var o0: String? = null
        var o1: String? = null
        var o2: String? = null
        var o3: String? = null
        var o4: String? = null
        var o5: Status? = null
        var o6: Status? = null
        var o7: String? = null
        var o8: StatsLineupState? = null
        var o9: StatsDestinationScreenName? = null
        var o10: Int? = null
        var o11: String? = null
        var o12: String? = null
        var o13: String? = null
        var o14: Period? = null
        var o15: String? = null
        var o16: String? = null
        // A complete input sets all seventeen bits, giving seen = 0x1ffff. The highest bit,
        // 0x10000, belongs to statistics at index 16.
        var seen = 0
        var fin = true
        while (fin) {
            // DECODE_DONE ends the loop, and an index outside 0 to 16 throws
            // UnknownFieldException.
            when (val idx = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> fin = false
                0 -> {
                    o0 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o0)
                    seen = seen or 0x1
                }
                1 -> {
                    o1 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o1)
                    seen = seen or 0x2
                }
                2 -> {
                    o2 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o2)
                    seen = seen or 0x4
                }
                3 -> {
                    o3 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o3)
                    seen = seen or 0x8
                }
                4 -> {
                    o4 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o4)
                    seen = seen or 0x10
                }
                5 -> {
                    // The value comes back through ser[5] and is cast to Status?. The cast holds
                    // only while that entry decodes Status values.
                    o5 = input.decodeNullableSerializableElement(desc, idx, ser[5], o5) as Status?
                    seen = seen or 0x20
                }
                6 -> {
                    o6 = input.decodeNullableSerializableElement(desc, idx, ser[6], o6) as Status?
                    seen = seen or 0x40
                }
                7 -> {
                    o7 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o7)
                    seen = seen or 0x80
                }
                8 -> {
                    // Like the Status branches, this one relies on ser[8] decoding
                    // StatsLineupState before the cast.
                    o8 = input.decodeNullableSerializableElement(desc, idx, ser[8], o8) as StatsLineupState?
                    seen = seen or 0x100
                }
                9 -> {
                    // The cast to StatsDestinationScreenName? depends on ser[9] matching the type
                    // declared for o9.
                    o9 = input.decodeNullableSerializableElement(desc, idx, ser[9], o9) as StatsDestinationScreenName?
                    seen = seen or 0x200
                }
                10 -> {
                    // Int.serializer() is wrapped as nullable here, so an explicit null, or an
                    // absent position, leaves o10 null rather than 0.
                    o10 = input.decodeNullableSerializableElement(desc, idx, Int.serializer(), o10)
                    seen = seen or 0x400
                }
                11 -> {
                    o11 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o11)
                    seen = seen or 0x800
                }
                12 -> {
                    o12 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o12)
                    seen = seen or 0x1000
                }
                13 -> {
                    // type is required to be a string, so this branch returns a non-null value,
                    // unlike the nullable branches around it.
                    o13 = input.decodeStringElement(desc, idx)
                    seen = seen or 0x2000
                }
                14 -> {
                    // Period is the last element read through ser and is cast the same way as the
                    // other typed entries.
                    o14 = input.decodeNullableSerializableElement(desc, idx, ser[14], o14) as Period?
                    seen = seen or 0x4000
                }
                15 -> {
                    o15 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o15)
                    seen = seen or 0x8000
                }
                16 -> {
                    o16 = input.decodeNullableSerializableElement(desc, idx, String.serializer(), o16)
                    seen = seen or 0x10000
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // The structure is closed before the object is built, so the decoder has finished the
        // input even if the constructor then rejects the mask.
        input.endStructure(desc)
        // All seventeen locals follow seen in index order. If type never arrived, o13 is null and
        // bit 0x2000 of seen is clear.
        return StatsClick(seen, o0, o1, o2, o3, o4, o5, o6, o7, o8, o9, o10, o11, o12, o13, o14, o15, o16)
    }

    /**
     * The properties go out in index order: matchStatus and statsCompetitionStatus at 5 and 6,
     * lineupState at 8, destinationScreenName at 9 and period at 14, matching the serializers
     * chosen in childSerializers.
     */
    override fun serialize(encoder: Encoder, value: StatsClick) = encodeElements(encoder, value.statsMatchCode, value.statsPlayerCode, value.statsTeamCode, value.tournamentCode, value.categoryCode, value.matchStatus, value.statsCompetitionStatus, value.filterValue, value.lineupState, value.destinationScreenName, value.position, value.statsSportCode, value.clickValue, value.type, value.period, value.statsCategory, value.statistics)
}
