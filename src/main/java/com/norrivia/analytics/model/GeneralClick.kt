/*
 * Holds a proto3 message with one optional click value, and its companion ADAPTER encodes and
 * decodes it as protobuf. The value uses the StringValue wrapper, so null and an empty string stay
 * distinct: null writes no tag 1, while an empty string is still sent. Unknown tags found on
 * decode are saved in unknownFields and written back on encode. CREATOR serves Parcelable through
 * the same ADAPTER, and redact clears unknown fields while passing a non-null value through
 * STRING_VALUE's own redact.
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

/**
 * There is no OMIT_IDENTITY label here, because presence is decided by null rather than by
 * comparing to a default.
 */
class GeneralClick(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "clickValue",
        schemaIndex = 0,
    )
    val clickValue: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GeneralClick, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(clickValue: String? = this.clickValue, unknownFields: ByteString = this.unknownFields): GeneralClick =
        GeneralClick(clickValue, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GeneralClick) return false
        if (unknownFields != other.unknownFields) return false
        if (clickValue != other.clickValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null clickValue adds 0, so the hash is then unknownFields.hashCode() * 37.
            result = result * 37 + (clickValue?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // When clickValue is null the result is just GeneralClick{}.
        if (clickValue != null) result += """clickValue=$clickValue"""
        return result.joinToString(prefix = "GeneralClick{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GeneralClick> = object : ProtoAdapter<GeneralClick>(
            FieldEncoding.LENGTH_DELIMITED,
            GeneralClick::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.GeneralClick",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            override fun encodedSize(value: GeneralClick): Int {
                var size = value.unknownFields.size
                // The check is for null, not emptiness: clickValue = "" still adds a tag 1 entry
                // holding an empty wrapper.
                if (value.clickValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.clickValue)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GeneralClick) {
                if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.clickValue)
                writer.writeBytes(value.unknownFields)
            }

            // Runs backwards relative to the forward encode because this writer fills from the
            // end, giving tag 1 before the unknown bytes in the output.
            override fun encode(writer: ReverseProtoWriter, value: GeneralClick) {
                writer.writeBytes(value.unknownFields)
                if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.clickValue)
            }

            override fun decode(reader: ProtoReader): GeneralClick {
                // Stays null if tag 1 never arrives, so an absent value decodes as null, not as
                // empty text.
                var clickValue: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> clickValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GeneralClick(
                    clickValue = clickValue,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: GeneralClick): GeneralClick = value.copy(
                clickValue = value.clickValue?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GeneralClick> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
