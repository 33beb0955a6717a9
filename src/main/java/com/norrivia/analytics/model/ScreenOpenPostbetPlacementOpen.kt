/*
 * Defines an immutable protobuf message for a post-bet placement screen-open analytics event, with
 * fourteen fields and a ProtoAdapter that converts it to and from the proto3 wire format.
 * screenName is a plain string that is omitted from the wire when empty. Every other field uses a
 * wrapper adapter, so a null value (absent) stays distinct from a present zero or empty value.
 * Encoding, size calculation, decoding and redaction all live in ADAPTER, and the Parcelable
 * CREATOR is built on top of it. Any field a reader does not recognise is kept in unknownFields,
 * so it survives a decode and re-encode round trip.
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

/**
 * Each constructor parameter corresponds to one tag from 1 to 14 in the adapter below. If a field
 * is added, its tag must be added in the same way to equals, hashCode, toString, copy,
 * encodedSize, both encode methods, decode and redact. unknownFields holds the raw bytes of tags
 * this class does not know; it defaults to empty.
 */
public class ScreenOpenPostbetPlacementOpen(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "screenName",
    schemaIndex = 0,
  )
  public val screenName: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT_VALUE",
    jsonName = "ticketStake",
    schemaIndex = 1,
  )
  public val ticketStake: Float? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT_VALUE",
    jsonName = "ticketPayout",
    schemaIndex = 2,
  )
  public val ticketPayout: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "numberOfTickets",
    schemaIndex = 3,
  )
  public val numberOfTickets: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "ticketId",
    schemaIndex = 4,
  )
  public val ticketId: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "ticketType",
    schemaIndex = 5,
  )
  public val ticketType: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "numberOfEvents",
    schemaIndex = 6,
  )
  public val numberOfEvents: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "ticketStatus",
    schemaIndex = 7,
  )
  public val ticketStatus: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "ticketSystemType",
    schemaIndex = 8,
  )
  public val ticketSystemType: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT_VALUE",
    jsonName = "ticketCoefficient",
    schemaIndex = 9,
  )
  public val ticketCoefficient: Float? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "ticketSource",
    schemaIndex = 10,
  )
  public val ticketSource: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "bonusType",
    schemaIndex = 11,
  )
  public val bonusType: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT_VALUE",
    jsonName = "bonusAmount",
    schemaIndex = 12,
  )
  public val bonusAmount: Float? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "ticketOwnerId",
    schemaIndex = 13,
  )
  public val ticketOwnerId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScreenOpenPostbetPlacementOpen, Nothing>(ADAPTER, unknownFields) {
  // The hidden deprecation level removes newBuilder from Kotlin callers, while the override still
  // exists for the AndroidMessage contract.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Any call that reaches this method, for example from Java, fails at once with an
  // AssertionError. Use copy to derive a changed message instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only when their unknownFields bytes and all fourteen declared fields
  // match. As a result, two decodes of the same known data that carry different unknown tags are
  // not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScreenOpenPostbetPlacementOpen) return false
    if (unknownFields != other.unknownFields) return false
    if (screenName != other.screenName) return false
    if (ticketStake != other.ticketStake) return false
    if (ticketPayout != other.ticketPayout) return false
    if (numberOfTickets != other.numberOfTickets) return false
    if (ticketId != other.ticketId) return false
    if (ticketType != other.ticketType) return false
    if (numberOfEvents != other.numberOfEvents) return false
    if (ticketStatus != other.ticketStatus) return false
    if (ticketSystemType != other.ticketSystemType) return false
    if (ticketCoefficient != other.ticketCoefficient) return false
    if (ticketSource != other.ticketSource) return false
    if (bonusType != other.bonusType) return false
    if (bonusAmount != other.bonusAmount) return false
    if (ticketOwnerId != other.ticketOwnerId) return false
    return true
  }

  // A message whose computed hash happens to be 0 is hashed again on every call, because 0 is also
  // the "not computed" marker. Each step multiplies the running value by 37 before adding the next
  // field, and a null field contributes 0.
  public override fun hashCode(): Int {
    // The result is cached in the message's hashCode field; 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + screenName.hashCode()
      result = result * 37 + (ticketStake?.hashCode() ?: 0)
      result = result * 37 + (ticketPayout?.hashCode() ?: 0)
      result = result * 37 + (numberOfTickets?.hashCode() ?: 0)
      result = result * 37 + (ticketId?.hashCode() ?: 0)
      result = result * 37 + (ticketType?.hashCode() ?: 0)
      result = result * 37 + (numberOfEvents?.hashCode() ?: 0)
      result = result * 37 + (ticketStatus?.hashCode() ?: 0)
      result = result * 37 + (ticketSystemType?.hashCode() ?: 0)
      result = result * 37 + (ticketCoefficient?.hashCode() ?: 0)
      result = result * 37 + (ticketSource?.hashCode() ?: 0)
      result = result * 37 + (bonusType?.hashCode() ?: 0)
      result = result * 37 + (bonusAmount?.hashCode() ?: 0)
      result = result * 37 + (ticketOwnerId?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // screenName is always listed, even when empty, and goes through sanitize. The other
  // fields appear only when they are non-null.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """screenName=${sanitize(screenName)}"""
    if (ticketStake != null) result += """ticketStake=$ticketStake"""
    if (ticketPayout != null) result += """ticketPayout=$ticketPayout"""
    if (numberOfTickets != null) result += """numberOfTickets=$numberOfTickets"""
    if (ticketId != null) result += """ticketId=$ticketId"""
    if (ticketType != null) result += """ticketType=$ticketType"""
    if (numberOfEvents != null) result += """numberOfEvents=$numberOfEvents"""
    if (ticketStatus != null) result += """ticketStatus=$ticketStatus"""
    if (ticketSystemType != null) result += """ticketSystemType=$ticketSystemType"""
    if (ticketCoefficient != null) result += """ticketCoefficient=$ticketCoefficient"""
    if (ticketSource != null) result += """ticketSource=$ticketSource"""
    if (bonusType != null) result += """bonusType=$bonusType"""
    if (bonusAmount != null) result += """bonusAmount=$bonusAmount"""
    if (ticketOwnerId != null) result += """ticketOwnerId=$ticketOwnerId"""
    return result.joinToString(prefix = "ScreenOpenPostbetPlacementOpen{", separator = ", ",
        postfix = "}")
  }

  // Each argument defaults to the current value, so passing only ticketStake = 5f keeps all other
  // fields and the unknownFields bytes. Passing null explicitly clears a wrapper field. This is
  // also how redact builds its result.
  public fun copy(
    screenName: String = this.screenName,
    ticketStake: Float? = this.ticketStake,
    ticketPayout: Float? = this.ticketPayout,
    numberOfTickets: Int? = this.numberOfTickets,
    ticketId: String? = this.ticketId,
    ticketType: String? = this.ticketType,
    numberOfEvents: Int? = this.numberOfEvents,
    ticketStatus: String? = this.ticketStatus,
    ticketSystemType: String? = this.ticketSystemType,
    ticketCoefficient: Float? = this.ticketCoefficient,
    ticketSource: String? = this.ticketSource,
    bonusType: String? = this.bonusType,
    bonusAmount: Float? = this.bonusAmount,
    ticketOwnerId: String? = this.ticketOwnerId,
    unknownFields: ByteString = this.unknownFields,
  ): ScreenOpenPostbetPlacementOpen = ScreenOpenPostbetPlacementOpen(screenName, ticketStake,
      ticketPayout, numberOfTickets, ticketId, ticketType, numberOfEvents, ticketStatus,
      ticketSystemType, ticketCoefficient, ticketSource, bonusType, bonusAmount, ticketOwnerId,
      unknownFields)

  // Holds the codec and the Parcelable creator, which every instance shares through the superclass
  // constructor call.
  public companion object {
    // JvmField exposes ADAPTER as a static field, so Java code reads it without going through a
    // companion getter.
    @JvmField
    public val ADAPTER: ProtoAdapter<ScreenOpenPostbetPlacementOpen> = object :
        ProtoAdapter<ScreenOpenPostbetPlacementOpen>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScreenOpenPostbetPlacementOpen::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenPostbetPlacementOpen", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // The total must equal the number of bytes that encode writes, so the skip rules here must
      // mirror the ones in both encode methods. For example, screenName "home" adds 6 bytes: one
      // key byte for tag 1, one length byte and four UTF-8 bytes. A wrapper field counts whenever
      // it is non-null, even when it holds 0.
      public override fun encodedSize(`value`: ScreenOpenPostbetPlacementOpen): Int {
        var size = value.unknownFields.size
        // An empty screenName adds nothing, because proto3 omits a scalar that equals its default.
        if (value.screenName != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenName)
        if (value.ticketStake != null) size +=
            ProtoAdapter.FLOAT_VALUE.encodedSizeWithTag(2, value.ticketStake)
        if (value.ticketPayout != null) size +=
            ProtoAdapter.FLOAT_VALUE.encodedSizeWithTag(3, value.ticketPayout)
        if (value.numberOfTickets != null) size +=
            ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4, value.numberOfTickets)
        if (value.ticketId != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.ticketId)
        if (value.ticketType != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.ticketType)
        if (value.numberOfEvents != null) size +=
            ProtoAdapter.INT32_VALUE.encodedSizeWithTag(7, value.numberOfEvents)
        if (value.ticketStatus != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.ticketStatus)
        if (value.ticketSystemType != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.ticketSystemType)
        if (value.ticketCoefficient != null) size +=
            ProtoAdapter.FLOAT_VALUE.encodedSizeWithTag(10, value.ticketCoefficient)
        if (value.ticketSource != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.ticketSource)
        if (value.bonusType != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.bonusType)
        if (value.bonusAmount != null) size +=
            ProtoAdapter.FLOAT_VALUE.encodedSizeWithTag(13, value.bonusAmount)
        if (value.ticketOwnerId != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.ticketOwnerId)
        return size
      }

      // Writes fields in ascending tag order, and only the non-null ones, except screenName, which
      // is skipped only when empty. Unknown bytes are written after all known fields.
      public override fun encode(writer: ProtoWriter, `value`: ScreenOpenPostbetPlacementOpen):
          Unit {
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
        if (value.ticketStake != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 2,
            value.ticketStake)
        if (value.ticketPayout != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 3,
            value.ticketPayout)
        if (value.numberOfTickets != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4,
            value.numberOfTickets)
        if (value.ticketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.ticketId)
        if (value.ticketType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.ticketType)
        if (value.numberOfEvents != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7,
            value.numberOfEvents)
        if (value.ticketStatus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.ticketStatus)
        if (value.ticketSystemType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.ticketSystemType)
        if (value.ticketCoefficient != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 10,
            value.ticketCoefficient)
        if (value.ticketSource != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.ticketSource)
        if (value.bonusType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12,
            value.bonusType)
        if (value.bonusAmount != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 13,
            value.bonusAmount)
        if (value.ticketOwnerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14,
            value.ticketOwnerId)
        // Re-emits any tags captured during decode, so data from a newer schema is passed on
        // unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from back to front, so fields are written here in
      // descending tag order. Writing unknownFields first places those bytes last in the finished
      // output. The resulting byte sequence matches the forward encode above.
      public override fun encode(writer: ReverseProtoWriter, `value`: ScreenOpenPostbetPlacementOpen):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.ticketOwnerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14,
            value.ticketOwnerId)
        if (value.bonusAmount != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 13,
            value.bonusAmount)
        if (value.bonusType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12,
            value.bonusType)
        if (value.ticketSource != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.ticketSource)
        if (value.ticketCoefficient != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 10,
            value.ticketCoefficient)
        if (value.ticketSystemType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.ticketSystemType)
        if (value.ticketStatus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.ticketStatus)
        if (value.numberOfEvents != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7,
            value.numberOfEvents)
        if (value.ticketType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.ticketType)
        if (value.ticketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.ticketId)
        if (value.numberOfTickets != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4,
            value.numberOfTickets)
        if (value.ticketPayout != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 3,
            value.ticketPayout)
        if (value.ticketStake != null) ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 2,
            value.ticketStake)
        // Written last, so it ends up first in the output, just as in the forward encode.
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
      }

      // Starts every field at its absent value ("" or null) and overwrites it for each tag it
      // finds. If a tag appears twice, the later value wins. A field missing from the input keeps
      // its absent value.
      public override fun decode(reader: ProtoReader): ScreenOpenPostbetPlacementOpen {
        var screenName: String = ""
        var ticketStake: Float? = null
        var ticketPayout: Float? = null
        var numberOfTickets: Int? = null
        var ticketId: String? = null
        var ticketType: String? = null
        var numberOfEvents: Int? = null
        var ticketStatus: String? = null
        var ticketSystemType: String? = null
        var ticketCoefficient: Float? = null
        var ticketSource: String? = null
        var bonusType: String? = null
        var bonusAmount: Float? = null
        var ticketOwnerId: String? = null
        // forEachTag walks every tag to the end of the message and returns the bytes gathered by
        // readUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Reading tag 1 with an empty string gives the same result as the tag being absent.
            1 -> screenName = ProtoAdapter.STRING.decode(reader)
            // Wrapper adapters read a nested message, so a present wrapper that holds 0 still
            // decodes to 0f and not to null.
            2 -> ticketStake = ProtoAdapter.FLOAT_VALUE.decode(reader)
            3 -> ticketPayout = ProtoAdapter.FLOAT_VALUE.decode(reader)
            4 -> numberOfTickets = ProtoAdapter.INT32_VALUE.decode(reader)
            5 -> ticketId = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> ticketType = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> numberOfEvents = ProtoAdapter.INT32_VALUE.decode(reader)
            8 -> ticketStatus = ProtoAdapter.STRING_VALUE.decode(reader)
            9 -> ticketSystemType = ProtoAdapter.STRING_VALUE.decode(reader)
            10 -> ticketCoefficient = ProtoAdapter.FLOAT_VALUE.decode(reader)
            11 -> ticketSource = ProtoAdapter.STRING_VALUE.decode(reader)
            12 -> bonusType = ProtoAdapter.STRING_VALUE.decode(reader)
            13 -> bonusAmount = ProtoAdapter.FLOAT_VALUE.decode(reader)
            14 -> ticketOwnerId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local variable to its constructor parameter, so field order
        // changes in the constructor cannot swap values.
        return ScreenOpenPostbetPlacementOpen(
          screenName = screenName,
          ticketStake = ticketStake,
          ticketPayout = ticketPayout,
          numberOfTickets = numberOfTickets,
          ticketId = ticketId,
          ticketType = ticketType,
          numberOfEvents = numberOfEvents,
          ticketStatus = ticketStatus,
          ticketSystemType = ticketSystemType,
          ticketCoefficient = ticketCoefficient,
          ticketSource = ticketSource,
          bonusType = bonusType,
          bonusAmount = bonusAmount,
          ticketOwnerId = ticketOwnerId,
          unknownFields = unknownFields
        )
      }

      // Builds a copy in which each non-null wrapper field is passed through its adapter's redact,
      // null fields stay null, and unknownFields is cleared. screenName is not listed, so copy
      // keeps it unchanged in the redacted message.
      public override fun redact(`value`: ScreenOpenPostbetPlacementOpen):
          ScreenOpenPostbetPlacementOpen = value.copy(
        ticketStake = value.ticketStake?.let { ProtoAdapter.FLOAT_VALUE.redact(it) },
        ticketPayout = value.ticketPayout?.let { ProtoAdapter.FLOAT_VALUE.redact(it) },
        numberOfTickets = value.numberOfTickets?.let { ProtoAdapter.INT32_VALUE.redact(it) },
        ticketId = value.ticketId?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        ticketType = value.ticketType?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        numberOfEvents = value.numberOfEvents?.let { ProtoAdapter.INT32_VALUE.redact(it) },
        ticketStatus = value.ticketStatus?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        ticketSystemType = value.ticketSystemType?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        ticketCoefficient = value.ticketCoefficient?.let { ProtoAdapter.FLOAT_VALUE.redact(it) },
        ticketSource = value.ticketSource?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        bonusType = value.bonusType?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        bonusAmount = value.bonusAmount?.let { ProtoAdapter.FLOAT_VALUE.redact(it) },
        ticketOwnerId = value.ticketOwnerId?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }


    // Parcelable support uses ADAPTER, so a parcelled message carries the same content as its
    // protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<ScreenOpenPostbetPlacementOpen> =
        AndroidMessage.newCreator(ADAPTER)

    // Fixed serialization version for Java serialization of this message type.
    private const val serialVersionUID: Long = 0L
  }
}
