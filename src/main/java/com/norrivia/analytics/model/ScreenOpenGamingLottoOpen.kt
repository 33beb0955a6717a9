/*
 * Models one analytics event as an immutable proto3 message with two plain strings and one
 * optional wrapped string, and supplies the adapter that sizes, writes, reads and redacts it. Each
 * instance also carries any unrecognized bytes, and equals, hashCode and toString all read the
 * same fields. Encoding skips empty strings and a null offer id, so decoding those bytes yields
 * the defaults again. Parceling goes through the same adapter via CREATOR.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import okio.ByteString
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * Label OMIT_IDENTITY means an empty screenName or lottoId is never written, while the
 * STRING_VALUE wrapper on lottoOfferId lets null (absent) stay distinct from "" (present but
 * empty).
 */
class ScreenOpenGamingLottoOpen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "screenName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val screenName: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "lottoId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val lottoId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "lottoOfferId",
        schemaIndex = 2,
    )
    val lottoOfferId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScreenOpenGamingLottoOpen, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers, and any call that reaches it throws AssertionError; use copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unless overridden, the copy keeps the existing unknownFields; redact relies on this and
     * overrides it only to clear them.
     */
    fun copy(
        screenName: String = this.screenName,
        lottoId: String = this.lottoId,
        lottoOfferId: String? = this.lottoOfferId,
        unknownFields: ByteString = this.unknownFields,
    ): ScreenOpenGamingLottoOpen = ScreenOpenGamingLottoOpen(screenName, lottoId, lottoOfferId,
        unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenGamingLottoOpen) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognized data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (screenName != other.screenName) return false
        if (lottoId != other.lottoId) return false
        if (lottoOfferId != other.lottoOfferId) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that really is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + screenName.hashCode()
            result = result * 37 + lottoId.hashCode()
            // A null offer id adds 0 here, so null and an id whose hash is 0 give the same final
            // value.
            result = result * 37 + (lottoOfferId?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """screenName=${sanitize(screenName)}"""
        result += """lottoId=${sanitize(lottoId)}"""
        // Unlike the two fields above, the offer id is not passed through sanitize and is omitted
        // entirely when null, while empty strings above still print.
        if (lottoOfferId != null) result += """lottoOfferId=$lottoOfferId"""
        return result.joinToString(prefix = "ScreenOpenGamingLottoOpen{", separator = ", ",
            postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ScreenOpenGamingLottoOpen> = object :
            ProtoAdapter<ScreenOpenGamingLottoOpen>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScreenOpenGamingLottoOpen::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenGamingLottoOpen", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // Must agree with encode: it counts the same fields under the same conditions, plus
            // the raw size of unknownFields.
            override fun encodedSize(`value`: ScreenOpenGamingLottoOpen): Int {
                var size = value.unknownFields.size
                if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.screenName)
                if (value.lottoId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.lottoId)
                if (value.lottoOfferId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
                        value.lottoOfferId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ScreenOpenGamingLottoOpen) {
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.screenName)
                if (value.lottoId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lottoId)
                if (value.lottoOfferId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
                        value.lottoOfferId)
                // Unrecognized bytes go last, after the known fields, so they survive a decode and
                // re-encode.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so steps run in the opposite order to the
            // forward encode, giving the same final layout: tags 1, 2, 3, then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: ScreenOpenGamingLottoOpen) {
                writer.writeBytes(value.unknownFields)
                if (value.lottoOfferId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
                        value.lottoOfferId)
                if (value.lottoId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lottoId)
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.screenName)
            }

            override fun decode(reader: ProtoReader): ScreenOpenGamingLottoOpen {
                // Locals start at the defaults, so any tag missing from the input leaves its field
                // empty or null.
                var screenName: String = ""
                var lottoId: String = ""
                var lottoOfferId: String? = null
                // If a tag repeats, each assignment overwrites the last, so the final occurrence
                // wins; unknown tags are gathered into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> screenName = ProtoAdapter.STRING.decode(reader)
                        2 -> lottoId = ProtoAdapter.STRING.decode(reader)
                        3 -> lottoOfferId = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ScreenOpenGamingLottoOpen(
                    screenName = screenName,
                    lottoId = lottoId,
                    lottoOfferId = lottoOfferId,
                    unknownFields = unknownFields
                )
            }

            // Only the offer id goes through its adapter's redact and unknownFields are dropped;
            // screenName and lottoId are returned unchanged.
            override fun redact(`value`: ScreenOpenGamingLottoOpen): ScreenOpenGamingLottoOpen =
                value.copy(
                lottoOfferId = value.lottoOfferId?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<ScreenOpenGamingLottoOpen> = AndroidMessage.newCreator(ADAPTER)
    }
}
