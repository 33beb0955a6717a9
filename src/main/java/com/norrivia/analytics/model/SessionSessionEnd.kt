/*
 * A protobuf message with no declared fields that gives back exactly the bytes it was decoded
 * from. ADAPTER's decode gathers every tag into unknownFields, and both encode paths write those
 * bytes back unchanged. Equality, hashing and size therefore all rest on that single ByteString.
 * CREATOR builds Parcelable support from the same ADAPTER, so parcelling goes through the protobuf
 * encoding.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A message with no declared fields; what it reads is kept in unknownFields.
 */
class SessionSessionEnd(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SessionSessionEnd, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws; use copy to get a changed instance.
   */
  @Deprecated("")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only when their unknown bytes match, so two messages decoded from
   * empty input are equal.
   */
  override fun equals(other: Any?): Boolean =
      other === this || (other is SessionSessionEnd && unknownFields == other.unknownFields)

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "SessionSessionEnd{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SessionSessionEnd = SessionSessionEnd(unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SessionSessionEnd> = object : ProtoAdapter<SessionSessionEnd>(
      FieldEncoding.LENGTH_DELIMITED,
      SessionSessionEnd::class,
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionEnd",
      Syntax.PROTO_3,
      null,
      "analytics.proto"
    ) {
      // Only unknownFields count toward the size, so an empty message encodes to zero bytes.
      override fun encodedSize(`value`: SessionSessionEnd): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: SessionSessionEnd) = writer.writeBytes(value.unknownFields)

      override fun encode(writer: ReverseProtoWriter, `value`: SessionSessionEnd) = writer.writeBytes(value.unknownFields)

      // forEachTag passes each tag to readUnknownField and returns the gathered bytes, so every
      // field in the input is kept.
      override fun decode(reader: ProtoReader): SessionSessionEnd = SessionSessionEnd(reader.forEachTag(reader::readUnknownField))

      // Redaction drops all kept bytes and leaves an empty message.
      override fun redact(`value`: SessionSessionEnd): SessionSessionEnd = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SessionSessionEnd> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
