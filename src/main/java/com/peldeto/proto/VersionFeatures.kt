/*
 * Holds a proto3 message with a single boolean flag, serialized through the Wire ProtoAdapter in
 * its companion object. The adapter sizes, encodes and decodes the message and redacts it. The
 * Parcelable CREATOR also goes through that adapter. Field tags the decoder does not recognise are
 * kept in unknownFields, so they are written back out on re-encode and take part in equality and
 * hashing.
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
 * The default of false is the proto3 identity value, which the adapter never writes, so an absent
 * field decodes back to false.
 */
class VersionFeatures(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "openGamesExternal",
    )
    val openGamesExternal: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VersionFeatures, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Building is only possible through the constructor or copy, and calling this throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance, so the original stays unchanged, and any argument left out keeps its
     * current value.
     */
    fun copy(openGamesExternal: Boolean = this.openGamesExternal, unknownFields: ByteString
        = this.unknownFields): VersionFeatures = VersionFeatures(openGamesExternal, unknownFields)

    /**
     * Two instances are equal only when both the flag and the preserved unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VersionFeatures) return false
        if (unknownFields != other.unknownFields) return false
        if (openGamesExternal != other.openGamesExternal) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
     * hash that really comes out as 0 is therefore recomputed on every call. For example, with the
     * flag true the final step is unknownFields.hashCode() * 37 + 1231, because Boolean true
     * hashes to 1231.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + openGamesExternal.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """openGamesExternal=$openGamesExternal"""
        return result.joinToString(prefix = "VersionFeatures{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VersionFeatures> = object : ProtoAdapter<VersionFeatures>(
            FieldEncoding.LENGTH_DELIMITED, 
            VersionFeatures::class, 
            "type.googleapis.com/VersionFeatures", 
            Syntax.PROTO_3, 
            null, 
            "version.proto"
        ) {
            // The size must match what encode writes, or length-delimited framing breaks. With the
            // flag true and no unknown fields it is 2 bytes: 1 tag byte plus 1 value byte. With
            // the flag false it is 0.
            override fun encodedSize(value: VersionFeatures): Int {
                var size = value.unknownFields.size
                if (value.openGamesExternal != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.openGamesExternal)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VersionFeatures) {
                // Known fields are written first and the raw unknown bytes after them.
                if (value.openGamesExternal != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.openGamesExternal)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse. The
            // unknown bytes go first here and still end up last on the wire.
            override fun encode(writer: ReverseProtoWriter, value: VersionFeatures) {
                writer.writeBytes(value.unknownFields)
                if (value.openGamesExternal != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.openGamesExternal)
            }

            // If tag 1 appears more than once, the last value wins. forEachTag returns the bytes
            // gathered by readUnknownField for every other tag.
            override fun decode(reader: ProtoReader): VersionFeatures {
                var openGamesExternal: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> openGamesExternal = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VersionFeatures(
                    openGamesExternal = openGamesExternal,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and the boolean is kept as it is.
            override fun redact(value: VersionFeatures): VersionFeatures = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Parceling serializes the message through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VersionFeatures> = AndroidMessage.newCreator<VersionFeatures>(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
