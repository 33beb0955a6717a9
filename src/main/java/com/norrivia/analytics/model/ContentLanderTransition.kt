/*
 * Holds one optional contentLanderHash as a proto3 message, encoded through Wire's string wrapper
 * adapter and kept together with the bytes of any fields it does not recognise. ADAPTER does all
 * sizing, encoding, decoding and redaction, and CREATOR reuses it so that Android parcels carry
 * the same encoded bytes. Instances are immutable: copy builds changed versions, and equals and
 * hashCode take both the hash and the unknown fields into account.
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
import com.squareup.wire.WireField
import okio.ByteString

class ContentLanderTransition(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "contentLanderHash",
    schemaIndex = 0,
  )
  val contentLanderHash: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ContentLanderTransition, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, because the builder type is Nothing. Create instances with the constructor or
   * with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentLanderTransition) return false
    if (unknownFields != other.unknownFields) return false
    if (contentLanderHash != other.contentLanderHash) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, where 0 means not yet computed. It starts from
    // unknownFields.hashCode(), then multiplies by 37 and adds the string's hash, or 0 when the
    // string is null. A result that happens to be 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (contentLanderHash?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (contentLanderHash != null) result += """contentLanderHash=$contentLanderHash"""
    return result.joinToString(prefix = "ContentLanderTransition{", separator = ", ", postfix = "}")
  }

  fun copy(contentLanderHash: String? = this.contentLanderHash, unknownFields: ByteString =
      this.unknownFields): ContentLanderTransition = ContentLanderTransition(contentLanderHash,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContentLanderTransition> = object :
        ProtoAdapter<ContentLanderTransition>(
      FieldEncoding.LENGTH_DELIMITED, 
      ContentLanderTransition::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ContentLanderTransition", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      override fun encodedSize(value: ContentLanderTransition): Int {
        var size = value.unknownFields.size
        // Only null skips tag 1. An empty string is still counted and written, which keeps null
        // and empty distinct in the encoded form.
        if (value.contentLanderHash != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.contentLanderHash)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ContentLanderTransition) { 
        if (value.contentLanderHash != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.contentLanderHash)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing the unknown fields first places
      // them after tag 1, which gives the same byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: ContentLanderTransition) { 
        writer.writeBytes(value.unknownFields)
        if (value.contentLanderHash != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.contentLanderHash)
      }

      override fun decode(reader: ProtoReader): ContentLanderTransition {
        var contentLanderHash: String? = null
        // Reads tags until the message ends. A repeated tag 1 overwrites the earlier value, and
        // any other tag is kept in the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> contentLanderHash = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ContentLanderTransition(
          contentLanderHash = contentLanderHash,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown fields and passes a non-null hash through the string wrapper
      // adapter's own redact.
      override fun redact(value: ContentLanderTransition): ContentLanderTransition = value.copy(
        contentLanderHash = value.contentLanderHash?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ContentLanderTransition> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
