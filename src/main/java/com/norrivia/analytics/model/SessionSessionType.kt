/*
 * Holds a session's campaign attribution as an immutable proto3 message: three strings defaulting
 * to empty and four nullable strings carried as wrapped string values, with ADAPTER handling the
 * wire format and CREATOR reusing it for Android parcels. Empty default strings are left out of
 * the output, so empty and absent read back alike, while a nullable field is written whenever
 * non-null, keeping an empty-but-set value apart from null. Unrecognized tags are kept in
 * unknownFields and re-emitted after the known fields. encodedSize, both encode methods and decode
 * each handle tags 1 to 7, so a field change must reach all four.
 */
package com.norrivia.analytics.model

import android.os.Parcelable

import okio.ByteString

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

class SessionSessionType(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "utmCampaign",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val utmCampaign: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "utmMedium",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val utmMedium: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "utmSource",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val utmSource: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "utmContent",
        schemaIndex = 3,
    )
    public val utmContent: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "utmTerm",
        schemaIndex = 4,
    )
    public val utmTerm: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "afCampaign",
        schemaIndex = 5,
    )
    public val afCampaign: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "afPartnerId",
        schemaIndex = 6,
    )
    public val afPartnerId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SessionSessionType, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  // Always throws; use copy to build a changed instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Omitted arguments keep this instance's values, and passing null explicitly clears an optional
  // field.
  public fun copy(
    utmCampaign: String = this.utmCampaign,
    utmMedium: String = this.utmMedium,
    utmSource: String = this.utmSource,
    utmContent: String? = this.utmContent,
    utmTerm: String? = this.utmTerm,
    afCampaign: String? = this.afCampaign,
    afPartnerId: String? = this.afPartnerId,
    unknownFields: ByteString = this.unknownFields,
  ): SessionSessionType = SessionSessionType(utmCampaign, utmMedium, utmSource, utmContent, utmTerm,
      afCampaign, afPartnerId, unknownFields)

  // The unknown bytes take part, so two messages with identical known fields but different
  // unrecognized tags are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SessionSessionType) return false
    if (unknownFields != other.unknownFields) return false
    if (utmCampaign != other.utmCampaign) return false
    if (utmMedium != other.utmMedium) return false
    if (utmSource != other.utmSource) return false
    if (utmContent != other.utmContent) return false
    if (utmTerm != other.utmTerm) return false
    if (afCampaign != other.afCampaign) return false
    if (afPartnerId != other.afPartnerId) return false
    return true
  }

  // Computed once and cached in the inherited hashCode field, with 0 doubling as the
  // not-yet-cached marker, so a message hashing to 0 is recomputed on each call. A null optional
  // contributes 0, the same as an empty string whose hash is 0, which only makes such messages
  // collide because equals still tells them apart.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + utmCampaign.hashCode()
      result = result * 37 + utmMedium.hashCode()
      result = result * 37 + utmSource.hashCode()
      result = result * 37 + (utmContent?.hashCode() ?: 0)
      result = result * 37 + (utmTerm?.hashCode() ?: 0)
      result = result * 37 + (afCampaign?.hashCode() ?: 0)
      result = result * 37 + (afPartnerId?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """utmCampaign=${sanitize(utmCampaign)}"""
    result += """utmMedium=${sanitize(utmMedium)}"""
    result += """utmSource=${sanitize(utmSource)}"""
    // Optional fields appear only when non-null and, unlike the three above, are printed without
    // sanitize.
    if (utmContent != null) result += """utmContent=$utmContent"""
    if (utmTerm != null) result += """utmTerm=$utmTerm"""
    if (afCampaign != null) result += """afCampaign=$afCampaign"""
    if (afPartnerId != null) result += """afPartnerId=$afPartnerId"""
    return result.joinToString(prefix = "SessionSessionType{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SessionSessionType> = object :
        ProtoAdapter<SessionSessionType>(
      FieldEncoding.LENGTH_DELIMITED,
      SessionSessionType::class,
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionType",
      Syntax.PROTO_3,
      null,
      "analytics.proto"
    ) {
      // Each term must match what encode writes. Example: utmCampaign "spring" adds 1 tag byte + 1
      // length byte + 6 data bytes = 8, while utmContent set to "" is still counted with its tag
      // and length, because only null is skipped for the wrapped fields.
      public override fun encodedSize(value: SessionSessionType): Int {
        var size = value.unknownFields.size
        if (value.utmCampaign != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.utmCampaign)
        if (value.utmMedium != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.utmMedium)
        if (value.utmSource != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.utmSource)
        if (value.utmContent != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.utmContent)
        if (value.utmTerm != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5,
            value.utmTerm)
        if (value.afCampaign != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
            value.afCampaign)
        if (value.afPartnerId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7,
            value.afPartnerId)
        return size
      }

      // Writes tags 1 to 7 in ascending order and appends the unknown bytes last; this order has
      // to stay mirrored in the reverse encode below.
      public override fun encode(writer: ProtoWriter, value: SessionSessionType): Unit {
        if (value.utmCampaign != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.utmCampaign)
        if (value.utmMedium != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.utmMedium)
        if (value.utmSource != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.utmSource)
        if (value.utmContent != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.utmContent)
        if (value.utmTerm != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.utmTerm)
        if (value.afCampaign != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.afCampaign)
        if (value.afPartnerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.afPartnerId)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward steps backwards because ReverseProtoWriter fills from the end, so the
      // finished bytes have the same layout as the forward writer's output.
      public override fun encode(writer: ReverseProtoWriter, value: SessionSessionType): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.afPartnerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.afPartnerId)
        if (value.afCampaign != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.afCampaign)
        if (value.utmTerm != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.utmTerm)
        if (value.utmContent != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.utmContent)
        if (value.utmSource != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.utmSource)
        if (value.utmMedium != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.utmMedium)
        if (value.utmCampaign != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.utmCampaign)
      }

      // Fields start at their defaults, so an absent tag yields "" or null and a repeated tag
      // keeps the last value read; a present tag 4 to 7 with empty content gives "" rather than
      // null.
      public override fun decode(reader: ProtoReader): SessionSessionType {
        var utmCampaign: String = ""
        var utmMedium: String = ""
        var utmSource: String = ""
        var utmContent: String? = null
        var utmTerm: String? = null
        var afCampaign: String? = null
        var afPartnerId: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> utmCampaign = ProtoAdapter.STRING.decode(reader)
            2 -> utmMedium = ProtoAdapter.STRING.decode(reader)
            3 -> utmSource = ProtoAdapter.STRING.decode(reader)
            4 -> utmContent = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> utmTerm = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> afCampaign = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> afPartnerId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SessionSessionType(
          utmCampaign = utmCampaign,
          utmMedium = utmMedium,
          utmSource = utmSource,
          utmContent = utmContent,
          utmTerm = utmTerm,
          afCampaign = afCampaign,
          afPartnerId = afPartnerId,
          unknownFields = unknownFields
        )
      }

      // Each non-null optional field goes through STRING_VALUE's redact while nulls stay null via
      // the safe call; the three empty-default utm strings are copied unchanged and the unknown
      // bytes are dropped.
      public override fun redact(value: SessionSessionType): SessionSessionType = value.copy(
        utmContent = value.utmContent?.let(ProtoAdapter.STRING_VALUE::redact),
        utmTerm = value.utmTerm?.let(ProtoAdapter.STRING_VALUE::redact),
        afCampaign = value.afCampaign?.let(ProtoAdapter.STRING_VALUE::redact),
        afPartnerId = value.afPartnerId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds the message from a Parcel by way of ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SessionSessionType> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
