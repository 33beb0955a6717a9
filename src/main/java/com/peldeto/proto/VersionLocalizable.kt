/*
 * Holds a proto3 message pairing an optional title with an optional lang, both carried as Wire
 * STRING_VALUE wrapper fields. A null field is never written, while a non-null one is written as
 * its own nested wrapper, so the decoder can tell a missing field apart from a present one. All
 * sizing, encoding, decoding and redaction goes through the ProtoAdapter in the companion object,
 * and the Parcelable CREATOR uses the same adapter. Unknown tags are kept in unknownFields and
 * written back on re-encode.
 */
package com.peldeto.proto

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
 * Both fields default to null, which means not present and is distinct from any string value.
 */
class VersionLocalizable(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 0,
    )
    val title: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 1,
    )
    val lang: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VersionLocalizable, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Building is only possible through the constructor or copy, and calling this throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance, and any argument left out keeps the current value.
     */
    fun copy(
        title: String? = this.title,
        lang: String? = this.lang,
        unknownFields: ByteString = this.unknownFields
    ): VersionLocalizable = VersionLocalizable(title, lang, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VersionLocalizable) return false
        // Unknown bytes take part in equality, so two messages with the same title and lang can
        // still differ.
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (lang != other.lang) return false
        return true
    }

    /**
     * The hash is cached in the inherited field, where 0 means not yet computed. A null title or
     * lang contributes 0 through Kotlin's nullable hashCode. For example, when title is null the
     * second step gives unknownFields.hashCode() * 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + lang.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with neither field prints as
        // "VersionLocalizable{}".
        if (title != null) result += """title=$title"""
        if (lang != null) result += """lang=$lang"""
        return result.joinToString(prefix = "VersionLocalizable{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VersionLocalizable> = object : ProtoAdapter<VersionLocalizable>(
            FieldEncoding.LENGTH_DELIMITED, 
            VersionLocalizable::class, 
            "type.googleapis.com/VersionLocalizable", 
            Syntax.PROTO_3, 
            null, 
            "version.proto"
        ) {
            // The size must agree with what encode writes. Each present field adds its tag plus
            // the length-prefixed wrapper message, and a null field adds nothing.
            override fun encodedSize(value: VersionLocalizable): Int {
                var size = value.unknownFields.size
                if (value.title != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.title)
                if (value.lang != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.lang)
                return size
            }

            // Fields are written in tag order, title then lang, and then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: VersionLocalizable) {
                if (value.title != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.title)
                if (value.lang != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.lang)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so the steps run backwards: unknown bytes,
            // lang, title. The final byte order is the same as the forward encoder's.
            override fun encode(writer: ReverseProtoWriter, value: VersionLocalizable) {
                writer.writeBytes(value.unknownFields)
                if (value.lang != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.lang)
                if (value.title != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.title)
            }

            // A field missing from the input stays null. If a tag repeats, the last value wins,
            // and any other tag is collected as raw bytes by readUnknownField.
            override fun decode(reader: ProtoReader): VersionLocalizable {
                var title: String? = null
                var lang: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> lang = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VersionLocalizable(
                    title = title,
                    lang = lang,
                    unknownFields = unknownFields
                )
            }

            // Each non-null string is passed through the STRING_VALUE adapter's redact and null
            // stays null, while the unknown bytes are dropped.
            override fun redact(value: VersionLocalizable): VersionLocalizable = value.copy(
                title = value.title?.let(ProtoAdapter.STRING_VALUE::redact),
                lang = value.lang?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Parceling serializes the message through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VersionLocalizable> = AndroidMessage.newCreator<VersionLocalizable>(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
