/*
 * OnboardingApproval is a one-field proto3 message that holds a boolean at tag 1 together with any
 * unrecognised bytes read from input. Its companion ADAPTER sizes, writes, reads and redacts it.
 * false counts as the default, so only true is ever written. equals and hashCode both include the
 * unknown bytes, and CREATOR reuses the adapter to move values through Android parcels.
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

public class OnboardingApproval(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val approval: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OnboardingApproval, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unnamed arguments keep the current value and the unknown bytes.
   */
  public fun copy(approval: Boolean = this.approval, unknownFields: ByteString =
      this.unknownFields): OnboardingApproval = OnboardingApproval(approval, unknownFields)

  /**
   * Messages with the same flag but different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnboardingApproval) return false
    if (unknownFields != other.unknownFields) return false
    if (approval != other.approval) return false
    return true
  }

  /**
   * The hash is cached in the base field, and 0 means "not computed". On the JVM true hashes to
   * 1231 and false to 1237, so the result is (unknown hash)*37 plus one of those.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + approval.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """approval=$approval"""
    return result.joinToString(prefix = "OnboardingApproval{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnboardingApproval> = object : ProtoAdapter<OnboardingApproval>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnboardingApproval::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.OnboardingApproval", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // With true the size is 2 (one tag byte and one varint byte) plus the unknown bytes; with
      // false it is the unknown bytes alone.
      override fun encodedSize(`value`: OnboardingApproval): Int {
        var size = value.unknownFields.size
        if (value.approval != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.approval)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnboardingApproval) {
        if (value.approval != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.approval)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer builds the output back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: OnboardingApproval) {
        writer.writeBytes(value.unknownFields)
        if (value.approval != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.approval)
      }

      // An absent tag 1 leaves approval false; any other tag is kept as unknown.
      override fun decode(reader: ProtoReader): OnboardingApproval {
        var approval: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> approval = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnboardingApproval(
          approval = approval,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; approval is left unchanged.
      override fun redact(`value`: OnboardingApproval): OnboardingApproval = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnboardingApproval> = AndroidMessage.newCreator(ADAPTER)
  }
}
