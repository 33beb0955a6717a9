/*
 * Models one protobuf click record that holds an optional wrapped string id and an enum type, and
 * supplies the adapter that sizes, writes, reads and redacts it. Fields that this schema does not
 * know are kept in unknownFields. Decode fills them and both encode paths write them back, so a
 * round trip keeps them. encodedSize and both encode methods test the same skip conditions, and
 * these must stay in step or the declared size will not match the bytes written. CREATOR sends
 * Android parceling through the same adapter.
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

/**
 * bigLinkId uses the wrapped string adapter, so null means the field is absent, while an empty
 * string is still written. bigLinkType is left off the wire when it is BIG_LINK_TYPE_UNSPECIFIED.
 */
public class BigLinkClick(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "bigLinkId",
    schemaIndex = 0,
  )
  public val bigLinkId: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.analytics.model.BigLinkType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bigLinkType",
    schemaIndex = 1,
  )
  public val bigLinkType: BigLinkType = BigLinkType.BIG_LINK_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BigLinkClick, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so changed instances must be built with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BigLinkClick) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unread bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (bigLinkId != other.bigLinkId) return false
    if (bigLinkType != other.bigLinkType) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a message whose hash really
    // is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bigLinkId?.hashCode() ?: 0)
      result = result * 37 + bigLinkType.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null id is left out entirely, so a default message prints as
    // BigLinkClick{bigLinkType=BIG_LINK_TYPE_UNSPECIFIED}.
    if (bigLinkId != null) result += """bigLinkId=$bigLinkId"""
    result += """bigLinkType=$bigLinkType"""
    return result.joinToString(prefix = "BigLinkClick{", separator = ", ", postfix = "}")
  }

  public fun copy(
    bigLinkId: String? = this.bigLinkId,
    bigLinkType: BigLinkType = this.bigLinkType,
    unknownFields: ByteString = this.unknownFields,
  ): BigLinkClick = BigLinkClick(bigLinkId, bigLinkType, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BigLinkClick> = object : ProtoAdapter<BigLinkClick>(
      FieldEncoding.LENGTH_DELIMITED,
      BigLinkClick::class,
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.BigLinkClick",
      Syntax.PROTO_3,
      null,
      "analytics.proto"
    ) {
      public override fun encodedSize(`value`: BigLinkClick): Int {
        var size = value.unknownFields.size
        if (value.bigLinkId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
            value.bigLinkId)
        // The enum's zero value adds no bytes, which matches the skip in both encode methods.
        if (value.bigLinkType != BigLinkType.BIG_LINK_TYPE_UNSPECIFIED) size += 
            BigLinkType.ADAPTER.encodedSizeWithTag(2, value.bigLinkType)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BigLinkClick): Unit {
        if (value.bigLinkId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.bigLinkId)
        if (value.bigLinkType != BigLinkType.BIG_LINK_TYPE_UNSPECIFIED)
            BigLinkType.ADAPTER.encodeWithTag(writer, 2, value.bigLinkType)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end, so unknown fields go in first and tag 1
      // goes in last. The finished bytes then read in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: BigLinkClick): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.bigLinkType != BigLinkType.BIG_LINK_TYPE_UNSPECIFIED)
            BigLinkType.ADAPTER.encodeWithTag(writer, 2, value.bigLinkType)
        if (value.bigLinkId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.bigLinkId)
      }

      public override fun decode(reader: ProtoReader): BigLinkClick {
        var bigLinkId: String? = null
        var bigLinkType: BigLinkType = BigLinkType.BIG_LINK_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> bigLinkId = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> try {
              bigLinkType = BigLinkType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no constant here, such as 7, is kept as a varint unknown field
              // under tag 2, so re-encoding preserves it, while bigLinkType stays unspecified.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return BigLinkClick(
          bigLinkId = bigLinkId,
          bigLinkType = bigLinkType,
          unknownFields = unknownFields
        )
      }

      // Passes the id through the string-value redaction and drops unknown fields, but keeps
      // bigLinkType as it is.
      public override fun redact(`value`: BigLinkClick): BigLinkClick = value.copy(
        bigLinkId = value.bigLinkId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BigLinkClick> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
