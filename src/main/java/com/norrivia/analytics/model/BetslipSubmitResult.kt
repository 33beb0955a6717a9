/*
 * Holds the outcome of one betslip submission as a proto3 message and carries its own Wire
 * ProtoAdapter for sizing, encoding, decoding and redaction. The three enum fields are omitted
 * from the wire whenever they equal their UNSPECIFIED constant. The seven string and int fields go
 * through wrapper adapters, so null means absent and an empty or zero value is still sent.
 * Encoding always calls encodedSize with the same skip rules as encode, so the two must stay in
 * step when a field is added. Tag numbers not listed here survive a decode and re-encode cycle
 * through unknownFields.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Clickstream analytics message carrying the outcome of a betslip submission.
 */
class BetslipSubmitResult(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.BetslipResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val result: BetslipResult = BetslipResult.BETSLIP_RESULT_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.norrivia.analytics.model.BetslipSubmitMethod#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val method: BetslipSubmitMethod = BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 2,
    )
    val stake: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 3,
    )
    val currency: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "totalOdds",
        schemaIndex = 4,
    )
    val totalOdds: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "numberOfBets",
        schemaIndex = 5,
    )
    val numberOfBets: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "ticketType",
        schemaIndex = 6,
    )
    val ticketType: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.norrivia.analytics.model.TicketSystemType#ADAPTER",
        jsonName = "systemType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val systemType: TicketSystemType = TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "ticketCode",
        schemaIndex = 8,
    )
    val ticketCode: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "requestUuid",
        schemaIndex = 9,
    )
    val requestUuid: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BetslipSubmitResult, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers; use copy to derive a changed instance.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws, so no builder object ever exists for this message.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so copy(stake = "5") changes only stake and
  // keeps every other field, including the raw unknownFields bytes.
  fun copy(
    result: BetslipResult = this.result,
    method: BetslipSubmitMethod = this.method,
    stake: String? = this.stake,
    currency: String? = this.currency,
    totalOdds: String? = this.totalOdds,
    numberOfBets: Int? = this.numberOfBets,
    ticketType: String? = this.ticketType,
    systemType: TicketSystemType = this.systemType,
    ticketCode: String? = this.ticketCode,
    requestUuid: String? = this.requestUuid,
    unknownFields: ByteString = this.unknownFields,
  ): BetslipSubmitResult = BetslipSubmitResult(result, method, stake, currency, totalOdds,
      numberOfBets, ticketType, systemType, ticketCode, requestUuid, unknownFields)

  // Compares unknownFields first, so two messages whose known fields match but which were decoded
  // from payloads with different unrecognized tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BetslipSubmitResult) return false
    // ByteString equality compares contents, not identity.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (method != other.method) return false
    if (stake != other.stake) return false
    if (currency != other.currency) return false
    if (totalOdds != other.totalOdds) return false
    if (numberOfBets != other.numberOfBets) return false
    if (ticketType != other.ticketType) return false
    if (systemType != other.systemType) return false
    if (ticketCode != other.ticketCode) return false
    if (requestUuid != other.requestUuid) return false
    return true
  }

  // Caches the hash in the base message's hashCode slot, and 0 marks "not yet computed". A message
  // whose hash works out to exactly 0 is therefore recomputed on every call, with the same result.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds one field in as h * 37 + fieldHash in declaration order. With
      // unknownFields hashing to u and every other field contributing 0, the value after this line
      // is u * 37.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + method.hashCode()
      // A null optional field contributes 0, the same as a field whose own hash is 0.
      result = result * 37 + (stake?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      result = result * 37 + (totalOdds?.hashCode() ?: 0)
      result = result * 37 + (numberOfBets?.hashCode() ?: 0)
      result = result * 37 + (ticketType?.hashCode() ?: 0)
      result = result * 37 + systemType.hashCode()
      result = result * 37 + (ticketCode?.hashCode() ?: 0)
      result = result * 37 + (requestUuid?.hashCode() ?: 0)
      // Store the result only after every field has been folded in, so a partial value is never
      // cached.
      super.hashCode = result
    }
    return result
  }

  // Enum fields are always printed, even at their UNSPECIFIED value. Nullable fields appear only
  // when set, and unknownFields is never printed. A default instance renders as
  // BetslipSubmitResult{result=BETSLIP_RESULT_UNSPECIFIED,
  // method=BETSLIP_SUBMIT_METHOD_UNSPECIFIED, systemType=TICKET_SYSTEM_TYPE_UNSPECIFIED}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """result=${this.result}"""
    result += """method=$method"""
    // stake and the other optional strings appear verbatim, so this output is not redacted; call
    // ADAPTER.redact first if that matters.
    if (stake != null) result += """stake=$stake"""
    if (currency != null) result += """currency=$currency"""
    if (totalOdds != null) result += """totalOdds=$totalOdds"""
    if (numberOfBets != null) result += """numberOfBets=$numberOfBets"""
    if (ticketType != null) result += """ticketType=$ticketType"""
    result += """systemType=$systemType"""
    if (ticketCode != null) result += """ticketCode=$ticketCode"""
    if (requestUuid != null) result += """requestUuid=$requestUuid"""
    return result.joinToString(prefix = "BetslipSubmitResult{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Exposed as a static Java field so Java callers and the WireField adapter references can
     * reach it without going through the companion.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BetslipSubmitResult> = object :
        ProtoAdapter<BetslipSubmitResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      BetslipSubmitResult::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.BetslipSubmitResult", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Must return exactly the byte count that encode writes, because callers size buffers and
      // length prefixes from it. The skip conditions here mirror encode field by field.
      override fun encodedSize(value: BetslipSubmitResult): Int {
        // Unknown fields are re-emitted as raw bytes, so their size counts one for one.
        var size = value.unknownFields.size
        // A field at its UNSPECIFIED default adds nothing, matching OMIT_IDENTITY.
        if (value.result != BetslipResult.BETSLIP_RESULT_UNSPECIFIED) size +=
            BetslipResult.ADAPTER.encodedSizeWithTag(1, value.result)
        if (value.method != BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED) size +=
            BetslipSubmitMethod.ADAPTER.encodedSizeWithTag(2, value.method)
        // A non-null string, even an empty one, is written as a tagged wrapper message, so it
        // always costs bytes here.
        if (value.stake != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.stake)
        if (value.currency != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.currency)
        if (value.totalOdds != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.totalOdds)
        if (value.numberOfBets != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(6, value.numberOfBets)
        if (value.ticketType != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.ticketType)
        if (value.systemType != TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED) size +=
            TicketSystemType.ADAPTER.encodedSizeWithTag(8, value.systemType)
        if (value.ticketCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.ticketCode)
        if (value.requestUuid != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.requestUuid)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, value: BetslipSubmitResult) {
        if (value.result != BetslipResult.BETSLIP_RESULT_UNSPECIFIED) BetslipResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.method != BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED) BetslipSubmitMethod.ADAPTER.encodeWithTag(writer, 2, value.method)
        if (value.stake != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.stake)
        if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.currency)
        if (value.totalOdds != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.totalOdds)
        if (value.numberOfBets != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 6, value.numberOfBets)
        if (value.ticketType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.ticketType)
        if (value.systemType != TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED) TicketSystemType.ADAPTER.encodeWithTag(writer, 8, value.systemType)
        if (value.ticketCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.ticketCode)
        if (value.requestUuid != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.requestUuid)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter lays out bytes from the end of the buffer backward. Writing
      // unknownFields first and tags 10 down to 1 therefore yields the same byte order as the
      // forward encode. Keep this order reversed relative to the forward method.
      override fun encode(writer: ReverseProtoWriter, value: BetslipSubmitResult) {
        writer.writeBytes(value.unknownFields)
        if (value.requestUuid != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.requestUuid)
        if (value.ticketCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.ticketCode)
        if (value.systemType != TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED) TicketSystemType.ADAPTER.encodeWithTag(writer, 8, value.systemType)
        if (value.ticketType != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.ticketType)
        if (value.numberOfBets != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 6, value.numberOfBets)
        if (value.totalOdds != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.totalOdds)
        if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.currency)
        if (value.stake != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.stake)
        if (value.method != BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED) BetslipSubmitMethod.ADAPTER.encodeWithTag(writer, 2, value.method)
        if (value.result != BetslipResult.BETSLIP_RESULT_UNSPECIFIED) BetslipResult.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      // Starts every field at its default, then overwrites it as tags arrive. A tag repeated in
      // the input ends with its last decoded value. forEachTag returns the bytes of every tag
      // routed to the unknown-field calls.
      override fun decode(reader: ProtoReader): BetslipSubmitResult {
        var result: BetslipResult = BetslipResult.BETSLIP_RESULT_UNSPECIFIED
        var method: BetslipSubmitMethod = BetslipSubmitMethod.BETSLIP_SUBMIT_METHOD_UNSPECIFIED
        var stake: String? = null
        var currency: String? = null
        var totalOdds: String? = null
        var numberOfBets: Int? = null
        var ticketType: String? = null
        var systemType: TicketSystemType = TicketSystemType.TICKET_SYSTEM_TYPE_UNSPECIFIED
        var ticketCode: String? = null
        var requestUuid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number with no matching BetslipResult constant leaves result unchanged and stores
            // the raw number as a varint unknown field under tag 1. Re-encoding then writes it
            // back out instead of dropping it.
            1 -> try {
                result = BetslipResult.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            2 -> try {
                method = BetslipSubmitMethod.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            // A present wrapper yields a non-null value, so a sender's empty string stays
            // distinguishable from an absent field.
            3 -> stake = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> totalOdds = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> numberOfBets = ProtoAdapter.INT32_VALUE.decode(reader)
            7 -> ticketType = ProtoAdapter.STRING_VALUE.decode(reader)
            // Same fallback as tags 1 and 2: an unrecognized system type is kept as a raw varint
            // and systemType keeps its prior value.
            8 -> try {
                systemType = TicketSystemType.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            9 -> ticketCode = ProtoAdapter.STRING_VALUE.decode(reader)
            10 -> requestUuid = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collected unknown fields are attached to the new instance so they flow into equals,
        // hashCode and later encodes.
        return BetslipSubmitResult(
          result = result,
          method = method,
          stake = stake,
          currency = currency,
          totalOdds = totalOdds,
          numberOfBets = numberOfBets,
          ticketType = ticketType,
          systemType = systemType,
          ticketCode = ticketCode,
          requestUuid = requestUuid,
          unknownFields = unknownFields
        )
      }

      // Passes each non-null optional value through its wrapper adapter's redact and leaves null
      // values null. The enum fields keep their values, and unknownFields is replaced with empty
      // bytes so nothing unrecognized leaks through.
      override fun redact(value: BetslipSubmitResult): BetslipSubmitResult = value.copy(
        stake = value.stake?.let(ProtoAdapter.STRING_VALUE::redact),
        currency = value.currency?.let(ProtoAdapter.STRING_VALUE::redact),
        totalOdds = value.totalOdds?.let(ProtoAdapter.STRING_VALUE::redact),
        numberOfBets = value.numberOfBets?.let(ProtoAdapter.INT32_VALUE::redact),
        ticketType = value.ticketType?.let(ProtoAdapter.STRING_VALUE::redact),
        ticketCode = value.ticketCode?.let(ProtoAdapter.STRING_VALUE::redact),
        requestUuid = value.requestUuid?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels this message by encoding it with ADAPTER and rebuilds it by decoding with the same
     * adapter, so parcel contents follow the wire rules above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BetslipSubmitResult> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
