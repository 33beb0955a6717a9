/*
 * Converts SocialOpen to and from a kotlinx.serialization structure of 25 elements, most of them
 * nullable. The exceptions are name, which is a non-null String, the two nullable Int fields
 * unopened_request_count and rank, and post_type, a nullable PostType. The PostType serializer is
 * not built here. It is read from SocialOpen.CHILD_SERIALIZERS at index 17 by both
 * childSerializers and deserialize. All element-indexed code follows the descriptor order: the
 * serializer array, the when branches, the 25-bit mask and the serialize argument list. Decoding
 * records each element seen as one bit of an Int. It rejects input unless all 25 bits are set,
 * then builds the object with name unwrapped.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.PostType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object SocialOpenSerializer : GeneratedSerializer<SocialOpen> {
    /**
     * The count 25 must match the 25 addElement calls below. Each is registered with isOptional
     * false, so every key, including the nullable ones, must be present in the input, even if its
     * value is null.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.SocialOpen",
            this,
            25,
        ).apply {
            addElement("screen_name", false)
            addElement("ticket_id", false)
            addElement("room_id", false)
            addElement("league_id", false)
            addElement("chat_id", false)
            addElement("match_id", false)
            addElement("reference_user_id", false)
            // unopened_request_count (index 7) and rank (index 10) are the two elements decoded
            // with IntSerializer rather than StringSerializer.
            addElement("unopened_request_count", false)
            addElement("ticket_status", false)
            addElement("type", false)
            addElement("rank", false)
            addElement("league_name", false)
            addElement("division_id", false)
            addElement("video_id", false)
            addElement("community_id", false)
            addElement("analysis_id", false)
            addElement("competition_id", false)
            // post_type sits at index 17. That index is also the slot read from
            // SocialOpen.CHILD_SERIALIZERS, so moving this element means updating both lookups.
            addElement("post_type", false)
            // name at index 18 is the only element whose serializer is not wrapped with nullable.
            // A null value here fails decoding.
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Entry i must be the serializer for descriptor element i. Entries 7 and 10 are nullable Int,
     * entry 17 is the looked-up PostType serializer made nullable, and entry 18 is plain String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 17 of this array is used in this file. It supplies the PostType serializer,
        // which is cast to KSerializer<PostType> before use.
        val tmpSerializers = SocialOpen.CHILD_SERIALIZERS

        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (tmpSerializers[17] as KSerializer<PostType>).nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): SocialOpen {
        val dec = decoder.beginStructure(descriptor)
        // The same CHILD_SERIALIZERS array is read here so that the post_type branch decodes with
        // the serializer that childSerializers reports.
        val tmpSerializers = SocialOpen.CHILD_SERIALIZERS

        // Bit i marks element i as seen. Index 24 uses 1 shl 24, so the 25 elements occupy the low
        // 25 bits of this Int.
        var set0 = 0

        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        // Declared as Int? to match IntSerializer; rank at local10 is treated the same way.
        var local7: Int? = null
        var local8: String? = null
        var local9: String? = null
        var local10: Int? = null
        var local11: String? = null
        var local12: String? = null
        var local13: String? = null
        var local14: String? = null
        var local15: String? = null
        var local16: String? = null
        // Holds the decoded post_type value and stays null until index 17 arrives.
        var local17: PostType? = null
        var local18: String? = null
        var local19: String? = null
        var local20: String? = null
        var local21: String? = null
        var local22: String? = null
        var local23: String? = null
        var local24: String? = null
        while (true) {
            // The decoder returns -1 once the structure is exhausted. Other values are element
            // positions, in whatever order the input lists them.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break
                }

                0 -> {
                    // The current value goes in as the previous value. With StringSerializer, a
                    // repeated key just replaces the earlier value.
                    local0 = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    set0 = set0 or 0b1
                }

                1 -> {
                    local1 = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                    set0 = set0 or 0b10
                }

                2 -> {
                    local2 = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    set0 = set0 or 0b100
                }

                3 -> {
                    local3 = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    set0 = set0 or 0b1000
                }

                4 -> {
                    local4 = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    set0 = set0 or 0b10000
                }

                5 -> {
                    local5 = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    set0 = set0 or 0b100000
                }

                6 -> {
                    local6 = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    set0 = set0 or 0b1000000
                }

                7 -> {
                    // A nullable Int element: a null in the input leaves local7 null but still
                    // sets bit 7, so the mask check passes.
                    local7 = dec.decodeNullableSerializableElement(descriptor, 7, IntSerializer, local7)
                    set0 = set0 or 0b10000000
                }

                8 -> {
                    local8 = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    set0 = set0 or 0b100000000
                }

                9 -> {
                    local9 = dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
                    set0 = set0 or 0b1000000000
                }

                10 -> {
                    local10 = dec.decodeNullableSerializableElement(descriptor, 10, IntSerializer, local10)
                    set0 = set0 or 0b10000000000
                }

                11 -> {
                    local11 = dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer, local11)
                    set0 = set0 or 0b100000000000
                }

                12 -> {
                    local12 = dec.decodeNullableSerializableElement(descriptor, 12, StringSerializer, local12)
                    set0 = set0 or 0b1000000000000
                }

                13 -> {
                    local13 = dec.decodeNullableSerializableElement(descriptor, 13, StringSerializer, local13)
                    set0 = set0 or 0b10000000000000
                }

                14 -> {
                    local14 = dec.decodeNullableSerializableElement(descriptor, 14, StringSerializer, local14)
                    set0 = set0 or 0b100000000000000
                }

                15 -> {
                    local15 = dec.decodeNullableSerializableElement(descriptor, 15, StringSerializer, local15)
                    set0 = set0 or 0b1000000000000000
                }

                16 -> {
                    local16 = dec.decodeNullableSerializableElement(descriptor, 16, StringSerializer, local16)
                    set0 = set0 or 0b10000000000000000
                }

                17 -> {
                    // Decoded with the serializer taken from CHILD_SERIALIZERS[17], which is cast
                    // in place to KSerializer<PostType>.
                    local17 = dec.decodeNullableSerializableElement(
                        descriptor,
                        17,
                        tmpSerializers[17] as KSerializer<PostType>,
                        local17,
                    )
                    set0 = set0 or 0b100000000000000000
                }

                18 -> {
                    // The one branch using decodeStringElement, so local18 is non-null whenever
                    // bit 18 is set. This is what lets name be unwrapped with !! below.
                    local18 = dec.decodeStringElement(descriptor, 18)
                    set0 = set0 or 0b1000000000000000000
                }

                19 -> {
                    local19 = dec.decodeNullableSerializableElement(descriptor, 19, StringSerializer, local19)
                    set0 = set0 or 0b10000000000000000000
                }

                20 -> {
                    local20 = dec.decodeNullableSerializableElement(descriptor, 20, StringSerializer, local20)
                    set0 = set0 or 0b100000000000000000000
                }

                21 -> {
                    local21 = dec.decodeNullableSerializableElement(descriptor, 21, StringSerializer, local21)
                    set0 = set0 or 0b1000000000000000000000
                }

                22 -> {
                    local22 = dec.decodeNullableSerializableElement(descriptor, 22, StringSerializer, local22)
                    set0 = set0 or 0b10000000000000000000000
                }

                23 -> {
                    local23 = dec.decodeNullableSerializableElement(descriptor, 23, StringSerializer, local23)
                    set0 = set0 or 0b100000000000000000000000
                }

                24 -> {
                    local24 = dec.decodeNullableSerializableElement(descriptor, 24, StringSerializer, local24)
                    // The highest bit, 0x1000000, marks owner as seen.
                    set0 = set0 or 0b1000000000000000000000000
                }

                else -> {
                    // Any index other than -1 or 0..24 refers to an element this descriptor does
                    // not have.
                    throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Every element is required; report the ones that were not present.
        if ((set0 and 0x1ffffff) != 0x1ffffff) {
            // 0x1ffffff is 2^25 - 1, with one bit for each of the 25 elements. If only rank is
            // absent, set0 is 0x1ffffff minus 0x400, which is 0x1fffbff. It fails the comparison,
            // so rank is reported as missing.
            throwMissingFieldException(set0, 0x1ffffff, descriptor)
        }
        // Every field passes straight through except name. Its !! holds because bit 18 was
        // confirmed set and decodeStringElement assigned a non-null string.
        return SocialOpen(
            screenName = local0,
            ticketId = local1,
            roomId = local2,
            leagueId = local3,
            chatId = local4,
            matchId = local5,
            referenceUserId = local6,
            unopenedRequestCount = local7,
            ticketStatus = local8,
            type = local9,
            rank = local10,
            leagueName = local11,
            divisionId = local12,
            videoId = local13,
            communityId = local14,
            analysisId = local15,
            competitionId = local16,
            postType = local17,
            name = local18!!,
            action = local19,
            category = local20,
            label = local21,
            destinations = local22,
            applicablePlatforms = local23,
            owner = local24,
        )
    }

    /**
     * The arguments follow descriptor order, screenName at index 0 through owner at index 24.
     * postType sits at 17 and name at 18.
     */
    override fun serialize(encoder: Encoder, value: SocialOpen) = encodeElements(encoder, value.screenName, value.ticketId, value.roomId, value.leagueId, value.chatId, value.matchId, value.referenceUserId, value.unopenedRequestCount, value.ticketStatus, value.type, value.rank, value.leagueName, value.divisionId, value.videoId, value.communityId, value.analysisId, value.competitionId, value.postType, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
