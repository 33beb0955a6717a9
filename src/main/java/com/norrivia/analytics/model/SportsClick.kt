/*
 * Defines an immutable proto3 message for a sports click event with nine optional fields, plus the
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Callers build instances through
 * the constructor or copy, because newBuilder always throws. encodedSize and both encode variants
 * skip a field under the same condition: null for the wrapper-typed fields, and the unspecified
 * constant for the two enums. This keeps the computed size equal to the bytes written. Decoding
 * rebuilds the message field by field and keeps bytes it cannot map in unknownFields, which
 * equals, hashCode, encoding and copy all carry along; CREATOR lets the message travel in an
 * Android Parcel.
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
 * Seven fields use the Wire wrapper adapters STRING_VALUE and INT32_VALUE, so null means the field
 * is absent on the wire, and any non-null value is written even when it equals a proto default.
 * The two enum fields are non-null and use OMIT_IDENTITY, so their unspecified constant is never
 * written and is what decoding yields when the tag is missing.
 */
public class SportsClick(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tournamentCode",
        schemaIndex = 0,
    )
    public val tournamentCode: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sportCode",
        schemaIndex = 1,
    )
    public val sportCode: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        jsonName = "matchStatus",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val matchStatus: Status = Status.STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "marketCode",
        schemaIndex = 3,
    )
    public val marketCode: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "offsetIndex",
        schemaIndex = 4,
    )
    public val offsetIndex: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "destinationScreenName",
        schemaIndex = 5,
    )
    public val destinationScreenName: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.norrivia.analytics.model.OfferStatus#ADAPTER",
        jsonName = "offerStatus",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    public val offerStatus: OfferStatus = OfferStatus.OFFER_STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchCode",
        schemaIndex = 7,
    )
    public val matchCode: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "clickValue",
        schemaIndex = 8,
    )
    public val clickValue: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SportsClick, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so there is no builder path; use the constructor or copy to
    // create or change a message.
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality covers unknownFields and all nine declared fields, so two messages decoded from
    // bytes that differ only in unrecognised tags are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SportsClick) return false
        if (unknownFields != other.unknownFields) return false
        if (tournamentCode != other.tournamentCode) return false
        if (sportCode != other.sportCode) return false
        if (matchStatus != other.matchStatus) return false
        if (marketCode != other.marketCode) return false
        if (offsetIndex != other.offsetIndex) return false
        if (destinationScreenName != other.destinationScreenName) return false
        if (offerStatus != other.offerStatus) return false
        if (matchCode != other.matchCode) return false
        if (clickValue != other.clickValue) return false
        return true
    }

    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // message whose hash really works out to 0 is recomputed on every call and gets the same
    // value, since the fields are immutable. Each step is result * 37 + field hash, with null
    // contributing 0; for example, an unknownFields hash of 1 and a tournamentCode hash of 2 give
    // 1, then 1 * 37 + 2 = 39.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (tournamentCode?.hashCode() ?: 0)
            result = result * 37 + (sportCode?.hashCode() ?: 0)
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + (marketCode?.hashCode() ?: 0)
            result = result * 37 + (offsetIndex?.hashCode() ?: 0)
            result = result * 37 + (destinationScreenName?.hashCode() ?: 0)
            result = result * 37 + offerStatus.hashCode()
            result = result * 37 + (matchCode?.hashCode() ?: 0)
            result = result * 37 + (clickValue?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null fields are left out, but both enum fields always appear, printed by their own toString.
    // A message with only sportCode = "x" set gives SportsClick{sportCode=x, matchStatus=...,
    // offerStatus=...}, and unknownFields are never shown.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (tournamentCode != null) result += """tournamentCode=$tournamentCode"""
        if (sportCode != null) result += """sportCode=$sportCode"""
        result += """matchStatus=$matchStatus"""
        if (marketCode != null) result += """marketCode=$marketCode"""
        if (offsetIndex != null) result += """offsetIndex=$offsetIndex"""
        if (destinationScreenName != null) result += """destinationScreenName=$destinationScreenName"""
        result += """offerStatus=$offerStatus"""
        if (matchCode != null) result += """matchCode=$matchCode"""
        if (clickValue != null) result += """clickValue=$clickValue"""
        return result.joinToString(prefix = "SportsClick{", separator = ", ", postfix = "}")
    }

    // Returns a new message with the given fields replaced and every other field, including
    // unknownFields, taken from this one; redact relies on it to clear the unknown bytes.
    public fun copy(
        tournamentCode: String? = this.tournamentCode,
        sportCode: String? = this.sportCode,
        matchStatus: Status = this.matchStatus,
        marketCode: String? = this.marketCode,
        offsetIndex: String? = this.offsetIndex,
        destinationScreenName: Int? = this.destinationScreenName,
        offerStatus: OfferStatus = this.offerStatus,
        matchCode: String? = this.matchCode,
        clickValue: String? = this.clickValue,
        unknownFields: ByteString = this.unknownFields,
    ): SportsClick = SportsClick(tournamentCode, sportCode, matchStatus, marketCode, offsetIndex,
        destinationScreenName, offerStatus, matchCode, clickValue, unknownFields)

    public companion object {
        // Single adapter shared by encoding, decoding, Parcel support and the AndroidMessage base.
        // It is length-delimited, proto3 and has no identity instance, with the type URL used when
        // the message is packed into an Any and analytics.proto as its source file.
        @JvmField
        public val ADAPTER: ProtoAdapter<SportsClick> = object : ProtoAdapter<SportsClick>(
            FieldEncoding.LENGTH_DELIMITED,
            SportsClick::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SportsClick",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Must skip exactly the fields that both encode methods skip, or a length prefix
            // written for this message would disagree with its bytes. Unknown field bytes are
            // counted at their raw size because they are copied verbatim.
            public override fun encodedSize(`value`: SportsClick): Int {
                var size = value.unknownFields.size
                if (value.tournamentCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.tournamentCode)
                if (value.sportCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.sportCode)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) size += Status.ADAPTER.encodedSizeWithTag(3, value.matchStatus)
                if (value.marketCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.marketCode)
                if (value.offsetIndex != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.offsetIndex)
                if (value.destinationScreenName != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(6,
                        value.destinationScreenName)
                if (value.offerStatus != OfferStatus.OFFER_STATUS_UNSPECIFIED) size += OfferStatus.ADAPTER.encodedSizeWithTag(7,
                        value.offerStatus)
                if (value.matchCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.matchCode)
                if (value.clickValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.clickValue)
                return size
            }

            // Writes fields in ascending tag order and then the raw unknown field bytes, so
            // unknown data kept by decode is passed on unchanged.
            public override fun encode(writer: ProtoWriter, `value`: SportsClick) {
                if (value.tournamentCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.tournamentCode)
                if (value.sportCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.sportCode)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 3, value.matchStatus)
                if (value.marketCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.marketCode)
                if (value.offsetIndex != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.offsetIndex)
                if (value.destinationScreenName != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 6,
                        value.destinationScreenName)
                if (value.offerStatus != OfferStatus.OFFER_STATUS_UNSPECIFIED) OfferStatus.ADAPTER.encodeWithTag(writer, 7,
                        value.offerStatus)
                if (value.matchCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.matchCode)
                if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.clickValue)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so this method writes
            // unknownFields first and then tags 9 down to 1. The finished bytes come out in the
            // same order as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: SportsClick) {
                writer.writeBytes(value.unknownFields)
                if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.clickValue)
                if (value.matchCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.matchCode)
                if (value.offerStatus != OfferStatus.OFFER_STATUS_UNSPECIFIED) OfferStatus.ADAPTER.encodeWithTag(writer, 7,
                        value.offerStatus)
                if (value.destinationScreenName != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 6,
                        value.destinationScreenName)
                if (value.offsetIndex != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.offsetIndex)
                if (value.marketCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.marketCode)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 3, value.matchStatus)
                if (value.sportCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.sportCode)
                if (value.tournamentCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.tournamentCode)
            }

            // Starts every field at its absent value, then forEachTag reads tags until the message
            // ends and returns the bytes of every field sent to the unknown set. A tag seen twice
            // keeps its last value, because each arm simply assigns.
            public override fun decode(reader: ProtoReader): SportsClick {
                var tournamentCode: String? = null
                var sportCode: String? = null
                var matchStatus: Status = Status.STATUS_UNSPECIFIED
                var marketCode: String? = null
                var offsetIndex: String? = null
                var destinationScreenName: Int? = null
                var offerStatus: OfferStatus = OfferStatus.OFFER_STATUS_UNSPECIFIED
                var matchCode: String? = null
                var clickValue: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> tournamentCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> sportCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        // An enum number with no Status constant is kept as an unknown varint
                        // field instead of failing the decode, leaving matchStatus at
                        // STATUS_UNSPECIFIED; re-encoding writes the number back through
                        // unknownFields.
                        3 -> try {
                            matchStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> marketCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> offsetIndex = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> destinationScreenName = ProtoAdapter.INT32_VALUE.decode(reader)
                        // Same handling as tag 3, for numbers that OfferStatus has no constant
                        // for.
                        7 -> try {
                            offerStatus = OfferStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        8 -> matchCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        9 -> clickValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SportsClick(
                    tournamentCode = tournamentCode,
                    sportCode = sportCode,
                    matchStatus = matchStatus,
                    marketCode = marketCode,
                    offsetIndex = offsetIndex,
                    destinationScreenName = destinationScreenName,
                    offerStatus = offerStatus,
                    matchCode = matchCode,
                    clickValue = clickValue,
                    unknownFields = unknownFields
                )
            }

            // Passes each nullable field that is set through its wrapper adapter's redact, keeps
            // both enum fields as they are, and drops unknownFields, whose content cannot be
            // checked field by field.
            public override fun redact(`value`: SportsClick): SportsClick = value.copy(
                tournamentCode = value.tournamentCode?.let(ProtoAdapter.STRING_VALUE::redact),
                sportCode = value.sportCode?.let(ProtoAdapter.STRING_VALUE::redact),
                marketCode = value.marketCode?.let(ProtoAdapter.STRING_VALUE::redact),
                offsetIndex = value.offsetIndex?.let(ProtoAdapter.STRING_VALUE::redact),
                destinationScreenName = value.destinationScreenName?.let(ProtoAdapter.INT32_VALUE::redact),
                matchCode = value.matchCode?.let(ProtoAdapter.STRING_VALUE::redact),
                clickValue = value.clickValue?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixed version id for Java serialization of the message.
        private const val serialVersionUID: Long = 0L

        // Lets the message be written to and read back from an Android Parcel using the encoding
        // of ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<SportsClick> = AndroidMessage.newCreator(ADAPTER)
    }
}
