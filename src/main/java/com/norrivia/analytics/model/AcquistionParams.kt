/*
 * Holds seven optional acquisition strings as an immutable Wire protobuf message, with fields
 * tagged 1 to 7 and each carried through the string wrapper adapter, so null means the field is
 * left out of the bytes. The companion ADAPTER does all byte-level work: encodedSize and both
 * encode overloads write only the set fields plus any preserved unknown bytes, decode rebuilds an
 * instance, and redact makes a scrubbed copy. equals, hashCode and copy all take unknownFields
 * into account, and CREATOR reuses ADAPTER so Android parcels carry the same protobuf bytes.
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

public class AcquistionParams(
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
    jsonName = "deepLink",
    schemaIndex = 3,
  )
  public val deepLink: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "deepLinkParams",
    schemaIndex = 4,
  )
  public val deepLinkParams: String? = null,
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
) : AndroidMessage<AcquistionParams, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every call throws, and the HIDDEN deprecation keeps Kotlin callers from seeing it, so
   * instances are made with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(medium = "x") keeps the other six strings
   * and the original unknownFields bytes.
   */
  public fun copy(
    source: String? = this.source,
    medium: String? = this.medium,
    campaign: String? = this.campaign,
    deepLink: String? = this.deepLink,
    deepLinkParams: String? = this.deepLinkParams,
    promoCode: String? = this.promoCode,
    referralParams: String? = this.referralParams,
    unknownFields: ByteString = this.unknownFields,
  ): AcquistionParams = AcquistionParams(source, medium, campaign, deepLink, deepLinkParams,
      promoCode, referralParams, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AcquistionParams) return false
    // Unknown bytes count toward equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (medium != other.medium) return false
    if (campaign != other.campaign) return false
    if (deepLink != other.deepLink) return false
    if (deepLinkParams != other.deepLinkParams) return false
    if (promoCode != other.promoCode) return false
    if (referralParams != other.referralParams) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the base message's hashCode field, and zero stands for not yet
    // computed, so a hash that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order changes the
      // result, and a null field adds 0 but still shifts the earlier terms.
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (medium?.hashCode() ?: 0)
      result = result * 37 + (campaign?.hashCode() ?: 0)
      result = result * 37 + (deepLink?.hashCode() ?: 0)
      result = result * 37 + (deepLinkParams?.hashCode() ?: 0)
      result = result * 37 + (promoCode?.hashCode() ?: 0)
      result = result * 37 + (referralParams?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so a message with nothing set prints as AcquistionParams{}.
    if (source != null) result += """source=$source"""
    if (medium != null) result += """medium=$medium"""
    if (campaign != null) result += """campaign=$campaign"""
    if (deepLink != null) result += """deepLink=$deepLink"""
    if (deepLinkParams != null) result += """deepLinkParams=$deepLinkParams"""
    if (promoCode != null) result += """promoCode=$promoCode"""
    if (referralParams != null) result += """referralParams=$referralParams"""
    return result.joinToString(prefix = "AcquistionParams{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * The adapter is length-delimited and proto3, and it is the single path through which this
     * message is sized, written, read and redacted.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AcquistionParams> = object : ProtoAdapter<AcquistionParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      AcquistionParams::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.AcquistionParams", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // This must match the bytes written by encode exactly, since the writer uses it to size the
      // length prefix when this message is nested.
      public override fun encodedSize(`value`: AcquistionParams): Int {
        var size = value.unknownFields.size
        if (value.source != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.source)
        if (value.medium != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.medium)
        if (value.campaign != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.campaign)
        if (value.deepLink != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.deepLink)
        if (value.deepLinkParams != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.deepLinkParams)
        if (value.promoCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.promoCode)
        if (value.referralParams != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.referralParams)
        return size
      }

      // Fields go out in ascending tag order, and the preserved unknown bytes are appended last.
      public override fun encode(writer: ProtoWriter, `value`: AcquistionParams) {
        if (value.source != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.source)
        if (value.medium != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.medium)
        if (value.campaign != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.campaign)
        if (value.deepLink != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.deepLink)
        if (value.deepLinkParams != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.deepLinkParams)
        if (value.promoCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.promoCode)
        if (value.referralParams != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.referralParams)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so unknown bytes are written
      // first and tags run 7 down to 1, which gives the same final layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: AcquistionParams) {
        writer.writeBytes(value.unknownFields)
        if (value.referralParams != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.referralParams)
        if (value.promoCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.promoCode)
        if (value.deepLinkParams != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.deepLinkParams)
        if (value.deepLink != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.deepLink)
        if (value.campaign != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.campaign)
        if (value.medium != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.medium)
        if (value.source != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.source)
      }

      public override fun decode(reader: ProtoReader): AcquistionParams {
        var source: String? = null
        var medium: String? = null
        var campaign: String? = null
        var deepLink: String? = null
        var deepLinkParams: String? = null
        var promoCode: String? = null
        var referralParams: String? = null
        // forEachTag reads tags until the message ends and returns the bytes of every tag sent to
        // readUnknownField, so unrecognised fields survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag simply overwrites the variable, so the last occurrence on the wire
            // wins.
            1 -> source = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> medium = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> campaign = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> deepLink = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> deepLinkParams = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> promoCode = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> referralParams = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AcquistionParams(
          source = source,
          medium = medium,
          campaign = campaign,
          deepLink = deepLink,
          deepLinkParams = deepLinkParams,
          promoCode = promoCode,
          referralParams = referralParams,
          unknownFields = unknownFields
        )
      }

      // Each non-null string goes through the wrapper adapter's redact while nulls stay null, and
      // unknownFields is cleared so unrecognised data is not carried into the redacted copy.
      public override fun redact(`value`: AcquistionParams): AcquistionParams = value.copy(
        source = value.source?.let(ProtoAdapter.STRING_VALUE::redact),
        medium = value.medium?.let(ProtoAdapter.STRING_VALUE::redact),
        campaign = value.campaign?.let(ProtoAdapter.STRING_VALUE::redact),
        deepLink = value.deepLink?.let(ProtoAdapter.STRING_VALUE::redact),
        deepLinkParams = value.deepLinkParams?.let(ProtoAdapter.STRING_VALUE::redact),
        promoCode = value.promoCode?.let(ProtoAdapter.STRING_VALUE::redact),
        referralParams = value.referralParams?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator is built from ADAPTER, so writing to and reading from a Parcel
     * round-trips through the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AcquistionParams> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
