/*
 * Holds one user id as a proto3 message that ADAPTER turns into and out of protobuf bytes, and
 * CREATOR passes it through Android Parcels using that same adapter. An empty userId is the
 * field's default, so the encoders skip it, and decoding a message without tag 1 gives it back as
 * empty. Tags other than 1 are kept as raw unknownFields bytes through decode and encode, and they
 * count in equals and hashCode. Instances are changed only through copy, because newBuilder always
 * throws.
 */
package com.norrivia.analytics.model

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
import android.os.Parcelable

/**
 * SessionSessionUser data
 *
 * @param userId     id of user associated with this session
 */
class SessionSessionUser(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
        schemaIndex = 0,
    )
    val userId: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SessionSessionUser, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(userId: String = this.userId, unknownFields: ByteString = this.unknownFields): SessionSessionUser = SessionSessionUser(userId, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionSessionUser) return false
        if (unknownFields != other.unknownFields) return false
        if (userId != other.userId) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * value whose hash works out to 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For example, an unknownFields hash h and a userId hash u give h * 37 + u, and Int
            // overflow wraps around.
            result = result * 37 + userId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildString {
        append("SessionSessionUser{")
        append("userId=${sanitize(userId)}")
        append('}')
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SessionSessionUser> = object : ProtoAdapter<SessionSessionUser>(
            FieldEncoding.LENGTH_DELIMITED,
            SessionSessionUser::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionUser",
            Syntax.PROTO_3,
            null,
            "analytics.proto",
        ) {
            override fun encodedSize(value: SessionSessionUser): Int {
                var size = value.unknownFields.size
                // The size is the unknown bytes plus, for a non-empty userId, its tag, length
                // prefix and UTF-8 bytes, which matches what both encode methods write.
                if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SessionSessionUser) {
                if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SessionSessionUser) {
                // ReverseProtoWriter fills its output from the end, so writing unknownFields first
                // places them after field 1, the same order the forward encode produces.
                writer.writeBytes(value.unknownFields)
                if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
            }

            override fun decode(reader: ProtoReader): SessionSessionUser {
                var userId: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value wins, and any other tag
                        // is read into unknownFields.
                        1 -> userId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SessionSessionUser(
                    userId = userId,
                    unknownFields = unknownFields,
                )
            }

            // Redaction drops only the unknown bytes and keeps userId unchanged.
            override fun redact(value: SessionSessionUser): SessionSessionUser = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SessionSessionUser> = AndroidMessage.newCreator(ADAPTER)
    }
}
