/*
 * Holds one cashout-availability answer for a ticket as an immutable protobuf message and converts
 * it to and from the wire format and Android parcels. Callers build or `copy` instances, and the
 * companion `ADAPTER` encodes, decodes and redacts them. `CREATOR` reuses that adapter so parcels
 * carry the same protobuf bytes. Equality, hashing and encoding all include the raw
 * `unknownFields` bytes, so tags this schema does not know survive a decode and re-encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * With `OMIT_IDENTITY`, tags 1 and 2 are left off the wire while they hold their defaults (the
 * unspecified enum or ""). Tags 3 and 4 use the string wrapper type, so null means absent and any
 * non-null value, even "", is written.
 */
class CashoutAvailabilityResult(
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.CashoutAvailability#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cashoutAvailability",
        schemaIndex = 0
    )
    val cashoutAvailability: CashoutAvailability = CashoutAvailability.CASHOUT_AVAILABILITY_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ticketId",
        schemaIndex = 1
    )
    val ticketId: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "cashoutValue",
        schemaIndex = 2
    )
    val cashoutValue: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "unavailabilityReason",
        schemaIndex = 3
    )
    val unavailabilityReason: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashoutAvailabilityResult, Nothing>(ADAPTER, unknownFields) {


    @Deprecated(
      message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
      level = DeprecationLevel.ERROR,
    )
    /**
     * Always throws, so new values come only from the constructor or `copy`.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps the current value, including `unknownFields`, so unknown tags
     * are carried over unless a caller replaces them.
     */
    fun copy(
        cashoutAvailability: CashoutAvailability = this.cashoutAvailability,
        ticketId: String = this.ticketId,
        cashoutValue: String? = this.cashoutValue,
        unavailabilityReason: String? = this.unavailabilityReason,
        unknownFields: ByteString = this.unknownFields
    ): CashoutAvailabilityResult = CashoutAvailabilityResult(
        cashoutAvailability,
        ticketId,
        cashoutValue,
        unavailabilityReason,
        unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CashoutAvailabilityResult) return false
        // Unknown bytes take part in equality, so two results with the same fields but different
        // unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (cashoutAvailability != other.cashoutAvailability) return false
        if (ticketId != other.ticketId) return false
        if (cashoutValue != other.cashoutValue) return false
        if (unavailabilityReason != other.unavailabilityReason) return false
        return true
    }

    override fun hashCode(): Int {
        // A zero in the inherited field means no hash has been cached yet. The hash is computed
        // once and stored; a hash that really works out to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cashoutAvailability.hashCode()
            result = result * 37 + ticketId.hashCode()
            // A null wrapper field adds 0, so null and a missing value hash the same.
            result = result * 37 + (cashoutValue?.hashCode() ?: 0)
            result = result * 37 + (unavailabilityReason?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """cashoutAvailability=$cashoutAvailability"""
        // `ticketId` is passed through `sanitize` and is always listed. The nullable fields are
        // printed raw, and only when they are non-null.
        result += """ticketId=${sanitize(ticketId)}"""
        if (cashoutValue != null) result += """cashoutValue=$cashoutValue"""
        if (unavailabilityReason != null) result += """unavailabilityReason=$unavailabilityReason"""
        return result.joinToString(prefix = "CashoutAvailabilityResult{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CashoutAvailabilityResult> = object : ProtoAdapter<CashoutAvailabilityResult>(
            FieldEncoding.LENGTH_DELIMITED,
            CashoutAvailabilityResult::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.CashoutAvailabilityResult",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Each condition must match the ones in both `encode` methods, or the computed size
            // would differ from the bytes written.
            override fun encodedSize(value: CashoutAvailabilityResult): Int {
                var size = value.unknownFields.size
                if (value.cashoutAvailability != CashoutAvailability.CASHOUT_AVAILABILITY_UNSPECIFIED) size +=
                    CashoutAvailability.ADAPTER.encodedSizeWithTag(1, value.cashoutAvailability)
                if (value.ticketId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ticketId)
                if (value.cashoutValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.cashoutValue)
                if (value.unavailabilityReason != null) size +=
                    ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.unavailabilityReason)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CashoutAvailabilityResult) {
                if (value.cashoutAvailability != CashoutAvailability.CASHOUT_AVAILABILITY_UNSPECIFIED)
                    CashoutAvailability.ADAPTER.encodeWithTag(writer, 1, value.cashoutAvailability)
                if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticketId)
                if (value.cashoutValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.cashoutValue)
                if (value.unavailabilityReason != null)
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.unavailabilityReason)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. Writing unknown bytes first and
            // tag 1 last gives the same byte order as the forward `encode`: tag 1 first, unknown
            // bytes last.
            override fun encode(writer: ReverseProtoWriter, value: CashoutAvailabilityResult) {
                writer.writeBytes(value.unknownFields)
                if (value.unavailabilityReason != null)
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.unavailabilityReason)
                if (value.cashoutValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.cashoutValue)
                if (value.ticketId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ticketId)
                if (value.cashoutAvailability != CashoutAvailability.CASHOUT_AVAILABILITY_UNSPECIFIED)
                    CashoutAvailability.ADAPTER.encodeWithTag(writer, 1, value.cashoutAvailability)
            }

            override fun decode(reader: ProtoReader): CashoutAvailabilityResult {
                var cashoutAvailability: CashoutAvailability = CashoutAvailability.CASHOUT_AVAILABILITY_UNSPECIFIED
                var ticketId = ""
                var cashoutValue: String? = null
                var unavailabilityReason: String? = null
                // `forEachTag` runs the block for every tag read and returns the bytes gathered
                // through `readUnknownField` and `addUnknownField` as `unknownFields`.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number with no matching constant leaves `cashoutAvailability` at
                        // its previous value. The number is kept as an unknown varint under tag 1,
                        // so re-encoding writes it back.
                        1 -> try {
                            cashoutAvailability = CashoutAvailability.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If a tag appears more than once, the last value read wins.
                        2 -> ticketId = ProtoAdapter.STRING.decode(reader)
                        3 -> cashoutValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> unavailabilityReason = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CashoutAvailabilityResult(
                    cashoutAvailability = cashoutAvailability,
                    ticketId = ticketId,
                    cashoutValue = cashoutValue,
                    unavailabilityReason = unavailabilityReason,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with unknown bytes dropped and each non-null wrapper value run
            // through the adapter's `redact`. The enum and `ticketId` are passed through
            // unchanged, and null wrapper fields stay null.
            override fun redact(value: CashoutAvailabilityResult): CashoutAvailabilityResult = value.copy(
                cashoutValue = value.cashoutValue?.let {
                    ProtoAdapter.STRING_VALUE.redact(it)
                },
                unavailabilityReason = value.unavailabilityReason?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CashoutAvailabilityResult> = com.squareup.wire.AndroidMessage.newCreator(ADAPTER)
    }
}
