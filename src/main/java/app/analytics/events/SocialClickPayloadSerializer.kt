/*
 * Converts SocialClick to and from kotlinx.serialization formats using fourteen elements. Three of
 * those elements (element, content_type, social_toggle) are decoded with serializers taken from
 * SocialClick.serializers at the same index. deserialize reads elements in any order into typed
 * locals, sets one mask bit per index, closes the structure, and requires all fourteen bits. It
 * then constructs the payload, unwrapping only type. serialize passes the fourteen properties to
 * encodeElements in index order. The descriptor, childSerializers, the parameters lookups and the
 * encode arguments must stay aligned index for index.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public object SocialClickPayloadSerializer : GeneratedSerializer<SocialClick> {
    /**
     * Every element has isOptional false, so even the thirteen nullable ones must appear as keys.
     * Bit i of bitMask0 is element i, from screen_name at bit 0 to type at bit 13.
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.SocialClick", this, 14).apply {
        addElement("screen_name", false)
        addElement("element", false)
        addElement("reference_player_code", false)
        addElement("reference_ticket_code", false)
        addElement("analysis_id", false)
        addElement("video_id", false)
        addElement("article_id", false)
        addElement("community_id", false)
        addElement("comment_id", false)
        addElement("odd_id", false)
        addElement("content_type", false)
        addElement("rank", false)
        addElement("social_toggle", false)
        addElement("type", false)
    }

    /**
     * Entries 1, 10 and 12 come from SocialClick.serializers made nullable; rank is a nullable
     * Int, and type (index 13) is the only non-null element.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
            SocialClick.serializers[1].nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable, StringSerializer.nullable,
            SocialClick.serializers[10].nullable, IntSerializer.nullable,
            SocialClick.serializers[12].nullable, StringSerializer)

    public override fun deserialize(decoder: Decoder): SocialClick {
        val descriptor: SerialDescriptor = descriptor
        val output = decoder.beginStructure(descriptor)
        // Looked up once so that branches 1, 10 and 12 decode with the same serializers that
        // childSerializers reports.
        val parameters = SocialClick.serializers
        var local0: String? = null
        var local1: ClickElement? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: String? = null
        var local10: ContentType? = null
        var local11: Int? = null
        var local12: ToggleBase? = null
        var local13: String? = null
        var bitMask0 = 0
        var readAllDecide = true
        // Loops until DECODE_DONE (-1); a repeated index overwrites its local while its bit stays
        // set.
        while (readAllDecide) {
            val readAll = output.decodeElementIndex(descriptor)
            when (readAll) {
                -1 -> {
                    readAllDecide = false
                }
                0 -> {
                    local0 = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                    bitMask0 = bitMask0.or(1)
                }
                1 -> {
                    // The lookup yields an untyped serializer, so the result is cast back to
                    // ClickElement?. The cast would fail if entry 1 of serializers produced
                    // another type.
                    local1 = output.decodeNullableSerializableElement(descriptor, 1, parameters[1], local1) as ClickElement?
                    bitMask0 = bitMask0.or(2)
                }
                2 -> {
                    local2 = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                    bitMask0 = bitMask0.or(4)
                }
                3 -> {
                    local3 = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    bitMask0 = bitMask0.or(8)
                }
                4 -> {
                    local4 = output.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    bitMask0 = bitMask0.or(16)
                }
                5 -> {
                    local5 = output.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    bitMask0 = bitMask0.or(32)
                }
                6 -> {
                    local6 = output.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    bitMask0 = bitMask0.or(64)
                }
                7 -> {
                    local7 = output.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    bitMask0 = bitMask0.or(128)
                }
                8 -> {
                    local8 = output.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    bitMask0 = bitMask0.or(256)
                }
                9 -> {
                    local9 = output.decodeNullableSerializableElement(descriptor, 9, StringSerializer, local9)
                    bitMask0 = bitMask0.or(512)
                }
                10 -> {
                    // Same pattern as element: entry 10 must decode a ContentType, or the cast
                    // throws.
                    local10 = output.decodeNullableSerializableElement(descriptor, 10, parameters[10],
                            local10) as ContentType?
                    bitMask0 = bitMask0.or(1024)
                }
                11 -> {
                    // rank is nullable, so an explicit null is stored as null rather than as 0.
                    local11 = output.decodeNullableSerializableElement(descriptor, 11, IntSerializer, local11)
                    bitMask0 = bitMask0.or(2048)
                }
                12 -> {
                    // Entry 12 must decode a ToggleBase for this cast to hold.
                    local12 = output.decodeNullableSerializableElement(descriptor, 12, parameters[12],
                            local12) as ToggleBase?
                    bitMask0 = bitMask0.or(4096)
                }
                13 -> {
                    // type is read with decodeStringElement, so a null value for it fails in the
                    // decoder.
                    local13 = output.decodeStringElement(descriptor, 13)
                    bitMask0 = bitMask0.or(8192)
                }
                else -> throw UnknownFieldException(readAll)
            }
        }
        // The structure is closed before the required-element check, so the whole object is
        // consumed first.
        output.endStructure(descriptor)
        // Every element is required.
        if (16383 != (bitMask0 and 16383)) {
            // 16383 is fourteen bits (2^14 − 1). For example, if type is missing, the mask is
            // 8191, and 8191 and 16383 = 8191 ≠ 16383, so this throws before local13!! runs.
            throwMissingFieldException(bitMask0, 16383, descriptor)
        }
        // Only local13 is unwrapped; the other thirteen values may legitimately be null.
        return SocialClick(local0, local1, local2, local3, local4, local5, local6, local7, local8,
                local9, local10, local11, local12, local13!!)
    }

    /**
     * The argument order follows the descriptor indices from screen_name to type, so encoded
     * elements line up with how deserialize reads them back.
     */
    override fun serialize(encoder: Encoder, value: SocialClick) = encodeElements(encoder, value.screenName, value.element, value.referencePlayerCode, value.referenceTicketCode, value.analysisId, value.videoId, value.articleId, value.communityId, value.commentId, value.oddId, value.contentType, value.rank, value.socialToggle, value.type)
}
