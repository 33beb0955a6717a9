/*
 * Defines a protobuf message with no declared fields that keeps only the unknown fields it was
 * read with. ADAPTER decodes every field into unknownFields and writes those bytes back unchanged,
 * so data from a newer schema survives a decode and re-encode. Equality, hash code and copy all
 * depend only on unknownFields. CREATOR reuses ADAPTER so the message can be passed as an Android
 * Parcelable.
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

class WalletRegistrationStep1(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WalletRegistrationStep1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; construct the message directly or use copy instead.
   */
  @Deprecated("")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WalletRegistrationStep1) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "WalletRegistrationStep1{}"

  fun copy(unknownFields: ByteString = this.unknownFields): WalletRegistrationStep1 =
      WalletRegistrationStep1(unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WalletRegistrationStep1> =
        object : ProtoAdapter<WalletRegistrationStep1>(
      FieldEncoding.LENGTH_DELIMITED, 
      WalletRegistrationStep1::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.WalletRegistrationStep1", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
          override fun encodedSize(`value`: WalletRegistrationStep1): Int {
            // With no declared fields, the encoded size is just the byte count of the stored
            // unknown fields.
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: WalletRegistrationStep1) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: WalletRegistrationStep1) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): WalletRegistrationStep1 {
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              // No tag is known, so each field read is kept as an unknown field and returned by
              // endMessageAndGetUnknownFields.
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return WalletRegistrationStep1(
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Redaction drops all unknown fields, leaving an empty message.
          override fun redact(`value`: WalletRegistrationStep1): WalletRegistrationStep1 =
              value.copy(unknownFields = ByteString.EMPTY)
        }

    // Parcels by encoding through ADAPTER, so only unknownFields crosses process boundaries.
    @JvmField
    public val CREATOR: Parcelable.Creator<WalletRegistrationStep1> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
