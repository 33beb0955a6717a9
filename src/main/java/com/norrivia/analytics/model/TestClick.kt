/*
 * Holds one click record with a name and up to five optional values, and converts it to and from
 * protobuf bytes and Android parcels. The companion ADAPTER does the byte work: encodedSize and
 * both encode methods skip the same fields, so the reported size matches what is written. Decode
 * rebuilds an instance and keeps unrecognized tags as raw bytes. Instances are immutable, copy is
 * how fields change, and equals and hashCode cover unknownFields as well as the six fields.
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
 * clickName is a plain proto3 string whose empty value counts as absent. The clickValue fields use
 * the StringValue wrapper, so null means absent while an empty string is still present.
 */
public class TestClick(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "clickName",
  )
  public val clickName: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
    jsonName = "clickValue1",
  )
  public val clickValue1: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
    jsonName = "clickValue2",
  )
  public val clickValue2: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
    jsonName = "clickValue3",
  )
  public val clickValue3: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 4,
    jsonName = "clickValue4",
  )
  public val clickValue4: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 5,
    jsonName = "clickValue5",
  )
  public val clickValue5: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TestClick, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Calling this always throws. The ERROR deprecation level already stops Kotlin callers from
   * compiling a call, and copy takes its place.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so only the named fields change; unknownFields
   * carry over unless new bytes are passed.
   */
  public fun copy(
    clickName: String = this.clickName,
    clickValue1: String? = this.clickValue1,
    clickValue2: String? = this.clickValue2,
    clickValue3: String? = this.clickValue3,
    clickValue4: String? = this.clickValue4,
    clickValue5: String? = this.clickValue5,
    unknownFields: ByteString = this.unknownFields,
  ): TestClick = TestClick(clickName, clickValue1, clickValue2, clickValue3, clickValue4,
      clickValue5, unknownFields)

  /**
   * Equal only when the unknown bytes and all six fields match; a null clickValue differs from an
   * empty one.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TestClick) return false
    if (unknownFields != other.unknownFields) return false
    if (clickName != other.clickName) return false
    if (clickValue1 != other.clickValue1) return false
    if (clickValue2 != other.clickValue2) return false
    if (clickValue3 != other.clickValue3) return false
    if (clickValue4 != other.clickValue4) return false
    if (clickValue5 != other.clickValue5) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really is
    // 0 is recomputed on every call. Null fields add 0 before the next multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clickName.hashCode()
      result = result * 37 + (clickValue1?.hashCode() ?: 0)
      result = result * 37 + (clickValue2?.hashCode() ?: 0)
      result = result * 37 + (clickValue3?.hashCode() ?: 0)
      result = result * 37 + (clickValue4?.hashCode() ?: 0)
      result = result * 37 + (clickValue5?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null values are left out and only clickName goes through sanitize, so clickName = "a" with
    // clickValue2 = "b" prints as TestClick{clickName=a, clickValue2=b}.
    val result = mutableListOf<String>()
    result += """clickName=${sanitize(clickName)}"""
    if (clickValue1 != null) result += """clickValue1=$clickValue1"""
    if (clickValue2 != null) result += """clickValue2=$clickValue2"""
    if (clickValue3 != null) result += """clickValue3=$clickValue3"""
    if (clickValue4 != null) result += """clickValue4=$clickValue4"""
    if (clickValue5 != null) result += """clickValue5=$clickValue5"""
    return result.joinToString(prefix = "TestClick{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * A length-delimited proto3 adapter with no identity value, registered under its type URL and
     * its source file analytics.proto.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TestClick> = object : ProtoAdapter<TestClick>(
      FieldEncoding.LENGTH_DELIMITED, 
      TestClick::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.TestClick", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      public override fun encodedSize(`value`: TestClick): Int {
        // Starts from the unknown bytes' length and adds each field's tagged size. Null wrappers
        // add 0, and the empty-name check mirrors encode.
        var size = value.unknownFields.size
        if (value.clickName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.clickName)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.clickValue1)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.clickValue2)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.clickValue3)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.clickValue4)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.clickValue5)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TestClick): Unit {
        // An empty clickName is not written and decodes back to the default. A null clickValue is
        // skipped, but an empty one is still written as a wrapper. Unknown bytes go last.
        if (value.clickName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clickName)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.clickValue1)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.clickValue2)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.clickValue3)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.clickValue4)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.clickValue5)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills back to front, so writing from tag 6 down to 1 after the unknown
      // bytes yields the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TestClick): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.clickValue5)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.clickValue4)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.clickValue3)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.clickValue2)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.clickValue1)
        if (value.clickName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clickName)
      }

      public override fun decode(reader: ProtoReader): TestClick {
        var clickName: String = ""
        var clickValue1: String? = null
        var clickValue2: String? = null
        var clickValue3: String? = null
        var clickValue4: String? = null
        var clickValue5: String? = null
        // A repeated tag overwrites the earlier value. Any other tag goes to readUnknownField, and
        // forEachTag returns those bytes when the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clickName = ProtoAdapter.STRING.decode(reader)
            2 -> clickValue1 = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> clickValue2 = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> clickValue3 = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> clickValue4 = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> clickValue5 = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TestClick(
          clickName = clickName,
          clickValue1 = clickValue1,
          clickValue2 = clickValue2,
          clickValue3 = clickValue3,
          clickValue4 = clickValue4,
          clickValue5 = clickValue5,
          unknownFields = unknownFields
        )
      }

      // clickName is kept. Each present clickValue goes through the wrapper adapter's redact,
      // nulls stay null, and unknown bytes are dropped.
      public override fun redact(`value`: TestClick): TestClick = value.copy(
        clickValue1 = value.clickValue1?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue2 = value.clickValue2?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue3 = value.clickValue3?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue4 = value.clickValue4?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue5 = value.clickValue5?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are read through ADAPTER, so they follow the same decode rules as bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TestClick> = AndroidMessage.newCreator(ADAPTER)
  }
}
