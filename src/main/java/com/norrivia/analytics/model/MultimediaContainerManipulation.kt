/*
 * Holds one analytics record of three enum fields and converts it to and from proto3 bytes through
 * the companion ADAPTER; Android Parcel support reuses the same adapter. When encoding, any field
 * equal to its UNSPECIFIED constant (wire value 0) is skipped, and when decoding, a missing field
 * falls back to that constant. Bytes for tags this class does not know, and enum numbers it cannot
 * map, are kept in unknownFields and written back on encode. equals and hashCode include
 * unknownFields, and hashCode caches its result in the base class.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.norrivia.analytics.model.MultimediaContentType.MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED
import com.norrivia.analytics.model.MultimediaManipulationType.MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED
import com.norrivia.analytics.model.MultimediaPosition.MULTIMEDIA_POSITION_UNSPECIFIED
import okio.ByteString

/**
 * Description: Manipulation with multimedia container
 */
public class MultimediaContainerManipulation(
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.analytics.model.MultimediaContentType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "contentType",
    schemaIndex = 0,
  )
  public val contentType: MultimediaContentType = MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.analytics.model.MultimediaManipulationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "manipulationType",
    schemaIndex = 1,
  )
  public val manipulationType: MultimediaManipulationType = MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.norrivia.analytics.model.MultimediaPosition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val position: MultimediaPosition = MULTIMEDIA_POSITION_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MultimediaContainerManipulation, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws, so the only way to get a changed instance is copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * By default the copy keeps the current unknownFields, so bytes that were not understood survive
   * an edit.
   */
  public fun copy(
    contentType: MultimediaContentType = this.contentType,
    manipulationType: MultimediaManipulationType = this.manipulationType,
    position: MultimediaPosition = this.position,
    unknownFields: ByteString = this.unknownFields,
  ): MultimediaContainerManipulation = MultimediaContainerManipulation(contentType, manipulationType,
      position, unknownFields)

  /**
   * unknownFields takes part in the comparison, so two records with equal enums but different
   * retained bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultimediaContainerManipulation) return false
    if (unknownFields != other.unknownFields) return false
    if (contentType != other.contentType) return false
    if (manipulationType != other.manipulationType) return false
    if (position != other.position) return false
    return true
  }

  /**
   * A cached value of 0 means the hash has not been computed yet; a hash that really is 0 gets
   * recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + contentType.hashCode()
      result = result * 37 + manipulationType.hashCode()
      result = result * 37 + position.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * unknownFields is left out, so two values that print the same can still be unequal.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """contentType=$contentType"""
    result += """manipulationType=$manipulationType"""
    result += """position=$position"""
    return result.joinToString(prefix = "MultimediaContainerManipulation{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultimediaContainerManipulation> = object :
        ProtoAdapter<MultimediaContainerManipulation>(
      FieldEncoding.LENGTH_DELIMITED, 
      MultimediaContainerManipulation::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.MultimediaContainerManipulation", 
      PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Begins with the raw length of unknownFields and adds a key and varint for each non-default
      // field; for example, contentType STREAM alone adds 1 byte of key and 1 byte of value, which
      // gives 2.
      public override fun encodedSize(`value`: MultimediaContainerManipulation): Int {
        var size = value.unknownFields.size
        if (value.contentType != MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED) size +=
            MultimediaContentType.ADAPTER.encodedSizeWithTag(1, value.contentType)
        if (value.manipulationType != MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED) size +=
            MultimediaManipulationType.ADAPTER.encodedSizeWithTag(2, value.manipulationType)
        if (value.position != MULTIMEDIA_POSITION_UNSPECIFIED) size +=
            MultimediaPosition.ADAPTER.encodedSizeWithTag(3, value.position)
        return size
      }

      // Writes fields in ascending tag order, then appends the retained unknown bytes after them.
      public override fun encode(writer: ProtoWriter,
          `value`: MultimediaContainerManipulation): Unit {
        if (value.contentType != MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED)
            MultimediaContentType.ADAPTER.encodeWithTag(writer, 1, value.contentType)
        if (value.manipulationType != MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED)
            MultimediaManipulationType.ADAPTER.encodeWithTag(writer, 2, value.manipulationType)
        if (value.position != MULTIMEDIA_POSITION_UNSPECIFIED)
            MultimediaPosition.ADAPTER.encodeWithTag(writer, 3, value.position)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end, so the steps run backwards (unknown
      // bytes, then tags 3, 2, 1) to give the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: MultimediaContainerManipulation): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.position != MULTIMEDIA_POSITION_UNSPECIFIED)
            MultimediaPosition.ADAPTER.encodeWithTag(writer, 3, value.position)
        if (value.manipulationType != MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED)
            MultimediaManipulationType.ADAPTER.encodeWithTag(writer, 2, value.manipulationType)
        if (value.contentType != MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED)
            MultimediaContentType.ADAPTER.encodeWithTag(writer, 1, value.contentType)
      }

      // The locals start at the UNSPECIFIED defaults, so a field missing from the input decodes to
      // that default; if a tag appears more than once, the last value wins.
      public override fun decode(reader: ProtoReader): MultimediaContainerManipulation {
        var contentType: MultimediaContentType = MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED
        var manipulationType: MultimediaManipulationType =
            MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED
        var position: MultimediaPosition = MULTIMEDIA_POSITION_UNSPECIFIED
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 when the message ends.
          if (tag == -1) break
          when (tag) {
            // A number with no constant, such as 7 for contentType, makes the enum adapter throw;
            // the raw number is saved as a varint unknown field under the same tag, the field
            // stays UNSPECIFIED, and encode writes the number back.
            1 -> try {
              contentType = MultimediaContentType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              manipulationType = MultimediaManipulationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              position = MultimediaPosition.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // This must come after the loop, since it closes the message opened by beginMessage and
        // collects every unknown field gathered during it.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return MultimediaContainerManipulation(
          contentType = contentType,
          manipulationType = manipulationType,
          position = position,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is removed; all three enum values stay as they are.
      public override fun redact(`value`: MultimediaContainerManipulation): MultimediaContainerManipulation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels the record by running it through ADAPTER, so the parcel holds the proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<MultimediaContainerManipulation> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
