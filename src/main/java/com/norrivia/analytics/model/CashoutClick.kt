/*
 * Models one cash-out click event as a protobuf message, with a Wire ProtoAdapter doing the binary
 * encoding and Android parceling built on that adapter. Fields are immutable constructor
 * properties, and any tags the adapter does not recognise on decode are kept in unknownFields and
 * written back on encode. The adapter skips every field still at its default (null, or the
 * UNSPECIFIED outcome), so encodedSize, both encode methods and decode must agree on the same tags
 * and the same default checks. Equality and hashing cover every field plus unknownFields, and the
 * hash is cached after its first computation.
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
 * The nullable fields use wrapper adapters (FLOAT_VALUE, STRING_VALUE), so null means absent and
 * differs from 0f or an empty string; the outcome uses OMIT_IDENTITY instead and is never null.
 */
class CashoutClick(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT_VALUE",
    schemaIndex = 0,
    jsonName = "ticketCashoutPayout",
  )
  val ticketCashoutPayout: Float? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.analytics.model.CashoutConfirmOutcome#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "cashoutConfirmOutcome",
  )
  val cashoutConfirmOutcome: CashoutConfirmOutcome =
      CashoutConfirmOutcome.CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
    jsonName = "rejectionReason",
  )
  val rejectionReason: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
    jsonName = "ticketCode",
  )
  val ticketCode: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 4,
    jsonName = "clickValue",
  )
  val clickValue: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashoutClick, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The hidden deprecation keeps Kotlin callers from calling this, and the method always throws,
   * so copy is the way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields carries over by default, so a copied message still re-encodes bytes it could not
   * interpret; redact overrides this with EMPTY.
   */
  fun copy(
    ticketCashoutPayout: Float? = this.ticketCashoutPayout,
    cashoutConfirmOutcome: CashoutConfirmOutcome = this.cashoutConfirmOutcome,
    rejectionReason: String? = this.rejectionReason,
    ticketCode: String? = this.ticketCode,
    clickValue: String? = this.clickValue,
    unknownFields: ByteString = this.unknownFields,
  ): CashoutClick = CashoutClick(ticketCashoutPayout, cashoutConfirmOutcome, rejectionReason,
      ticketCode, clickValue, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashoutClick) return false
    // unknownFields is part of equality, so two messages with identical known fields but different
    // unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (ticketCashoutPayout != other.ticketCashoutPayout) return false
    if (cashoutConfirmOutcome != other.cashoutConfirmOutcome) return false
    if (rejectionReason != other.rejectionReason) return false
    if (ticketCode != other.ticketCode) return false
    if (clickValue != other.clickValue) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field holds 0 until computed; a result that happens to be 0 is simply
    // recomputed on each call, which is still correct because the fields never change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ticketCashoutPayout?.hashCode() ?: 0)
      result = result * 37 + cashoutConfirmOutcome.hashCode()
      result = result * 37 + (rejectionReason?.hashCode() ?: 0)
      result = result * 37 + (ticketCode?.hashCode() ?: 0)
      result = result * 37 + (clickValue?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, but the outcome always appears, even at UNSPECIFIED.
    if (ticketCashoutPayout != null) result += "ticketCashoutPayout=$ticketCashoutPayout"
    result += "cashoutConfirmOutcome=$cashoutConfirmOutcome"
    if (rejectionReason != null) result += "rejectionReason=$rejectionReason"
    if (ticketCode != null) result += "ticketCode=$ticketCode"
    if (clickValue != null) result += "clickValue=$clickValue"
    return result.joinToString(prefix = "CashoutClick{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashoutClick> = object : ProtoAdapter<CashoutClick>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashoutClick::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.CashoutClick", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Must return exactly the byte count encode produces, since writers use it for length
      // prefixes; unknown bytes are counted as they are written back verbatim.
      override fun encodedSize(`value`: CashoutClick): Int {
        var size = value.unknownFields.size
        if (value.ticketCashoutPayout != null) {
          size += ProtoAdapter.FLOAT_VALUE.encodedSizeWithTag(1, value.ticketCashoutPayout)
        }
        // UNSPECIFIED (0) is the proto3 default and is not written; decode restores it when tag 2
        // is absent.
        if (value.cashoutConfirmOutcome != CashoutConfirmOutcome.CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED) {
          size += CashoutConfirmOutcome.ADAPTER.encodedSizeWithTag(2, value.cashoutConfirmOutcome)
        }
        if (value.rejectionReason != null) {
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.rejectionReason)
        }
        if (value.ticketCode != null) {
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.ticketCode)
        }
        if (value.clickValue != null) {
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.clickValue)
        }
        return size
      }

      // The forward writer emits fields in ascending tag order, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: CashoutClick) {
        if (value.ticketCashoutPayout != null) {
          ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 1, value.ticketCashoutPayout)
        }
        if (value.cashoutConfirmOutcome != CashoutConfirmOutcome.CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED) {
          CashoutConfirmOutcome.ADAPTER.encodeWithTag(writer, 2, value.cashoutConfirmOutcome)
        }
        if (value.rejectionReason != null) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.rejectionReason)
        }
        if (value.ticketCode != null) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.ticketCode)
        }
        if (value.clickValue != null) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.clickValue)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in the opposite order
      // (unknown bytes, then tags 5 down to 1) to yield the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CashoutClick) {
        writer.writeBytes(value.unknownFields)
        if (value.clickValue != null) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.clickValue)
        }
        if (value.ticketCode != null) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.ticketCode)
        }
        if (value.rejectionReason != null) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.rejectionReason)
        }
        if (value.cashoutConfirmOutcome != CashoutConfirmOutcome.CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED) {
          CashoutConfirmOutcome.ADAPTER.encodeWithTag(writer, 2, value.cashoutConfirmOutcome)
        }
        if (value.ticketCashoutPayout != null) {
          ProtoAdapter.FLOAT_VALUE.encodeWithTag(writer, 1, value.ticketCashoutPayout)
        }
      }

      override fun decode(reader: ProtoReader): CashoutClick {
        // Each local starts at its default, so a tag missing from the input leaves the field null
        // or UNSPECIFIED; if a tag repeats, the last value read wins.
        var ticketCashoutPayout: Float? = null
        var cashoutConfirmOutcome: CashoutConfirmOutcome =
            CashoutConfirmOutcome.CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED
        var rejectionReason: String? = null
        var ticketCode: String? = null
        var clickValue: String? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once the message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            1 -> ticketCashoutPayout = ProtoAdapter.FLOAT_VALUE.decode(reader)
            // An outcome number with no constant, say 7, makes the enum adapter throw; the raw
            // number is then stored as a varint unknown field under tag 2 so it is re-encoded
            // rather than lost, while the outcome keeps its earlier value.
            2 -> try {
              cashoutConfirmOutcome = CashoutConfirmOutcome.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> rejectionReason = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> ticketCode = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> clickValue = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Closes the message scope opened by beginMessage and returns the bytes of every tag that
        // reached readUnknownField or addUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CashoutClick(
          ticketCashoutPayout = ticketCashoutPayout,
          cashoutConfirmOutcome = cashoutConfirmOutcome,
          rejectionReason = rejectionReason,
          ticketCode = ticketCode,
          clickValue = clickValue,
          unknownFields = unknownFields
        )
      }

      // Each nullable field goes through its adapter's redact only when present, the outcome is
      // kept unchanged, and unknown bytes are dropped because their contents cannot be inspected.
      override fun redact(`value`: CashoutClick): CashoutClick = value.copy(
        ticketCashoutPayout = value.ticketCashoutPayout?.let(ProtoAdapter.FLOAT_VALUE::redact),
        rejectionReason = value.rejectionReason?.let {
            ProtoAdapter.STRING_VALUE.redact(it)
        },
        ticketCode = value.ticketCode?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        clickValue = value.clickValue?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashoutClick> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
