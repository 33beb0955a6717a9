/*
 * Models one protobuf record of a carousel slide as a section name and a slide position, together
 * with the adapter that sizes, writes, reads and redacts it. Both fields use proto3 defaults, an
 * empty string and 0, and these are never written. A message holding only defaults and no unknown
 * fields therefore encodes to zero bytes. Decode collects unrecognised tags into unknownFields and
 * both encode paths write them back. CREATOR lets Android parcel instances through the same
 * adapter.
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

/**
 * Neither field is nullable, and an absent field decodes to its default, so a missing name cannot
 * be told apart from an empty one.
 */
public class CarouselSlide(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sectionName",
    schemaIndex = 0,
  )
  public val sectionName: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "slideIndex",
    schemaIndex = 1,
  )
  public val slideIndex: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CarouselSlide, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy is the way to derive changed instances.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CarouselSlide) return false
    // Unread bytes count toward equality along with the two fields.
    if (unknownFields != other.unknownFields) return false
    if (sectionName != other.sectionName) return false
    if (slideIndex != other.slideIndex) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Zero marks a hash that has not been computed yet, so a real hash of 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sectionName.hashCode()
      result = result * 37 + slideIndex.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The name passes through sanitize before printing, while slideIndex is printed raw.
    result += """sectionName=${sanitize(sectionName)}"""
    result += """slideIndex=$slideIndex"""
    return result.joinToString(prefix = "CarouselSlide{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sectionName: String = this.sectionName,
    slideIndex: Int = this.slideIndex,
    unknownFields: ByteString = this.unknownFields,
  ): CarouselSlide = CarouselSlide(sectionName, slideIndex, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CarouselSlide> = object : ProtoAdapter<CarouselSlide>(
      FieldEncoding.LENGTH_DELIMITED,
      CarouselSlide::class,
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.CarouselSlide",
      Syntax.PROTO_3,
      null,
      "analytics.proto"
    ) {
      public override fun encodedSize(`value`: CarouselSlide): Int {
        var size = value.unknownFields.size
        if (value.sectionName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.sectionName)
        // A negative index is still written, and as a plain int32 varint it takes ten bytes plus
        // the one-byte tag, so -1 sizes to 11.
        if (value.slideIndex != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.slideIndex)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CarouselSlide): Unit {
        if (value.sectionName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sectionName)
        if (value.slideIndex != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.slideIndex)
        writer.writeBytes(value.unknownFields)
      }

      // Writes from back to front: unknown fields first, then tag 2, then tag 1. The result reads
      // in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CarouselSlide): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.slideIndex != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.slideIndex)
        if (value.sectionName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sectionName)
      }

      public override fun decode(reader: ProtoReader): CarouselSlide {
        var sectionName: String = ""
        var slideIndex: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sectionName = ProtoAdapter.STRING.decode(reader)
            // A later duplicate of either tag replaces the earlier value.
            2 -> slideIndex = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CarouselSlide(
          sectionName = sectionName,
          slideIndex = slideIndex,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed; the section name and slide index both come through
      // redaction unchanged.
      public override fun redact(`value`: CarouselSlide): CarouselSlide = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CarouselSlide> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
