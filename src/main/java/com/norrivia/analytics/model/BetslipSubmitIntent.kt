/*
 * Holds one protobuf analytics record describing a betslip submission and converts it to and from
 * proto3 bytes, readable text and Android parcels. ADAPTER does all the byte work. encodedSize and
 * both encode methods must agree field for field, and decode builds a fresh immutable instance
 * once every tag is read. Enum fields at their UNSPECIFIED value and nullable fields that are null
 * are left off the wire, so a decoded copy gets the same defaults back. Unknown tags, and enum
 * numbers with no matching constant, are kept in unknownFields and written back out after the
 * known fields.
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
 * An immutable value type; to change a field, call copy. copy passes its arguments by position, so
 * reordering these constructor parameters would silently swap values in copies.
 */
public class BetslipSubmitIntent(
  method: BetslipSubmitMethod = BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED,
  stake: String? = null,
  currency: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "totalOdds",
    schemaIndex = 3,
  )
  public val totalOdds: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "numberOfBets",
    schemaIndex = 4,
  )
  public val numberOfBets: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "ticketType",
    schemaIndex = 5,
  )
  public val ticketType: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.norrivia.analytics.model.TicketSystemType#ADAPTER",
    jsonName = "systemType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val systemType: TicketSystemType = TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "requestUuid",
    schemaIndex = 7,
  )
  public val requestUuid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BetslipSubmitIntent, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means BETSLIP_SUBMIT_METHOD_UNSPECIFIED is never written. After a round trip, a
   * message that never set method cannot be told apart from one set explicitly to UNSPECIFIED.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.analytics.model.BetslipSubmitMethod#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val method: BetslipSubmitMethod = method

  /**
   * The StringValue wrapper keeps null and an empty string distinct: null writes nothing, while an
   * empty stake still produces a tag 2 entry.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val stake: String? = stake

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  public val currency: String? = currency

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, which leaves copy as the way
   * to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value. For example, copy(stake = "5") keeps the other
   * seven fields and the unknownFields bytes unchanged.
   */
  public fun copy(
    method: BetslipSubmitMethod = this.method,
    stake: String? = this.stake,
    currency: String? = this.currency,
    totalOdds: String? = this.totalOdds,
    numberOfBets: Int? = this.numberOfBets,
    ticketType: String? = this.ticketType,
    systemType: TicketSystemType = this.systemType,
    requestUuid: String? = this.requestUuid,
    unknownFields: ByteString = this.unknownFields,
  ): BetslipSubmitIntent =
      BetslipSubmitIntent(method, stake, currency, totalOdds, numberOfBets, ticketType, systemType, requestUuid, unknownFields)

  /**
   * Equality also needs identical raw unknownFields bytes. A message that carried an unmapped enum
   * number is therefore not equal to one that never had it, even when all eight fields match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BetslipSubmitIntent) return false
    if (unknownFields != other.unknownFields) return false
    if (method != other.method) return false
    if (stake != other.stake) return false
    if (currency != other.currency) return false
    if (totalOdds != other.totalOdds) return false
    if (numberOfBets != other.numberOfBets) return false
    if (ticketType != other.ticketType) return false
    if (systemType != other.systemType) return false
    if (requestUuid != other.requestUuid) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a message
    // whose hash really is 0 recomputes it on every call. Null fields add 0 through Kotlin's
    // nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + method.hashCode()
      result = result * 37 + stake.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + totalOdds.hashCode()
      result = result * 37 + numberOfBets.hashCode()
      result = result * 37 + ticketType.hashCode()
      result = result * 37 + systemType.hashCode()
      result = result * 37 + requestUuid.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null wrapped fields are left out, while method and systemType always appear, e.g.
   * BetslipSubmitIntent{method=ONLINE, stake=10, systemType=TICKET_SYSTEM_TYPE_UNSPECIFIED}.
   * Values are printed as they are, not redacted.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """method=$method"""
    if (stake != null) result += """stake=$stake"""
    if (currency != null) result += """currency=$currency"""
    if (totalOdds != null) result += """totalOdds=$totalOdds"""
    if (numberOfBets != null) result += """numberOfBets=$numberOfBets"""
    if (ticketType != null) result += """ticketType=$ticketType"""
    result += """systemType=$systemType"""
    if (requestUuid != null) result += """requestUuid=$requestUuid"""
    return result.joinToString(prefix = "BetslipSubmitIntent{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BetslipSubmitIntent> = object :
        ProtoAdapter<BetslipSubmitIntent>(
      FieldEncoding.LENGTH_DELIMITED, 
      BetslipSubmitIntent::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.BetslipSubmitIntent", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Must count exactly the bytes that encode emits, using the same skip conditions, because
      // the size is used to length-prefix this message when it is embedded or framed.
      public override fun encodedSize(`value`: BetslipSubmitIntent): Int {
        var size = value.unknownFields.size
        if (value.method != BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED)
            size += BetslipSubmitMethod.ADAPTER.encodedSizeWithTag(1, value.method)
        if (value.stake != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.stake)
        if (value.currency != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.currency)
        if (value.totalOdds != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.totalOdds)
        if (value.numberOfBets != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(5,
            value.numberOfBets)
        if (value.ticketType != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
            value.ticketType)
        if (value.systemType != TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED)
            size += TicketSystemType.ADAPTER.encodedSizeWithTag(7, value.systemType)
        if (value.requestUuid != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8,
            value.requestUuid)
        return size
      }

      // Writes tags in ascending order from 1 to 8, then appends unknownFields last.
      public override fun encode(writer: ProtoWriter, `value`: BetslipSubmitIntent): Unit {
        if (value.method != BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED)
            BetslipSubmitMethod.ADAPTER.encodeWithTag(writer, 1, value.method)
        if (value.stake != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.stake)
        if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.currency)
        if (value.totalOdds != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.totalOdds)
        if (value.numberOfBets != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5,
            value.numberOfBets)
        if (value.ticketType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.ticketType)
        if (value.systemType != TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED)
            TicketSystemType.ADAPTER.encodeWithTag(writer, 7, value.systemType)
        if (value.requestUuid != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.requestUuid)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in from tag 8 down to 1
      // with unknownFields first. The finished bytes come out in the same order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: BetslipSubmitIntent): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.requestUuid != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.requestUuid)
        if (value.systemType != TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED)
            TicketSystemType.ADAPTER.encodeWithTag(writer, 7, value.systemType)
        if (value.ticketType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.ticketType)
        if (value.numberOfBets != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 5,
            value.numberOfBets)
        if (value.totalOdds != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.totalOdds)
        if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.currency)
        if (value.stake != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.stake)
        if (value.method != BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED)
            BetslipSubmitMethod.ADAPTER.encodeWithTag(writer, 1, value.method)
      }

      // Every local starts at its default, and each tag overwrites its variable. A repeated tag
      // keeps the last value read, and an absent tag leaves null or UNSPECIFIED.
      public override fun decode(reader: ProtoReader): BetslipSubmitIntent {
        var method: BetslipSubmitMethod = BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED
        var stake: String? = null
        var currency: String? = null
        var totalOdds: String? = null
        var numberOfBets: Int? = null
        var ticketType: String? = null
        var systemType: TicketSystemType = TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED
        var requestUuid: String? = null
        // forEachTag returns the bytes of every field recorded as unknown, including those added
        // inside this loop.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant, e.g. method 7, leaves method UNSPECIFIED and stores
            // tag 1 with varint 7 in unknownFields, so re-encoding still emits that 7 after the
            // known fields.
            1 -> try {
              method = BetslipSubmitMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> stake = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> totalOdds = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> numberOfBets = ProtoAdapter.INT32_VALUE.decode(reader)
            6 -> ticketType = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> try {
              systemType = TicketSystemType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> requestUuid = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BetslipSubmitIntent(
          method = method,
          stake = stake,
          currency = currency,
          totalOdds = totalOdds,
          numberOfBets = numberOfBets,
          ticketType = ticketType,
          systemType = systemType,
          requestUuid = requestUuid,
          unknownFields = unknownFields
        )
      }

      // Keeps method and systemType as they are and passes each non-null wrapped field through its
      // adapter's redact. Null fields stay null, and all unknownFields are dropped.
      public override fun redact(`value`: BetslipSubmitIntent): BetslipSubmitIntent =
          value.copy(
            stake = value.stake?.let(ProtoAdapter.STRING_VALUE::redact),
            currency = value.currency?.let(ProtoAdapter.STRING_VALUE::redact),
            totalOdds = value.totalOdds?.let(ProtoAdapter.STRING_VALUE::redact),
            numberOfBets = value.numberOfBets?.let(ProtoAdapter.INT32_VALUE::redact),
            ticketType = value.ticketType?.let(ProtoAdapter.STRING_VALUE::redact),
            requestUuid = value.requestUuid?.let(ProtoAdapter.STRING_VALUE::redact),
            unknownFields = ByteString.EMPTY
          )
    }

    /**
     * Built from ADAPTER, so parcels carry the same proto encoding as the byte form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BetslipSubmitIntent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
