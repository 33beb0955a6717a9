/*
 * A field-less protobuf message whose whole content is the unknownFields bytes. Decoding through
 * ADAPTER keeps every tag it reads, and encoding writes those same bytes, so a decode followed by
 * an encode gives the input back. equals, hashCode and the encoded size are all computed from
 * those bytes alone. The Parcelable CREATOR is derived from ADAPTER, so a parcel carries the
 * protobuf encoding.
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
class SessionSessionLocation(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SessionSessionLocation, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws an AssertionError; copy is the supported way to make a changed instance.
   */
  @Deprecated("")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Identity short-circuits. Otherwise two instances match only when both hold the same unknown
   * bytes.
   */
  override fun equals(other: Any?): Boolean =
      other === this || (other is SessionSessionLocation && unknownFields == other.unknownFields)

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The string never shows the unknown bytes, however many there are.
   */
  override fun toString(): String = "SessionSessionLocation{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SessionSessionLocation = SessionSessionLocation(unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SessionSessionLocation> = object : ProtoAdapter<SessionSessionLocation>(
      FieldEncoding.LENGTH_DELIMITED,
      SessionSessionLocation::class,
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionLocation",
      Syntax.PROTO_3,
      null,
      "analytics.proto"
    ) {
      // The size is the byte count of unknownFields, with no declared fields to add; for example,
      // 5 kept bytes give 5.
      override fun encodedSize(`value`: SessionSessionLocation): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: SessionSessionLocation) = writer.writeBytes(value.unknownFields)

      override fun encode(writer: ReverseProtoWriter, `value`: SessionSessionLocation) = writer.writeBytes(value.unknownFields)

      // readUnknownField stores each tag it meets, and forEachTag hands back the collected
      // ByteString for the new instance.
      override fun decode(reader: ProtoReader): SessionSessionLocation = SessionSessionLocation(reader.forEachTag(reader::readUnknownField))

      // The redacted copy keeps nothing, because every kept byte is an unknown field.
      override fun redact(`value`: SessionSessionLocation): SessionSessionLocation = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SessionSessionLocation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
