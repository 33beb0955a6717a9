/*
 * Models one link-attribution record of seven optional string fields as a proto3 message and
 * converts it to and from its protobuf wire form. The companion's ADAPTER does all the binary
 * work: encodedSize, the two encode methods and decode must agree on tags 1 to 7. Tag numbers that
 * decode does not know are kept in unknownFields and written back out on encode, so data passes
 * through unchanged. Instances are immutable, and changed copies come from copy, because
 * newBuilder only throws. CREATOR builds Parcelable support on the same ADAPTER.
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
 * Each field uses Wire's STRING_VALUE adapter, which writes the string inside a StringValue
 * wrapper message. Because of this, null (field absent) can be told apart from a present empty
 * string.
 */
public class LinkPayload(
  @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          schemaIndex = 0,
  )
  public val source: String? = null,
  @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          schemaIndex = 1,
  )
  public val medium: String? = null,
  @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          schemaIndex = 2,
  )
  public val campaign: String? = null,
  @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          jsonName = "deepLinkContent",
          schemaIndex = 3,
  )
  public val deepLinkContent: String? = null,
  @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          jsonName = "shareParams",
          schemaIndex = 4,
  )
  public val shareParams: String? = null,
  @field:WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          jsonName = "promoCode",
          schemaIndex = 5,
  )
  public val promoCode: String? = null,
  @field:WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          jsonName = "referralParams",
          schemaIndex = 6,
  )
  public val referralParams: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LinkPayload, Nothing>(ADAPTER, unknownFields) {
  // Always throws AssertionError. Use copy to get a changed instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to this instance's value, so copy(promoCode = x) changes only that
  // field and keeps unknownFields.
  public fun copy(
    source: String? = this.source,
    medium: String? = this.medium,
    campaign: String? = this.campaign,
    deepLinkContent: String? = this.deepLinkContent,
    shareParams: String? = this.shareParams,
    promoCode: String? = this.promoCode,
    referralParams: String? = this.referralParams,
    unknownFields: ByteString = this.unknownFields,
  ): LinkPayload = LinkPayload(source, medium, campaign, deepLinkContent, shareParams, promoCode,
      referralParams, unknownFields)

  // Checks identity first, then unknownFields, then each field with null-safe comparison. Two
  // payloads that differ only in retained unknown tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LinkPayload) return false
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (medium != other.medium) return false
    if (campaign != other.campaign) return false
    if (deepLinkContent != other.deepLinkContent) return false
    if (shareParams != other.shareParams) return false
    if (promoCode != other.promoCode) return false
    if (referralParams != other.referralParams) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed.
  override fun hashCode(): Int {
    var result = hashCode
    // If the real hash happens to be 0, it is worked out again on every call, which still gives
    // the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, and a null field adds 0. With
      // unknownFields hash h and only source set, with hash s, the result is (h*37 + s)*37^6.
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (medium?.hashCode() ?: 0)
      result = result * 37 + (campaign?.hashCode() ?: 0)
      result = result * 37 + (deepLinkContent?.hashCode() ?: 0)
      result = result * 37 + (shareParams?.hashCode() ?: 0)
      result = result * 37 + (promoCode?.hashCode() ?: 0)
      result = result * 37 + (referralParams?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, and leaves out unknownFields.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (source != null) result += """source=$source"""
    if (medium != null) result += """medium=$medium"""
    if (campaign != null) result += """campaign=$campaign"""
    if (deepLinkContent != null) result += """deepLinkContent=$deepLinkContent"""
    if (shareParams != null) result += """shareParams=$shareParams"""
    if (promoCode != null) result += """promoCode=$promoCode"""
    if (referralParams != null) result += """referralParams=$referralParams"""
    // When every field is null the result is "LinkPayload{}". Values are printed as they are,
    // without redaction.
    return result.joinToString(prefix = "LinkPayload{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Used by encode and decode calls and by CREATOR. The declared encoding, type URL, syntax and
     * source file name tell Wire how to treat this message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LinkPayload> = object : ProtoAdapter<LinkPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      LinkPayload::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.LinkPayload", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Must match exactly the byte count the encode methods produce, because writers use it to
      // size length prefixes.
      override fun encodedSize(`value`: LinkPayload): Int {
        // Starts from the raw unknown bytes, since both encoders copy them out unchanged.
        var size = value.unknownFields.size
        if (value.source != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.source)
        if (value.medium != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.medium)
        if (value.campaign != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.campaign)
        if (value.deepLinkContent != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.deepLinkContent)
        if (value.shareParams != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5,
            value.shareParams)
        if (value.promoCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
            value.promoCode)
        if (value.referralParams != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7,
            value.referralParams)
        return size
      }

      // Writes tags in ascending order and skips null fields, then appends the unknown bytes at
      // the end.
      override fun encode(writer: ProtoWriter, `value`: LinkPayload) {
        if (value.source != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.source)
        if (value.medium != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.medium)
        if (value.campaign != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.campaign)
        if (value.deepLinkContent != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.deepLinkContent)
        if (value.shareParams != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.shareParams)
        if (value.promoCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.promoCode)
        if (value.referralParams != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.referralParams)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so calls run backwards: unknown bytes
      // first, then tags 7 down to 1. The finished output has the same order as the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: LinkPayload) {
        writer.writeBytes(value.unknownFields)
        if (value.referralParams != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.referralParams)
        if (value.promoCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.promoCode)
        if (value.shareParams != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.shareParams)
        if (value.deepLinkContent != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.deepLinkContent)
        if (value.campaign != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.campaign)
        if (value.medium != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.medium)
        if (value.source != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.source)
      }

      // Each field starts as null, so a tag missing from the input leaves its field null.
      override fun decode(reader: ProtoReader): LinkPayload {
        var source: String? = null
        var medium: String? = null
        var campaign: String? = null
        var deepLinkContent: String? = null
        var shareParams: String? = null
        var promoCode: String? = null
        var referralParams: String? = null
        // forEachTag calls the block once per tag read and returns the bytes of the tags that went
        // to readUnknownField. Those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> source = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> medium = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> campaign = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> deepLinkContent = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> shareParams = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> promoCode = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> referralParams = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the result only after the whole message has been read.
        return LinkPayload(
          source = source,
          medium = medium,
          campaign = campaign,
          deepLinkContent = deepLinkContent,
          shareParams = shareParams,
          promoCode = promoCode,
          referralParams = referralParams,
          unknownFields = unknownFields
        )
      }

      // Each non-null field goes through STRING_VALUE's own redact, and null fields stay null.
      // unknownFields is replaced with EMPTY, so retained unknown tags are dropped from the
      // redacted copy.
      override fun redact(`value`: LinkPayload): LinkPayload = value.copy(
        source = value.source?.let(ProtoAdapter.STRING_VALUE::redact),
        medium = value.medium?.let(ProtoAdapter.STRING_VALUE::redact),
        campaign = value.campaign?.let(ProtoAdapter.STRING_VALUE::redact),
        deepLinkContent = value.deepLinkContent?.let(ProtoAdapter.STRING_VALUE::redact),
        shareParams = value.shareParams?.let(ProtoAdapter.STRING_VALUE::redact),
        promoCode = value.promoCode?.let(ProtoAdapter.STRING_VALUE::redact),
        referralParams = value.referralParams?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Gives instances a fixed version number for Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Needed for Android Parcelable. It is made from ADAPTER, so reading a payload back from a
     * Parcel decodes through the same adapter.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<LinkPayload> = AndroidMessage.newCreator(ADAPTER)
  }
}
