/*
 * Records how a session was attributed: a type, plus at most one of a push identifier or a link
 * payload. The push identifier and the link payload share one oneof, and the init check enforces
 * this on every construction, including decode, copy and redact. ADAPTER handles protobuf bytes
 * and CREATOR handles Parcels through that adapter. Tags the decoder does not recognise, and enum
 * numbers unknown to SessionAttributionType, are kept in unknownFields and written back on encode.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class SessionAttribution(
  @field:WireField(
      tag = 1,
      adapter = "com.norrivia.analytics.model.SessionAttributionType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "sessionAttributionType",
      schemaIndex = 0,
  )
  val sessionAttributionType: SessionAttributionType = SessionAttributionType.SESSION_ATTRIBUTION_TYPE_UNSPECIFIED,
  @field:WireField(
      tag = 101,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "pushId",
      oneofName = "attribution_content",
      schemaIndex = 1,
  )
  val pushId: String? = null,
  @field:WireField(
      tag = 102,
      adapter = "com.norrivia.analytics.model.LinkPayload#ADAPTER",
      jsonName = "linkPayload",
      oneofName = "attribution_content",
      schemaIndex = 2,
  )
  val linkPayload: LinkPayload? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SessionAttribution, Nothing>(ADAPTER, unknownFields) {
  /**
   * Violations throw IllegalArgumentException; for example, decoding input that carries both tag
   * 101 and tag 102 fails here rather than keeping one of them.
   */
  init {
    // pushId and linkPayload share the attribution_content oneof.
    require(countNonNull(pushId, linkPayload) <= 1) {
      "At most one of push_id, link_payload may be non-null"
    }
  }

  /**
   * Always throws AssertionError; build changed values with copy.
   */
  @Deprecated(message = "Builders are deprecated in Kotlin")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Setting one oneof member while the other is already set also fails the init check unless the
   * other is passed as null, e.g. copy(pushId = "a", linkPayload = null).
   */
  fun copy(
    sessionAttributionType: SessionAttributionType = this.sessionAttributionType,
    pushId: String? = this.pushId,
    linkPayload: LinkPayload? = this.linkPayload,
    unknownFields: ByteString = this.unknownFields,
  ) = SessionAttribution(sessionAttributionType, pushId, linkPayload, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SessionAttribution) return false
    // The preserved unknown bytes count toward equality, including any unrecognised type number
    // kept there by decode.
    if (unknownFields != other.unknownFields) return false
    return sessionAttributionType == other.sessionAttributionType
        && pushId == other.pushId
        && linkPayload == other.linkPayload
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sessionAttributionType.hashCode()
      // Kotlin's hashCode on a null reference gives 0, so absent oneof members add nothing beyond
      // the multiplication.
      result = result * 37 + pushId.hashCode()
      result = result * 37 + linkPayload.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The type is always listed, while the oneof members are listed only when they are set.
    result += "sessionAttributionType=" + sessionAttributionType
    pushId?.let { result += "pushId=" + it }
    linkPayload?.let { result += "linkPayload=" + it }
    return result.joinToString(", ", "SessionAttribution{", "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SessionAttribution> = object : ProtoAdapter<SessionAttribution>(
      FieldEncoding.LENGTH_DELIMITED ,
      SessionAttribution::class ,
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionAttribution",
      Syntax.PROTO_3 ,
      null,
      "analytics.proto"
    ) {
      override fun encodedSize(value: SessionAttribution): Int {
        var size = value.unknownFields.size
        // The type's size is counted only when it is not UNSPECIFIED, matching encode. The oneof
        // members are sized unconditionally, and a null one adds no bytes.
        if (value.sessionAttributionType != SessionAttributionType.SESSION_ATTRIBUTION_TYPE_UNSPECIFIED) size += SessionAttributionType.ADAPTER.encodedSizeWithTag(1, value.sessionAttributionType)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(101, value.pushId)
        size += LinkPayload.ADAPTER.encodedSizeWithTag(102, value.linkPayload)
        return size
      }

      override fun encode(writer: ProtoWriter , value: SessionAttribution ) {
        if (value.sessionAttributionType != SessionAttributionType.SESSION_ATTRIBUTION_TYPE_UNSPECIFIED) SessionAttributionType.ADAPTER.encodeWithTag(writer, 1, value.sessionAttributionType)
        // Presence, not value, decides whether the oneof members are written, so a non-null but
        // empty pushId is still encoded as a StringValue wrapper.
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 101, value.pushId)
        LinkPayload.ADAPTER.encodeWithTag(writer, 102, value.linkPayload)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter , value: SessionAttribution ) {
        // The steps run in the opposite order to the forward encode because the reverse writer
        // prepends, giving the same final order: tags 1, 101 and 102, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        LinkPayload.ADAPTER.encodeWithTag(writer, 102, value.linkPayload)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 101, value.pushId)
        if (value.sessionAttributionType != SessionAttributionType.SESSION_ATTRIBUTION_TYPE_UNSPECIFIED) SessionAttributionType.ADAPTER.encodeWithTag(writer, 1, value.sessionAttributionType)
      }

      override fun decode(reader: ProtoReader ): SessionAttribution {
        var sessionAttributionType: SessionAttributionType = SessionAttributionType.SESSION_ATTRIBUTION_TYPE_UNSPECIFIED
        var pushId: String? = null
        var linkPayload: LinkPayload? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised number on tag 1, for example 42, is not an error: it is stored as an
            // unknown varint under tag 1 while the type stays UNSPECIFIED, and encode later writes
            // it back from unknownFields.
            1 -> try {
              sessionAttributionType = SessionAttributionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag keeps its last value; tags 101 and 102 fill separate variables, so
            // both can end up set and then reach the init check.
            101 -> pushId = ProtoAdapter.STRING_VALUE.decode(reader)
            102 -> linkPayload = LinkPayload.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SessionAttribution(
          sessionAttributionType = sessionAttributionType,
          pushId = pushId,
          linkPayload = linkPayload,
          unknownFields = unknownFields
        )
      }

      // The type is left unchanged and null members stay null. Clearing unknownFields also drops
      // any unrecognised type number that decode kept there.
      override fun redact(value: SessionAttribution): SessionAttribution = value.copy(
        pushId = value.pushId?.let(ProtoAdapter.STRING_VALUE::redact),
        linkPayload = value.linkPayload?.let(LinkPayload.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )


    }
    /**
     * Parcels carry the ADAPTER encoding, so the oneof check runs again when a message is read
     * back from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SessionAttribution> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }

}
