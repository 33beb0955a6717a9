/*
 * Converts StatsOpenEvent to and from kotlinx.serialization input and output as a structure of
 * twenty-three named elements, screen_name at index 0 through owner at index 22. The descriptor
 * fixes names and indices, and childSerializers gives one serializer per index. deserialize and
 * serialize use that same order, so all of them must change together. Decoding reads elements in
 * whatever order the input supplies and records each index as a bit of an Int mask. It then passes
 * that mask and all the values to the StatsOpenEvent constructor that takes the mask first. Every
 * element is nullable except name at index 16.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object StatsOpenSerializer : GeneratedSerializer<StatsOpenEvent> {
    /**
     * Each element's index follows its addElement order. The 23 passed to
     * PluginGeneratedSerialDescriptor sizes the element table and must match the number of
     * addElement calls, and false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor
 = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.StatsOpen", this, 23).apply {
        addElement("screen_name", false)
        addElement("sport_id", false)
        addElement("player_id", false)
        addElement("team_id", false)
        addElement("competition_id", false)
        addElement("match_id", false)
        addElement("category_id", false)
        addElement("match_status", false)
        addElement("competition_status", false)
        addElement("home_team_id", false)
        addElement("away_team_id", false)
        addElement("season_id", false)
        addElement("stat_id", false)
        addElement("filter_value", false)
        addElement("lineup_state", false)
        addElement("statistics", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Position in the array is the element index. Entry 16 is the only plain String.serializer(),
     * for name, and the other 22 entries accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>>
 = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): StatsOpenEvent
 {
        // The local copy reads the descriptor property once for every call below.
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // There is one holder per element, field1 for index 0 up to field23 for index 22. All
        // start null, so an element absent from the input stays null.
        var field1: String?=null
        var field2: String?=null
        var field3: String?=null
        var field4: String?=null
        var field5: String?=null
        var field6: String?=null
        var field7: String?=null
        var field8: String?=null
        var field9: String?=null
        var field10: String?=null
        var field11: String?=null
        var field12: String?=null
        var field13: String?=null
        var field14: String?=null
        var field15: String?=null
        var field16: String?=null
        var field17: String?=null
        var field18: String?=null
        var field19: String?=null
        var field20: String?=null
        var field21: String?=null
        var field22: String?=null
        var field23: String?=null
        // Bit n marks element n as decoded.
        var flags = 0
        var i = true
        while (i) {
            // The call returns -1 when no elements remain, which ends the loop. Any index not in
            // 0..22 falls through to the else branch and throws UnknownFieldException.
            val elemIdx = composite.decodeElementIndex(descriptor)
            when (elemIdx) {
                -1->{
                    i=false
}
                
                0->{
                    // Nullable elements pass the value held so far as the previous value. The bit
                    // is set even when the value read is null, so flags still tells a null element
                    // from an absent one.
                    field1 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field1)
                    // Each bit is 1 shl index, from 1 for screen_name here up to 4194304 for
                    // owner. With every element present, flags = 8388607, which fits within an
                    // Int.
                    flags= flags or 1
                }
                1->{
                    field2 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field2)
                    flags= flags or 2
                }
                2->{
                    field3 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field3)
                    flags= flags or 4
                }
                3->{
                    field4 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field4)
                    flags= flags or 8
                }
                4->{
                    field5 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), field5)
                    flags= flags or 16
                }
                5->{
                    field6 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), field6)
                    flags= flags or 32
                }
                6->{
                    field7 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), field7)
                    flags= flags or 64
                }
                7->{
                    field8 = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), field8)
                    flags= flags or 128
                }
                8->{
                    field9 = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), field9)
                    // Bits are OR-ed in, so a repeated element leaves flags unchanged while its
                    // newer value replaces the old one.
                    flags= flags or 256
                }
                9->{
                    field10 = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), field10)
                    flags= flags or 512
                }
                10->{
                    field11 = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), field11)
                    flags= flags or 1024
                }
                11->{
                    field12 = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), field12)
                    flags= flags or 2048
                }
                12->{
                    field13 = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), field13)
                    flags= flags or 4096
                }
                13->{
                    field14 = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), field14)
                    flags= flags or 8192
                }
                14->{
                    field15 = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), field15)
                    flags= flags or 16384
                }
                15->{
                    field16 = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), field16)
                    flags= flags or 32768
                }
                16->{
                    // name is read with decodeStringElement, so its holder receives a non-null
                    // string, unlike every other element.
                    field17 = composite.decodeStringElement(descriptor, 16)
                    // Input holding only name and sport_id yields flags = 65536 or 2 = 65538.
                    flags= flags or 65536
                }
                17->{
                    field18 = composite.decodeNullableSerializableElement(descriptor, 17, String.serializer(), field18)
                    flags= flags or 131072
                }
                18->{
                    field19 = composite.decodeNullableSerializableElement(descriptor, 18, String.serializer(), field19)
                    flags= flags or 262144
                }
                19->{
                    field20 = composite.decodeNullableSerializableElement(descriptor, 19, String.serializer(), field20)
                    flags= flags or 524288
                }
                20->{
                    field21 = composite.decodeNullableSerializableElement(descriptor, 20, String.serializer(), field21)
                    flags= flags or 1048576
                }
                21->{
                    field22 = composite.decodeNullableSerializableElement(descriptor, 21, String.serializer(), field22)
                    flags= flags or 2097152
                }
                22->{
                    field23 = composite.decodeNullableSerializableElement(descriptor, 22, String.serializer(), field23)
                    flags= flags or 4194304
                }
        else->throw UnknownFieldException(elemIdx)
}
        }
        // endStructure is reached only after -1, closing the structure once the input reports no
        // more elements.
        composite.endStructure(descriptor)
        // Values follow flags in index order. Absent elements arrive as null, and only the mask
        // shows they were missing.
        return StatsOpenEvent(flags, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23)
    }

    /**
     * Properties are listed in descriptor index order, screenName first and owner last; moving one
     * would write its value under another element's name.
     */
    override fun serialize(encoder: Encoder, value: StatsOpenEvent) = encodeElements(encoder, value.screenName, value.sportId, value.playerId, value.teamId, value.competitionId, value.matchId, value.categoryId, value.matchStatus, value.competitionStatus, value.homeTeamId, value.awayTeamId, value.seasonId, value.statId, value.filterValue, value.lineupState, value.statistics, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
