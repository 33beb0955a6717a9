/*
 * Holds one section name as a proto3 message and converts it to and from protobuf bytes, Android
 * Parcels and readable text. The companion ADAPTER does all the byte encoding and decoding, and
 * CREATOR routes parcelling through that same adapter. Decoding collects unrecognised tags into
 * unknownFields, and both encode paths write them back, so a decode then encode round trip keeps
 * them. An empty sectionName is the proto3 default and is left out of the encoded bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SectionViewportVisibility(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "sectionName",
      schemaIndex = 0,
  )
  val sectionName: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SectionViewportVisibility, Nothing>(ADAPTER, unknownFields) {

  /**
   * Always throws AssertionError, so a changed value has to be made with copy.
   */
  @Deprecated(message = "Builders are deprecated in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(sectionName: String = this.sectionName, unknownFields: ByteString = this.unknownFields) = SectionViewportVisibility(sectionName, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SectionViewportVisibility) return false
    // Preserved unknown bytes take part in equality, so two messages with the same sectionName but
    // different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    return sectionName == other.sectionName
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning "not yet computed"; a hash that really
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, with empty unknownFields and an empty name, the result is
      // ByteString.EMPTY.hashCode() * 37 + 0.
      result = result * 37 + sectionName.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // unknownFields are not shown in the text form, only the sanitized name.
    result += "sectionName=" + sanitize(sectionName)
    return result.joinToString(", ", "SectionViewportVisibility{", "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SectionViewportVisibility> = object : ProtoAdapter<SectionViewportVisibility>(
      FieldEncoding.LENGTH_DELIMITED ,
      SectionViewportVisibility::class ,
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SectionViewportVisibility",
      Syntax.PROTO_3 ,
      null,
      "analytics.proto"
    ) {
      override fun encodedSize(value: SectionViewportVisibility): Int {
        // The size has to match exactly what encode writes: the raw unknown bytes plus tag 1 only
        // when the name is non-empty.
        var size = value.unknownFields.size
        if (value.sectionName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sectionName)
        return size
      }

      override fun encode(writer: ProtoWriter , value: SectionViewportVisibility ) {
        if (value.sectionName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sectionName)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter , value: SectionViewportVisibility ) {
        // The reverse writer fills its buffer from back to front, so the steps run in the opposite
        // order to the forward encode and give the same byte layout: field 1 first, then the
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.sectionName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sectionName)
      }

      override fun decode(reader: ProtoReader ): SectionViewportVisibility {
        var sectionName: String = ""
        // forEachTag reads every tag and returns the bytes gathered by readUnknownField; if tag 1
        // appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sectionName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SectionViewportVisibility(
          sectionName = sectionName,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; sectionName is kept unchanged.
      override fun redact(value: SectionViewportVisibility): SectionViewportVisibility = value.copy(
      unknownFields = ByteString.EMPTY
      )


    }
    /**
     * Parcelling writes the ADAPTER encoding, so a Parcel round trip keeps unknownFields.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SectionViewportVisibility> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }

}
