/*
 * Holds a proto3 message wrapping a repeated list of Version messages, serialized through the Wire
 * ProtoAdapter in its companion object. Encoding, sizing, decoding and redaction of each element
 * are handed to Version.ADAPTER through asRepeated, which handles one record per element. Unknown
 * tags are kept as raw bytes in unknownFields, which is included in equality, hashing and
 * re-encoding. The Parcelable CREATOR serializes through the same adapter.
 */
package com.peldeto.proto

import okio.ByteString
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import android.os.Parcelable

class VersionList(
    versions: List<Version> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VersionList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.peldeto.proto.Version#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.REPEATED,
    )
    /**
     * The field is declared in the body rather than the constructor so the incoming list can be
     * passed through Wire's immutableCopyOf. The message then holds a list that cannot be changed
     * through it.
     */
    val versions: List<Version> = immutableCopyOf("versions", versions)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance, and the new list goes through the same immutable copy again in the
     * constructor.
     */
    fun copy(versions: List<Version> = this.versions, unknownFields: ByteString
        = this.unknownFields): VersionList = VersionList(
        versions,
        unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VersionList) return false
        if (unknownFields != other.unknownFields) return false
        // List equality compares the elements in order, so the same versions in a different order
        // make two messages unequal.
        if (versions != other.versions) return false
        return true
    }

    /**
     * The hash is cached in the inherited field, with 0 meaning uncomputed, and it depends on each
     * element's hash and the element order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + versions.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, which gives the text "VersionList{}".
        if (versions.isNotEmpty()) result += """versions=$versions"""
        return result.joinToString(prefix = "VersionList{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VersionList> = object : ProtoAdapter<VersionList>(
            FieldEncoding.LENGTH_DELIMITED, 
            VersionList::class, 
            "type.googleapis.com/VersionList", 
            Syntax.PROTO_3, 
            null, 
            "version.proto"
        ) {
            override fun encodedSize(value: VersionList): Int {
                var size = value.unknownFields.size
                // A message element is never packed, so each Version adds its own tag, length
                // prefix and body, and an empty list adds nothing. With two elements whose bodies
                // are 3 and 5 bytes, the total is (1+1+3) + (1+1+5) = 12 bytes.
                size += Version.ADAPTER.asRepeated().encodedSizeWithTag(1, value.versions)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VersionList) {
                Version.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.versions)
                // Unknown bytes follow the known field, which matches the reverse encoder's
                // result.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: VersionList) {
                // The reverse writer fills from the end, so writing the unknown bytes first leaves
                // them after the versions in the output.
                writer.writeBytes(value.unknownFields)
                Version.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.versions)
            }

            // Each occurrence of tag 1 appends one decoded Version, so the wire order of elements
            // is kept.
            override fun decode(reader: ProtoReader): VersionList {
                val versions = mutableListOf<Version>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> versions.add(Version.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VersionList(
                    versions = versions,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted by Version.ADAPTER, and the list's own unknown bytes are
            // dropped.
            override fun redact(value: VersionList): VersionList = value.copy(
                versions = value.versions.redactElements(Version.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Parceling serializes the message through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VersionList> = AndroidMessage.newCreator<VersionList>(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
