/*
 * Holds one betslip-add analytics record as an immutable proto3 message and converts it to and
 * from protobuf bytes through the companion ADAPTER. Callers build it with the constructor or with
 * copy. ADAPTER's encodedSize, both encode methods and decode all walk the same thirteen tags, and
 * each skips a field left at its default: UNSPECIFIED enums, an empty string, false, or null for
 * the wrapped ids, price and ints. Unrecognised tags and unrecognised enum numbers are kept in
 * unknownFields, so they survive a decode and encode round trip. CREATOR lets the message cross an
 * Android Parcel through that same adapter.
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
 * The constructor defaults equal the values ADAPTER treats as absent. A message built with no
 * arguments therefore encodes to zero bytes, and decoding zero bytes gives back an equal message
 * with EMPTY unknownFields.
 */
class BetslipAddResult(
    result: BetslipResult = BetslipResult.BETSLIP_RESULT_UNSPECIFIED,
    sportId: String? = null,
    categoryId: String? = null,
    tournamentId: String? = null,
    eventId: String? = null,
    eventStatus: Status = Status.STATUS_UNSPECIFIED,
    marketGroupId: Int? = null,
    price: String? = null,
    oddUuid: String = "",
    sourceScreen: SelectionSourceScreen = SelectionSourceScreen.SOURCE_SCREEN_UNSPECIFIED,
    marketGroupFilterId: Int? = null,
    isSearchActive: Boolean = false,
    isFavourited: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BetslipAddResult, Nothing>(ADAPTER, unknownFields) {

    /**
     * Tag 1 is an enum with OMIT_IDENTITY, so BETSLIP_RESULT_UNSPECIFIED is never written. A
     * receiver cannot tell an explicit UNSPECIFIED from a missing field.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.norrivia.analytics.model.BetslipResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val result: BetslipResult = result

    /**
     * STRING_VALUE wraps the string in its own nested message, so null means not sent. An empty
     * string is still written and reads back as "" rather than null.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sportId",
        schemaIndex = 1,
    )
    val sportId: String? = sportId

    /**
     * Uses the same wrapper rule as sportId: null is omitted and "" is kept distinct from null.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "categoryId",
        schemaIndex = 2,
    )
    val categoryId: String? = categoryId

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tournamentId",
        schemaIndex = 3,
    )
    val tournamentId: String? = tournamentId

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "eventId",
        schemaIndex = 4,
    )
    val eventId: String? = eventId

    /**
     * Tag 6 is an enum. An incoming number with no matching constant leaves this field at
     * STATUS_UNSPECIFIED and goes into unknownFields (see decode).
     */
    @field:WireField(
        tag = 6,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "eventStatus",
        schemaIndex = 5,
    )
    val eventStatus: Status = eventStatus

    /**
     * The INT32_VALUE wrapper lets zero be sent: marketGroupId = 0 is encoded as a present
     * wrapper, while null writes nothing. A plain proto3 int32 could not tell those two cases
     * apart.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "marketGroupId",
        schemaIndex = 6,
    )
    val marketGroupId: Int? = marketGroupId

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 7,
    )
    val price: String? = price

    /**
     * A plain STRING with OMIT_IDENTITY, unlike the wrapped ids. "" is never written, and a
     * missing tag decodes to "", so this property is never null.
     */
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "oddUuid",
        schemaIndex = 8,
    )
    val oddUuid: String = oddUuid

    /**
     * An enum with the same omission and unknown-number handling as result and eventStatus.
     */
    @field:WireField(
        tag = 10,
        adapter = "com.norrivia.analytics.model.SelectionSourceScreen#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sourceScreen",
        schemaIndex = 9,
    )
    val sourceScreen: SelectionSourceScreen = sourceScreen

    /**
     * Follows the same wrapper rule as marketGroupId, so 0 and null stay distinct on the wire.
     */
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "marketGroupFilterId",
        schemaIndex = 10,
    )
    val marketGroupFilterId: Int? = marketGroupFilterId

    /**
     * With OMIT_IDENTITY, false is never encoded; only true costs bytes. The same rule applies to
     * isFavourited below.
     */
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSearchActive",
        schemaIndex = 11,
    )
    val isSearchActive: Boolean = isSearchActive

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isFavourited",
        schemaIndex = 12,
    )
    val isFavourited: Boolean = isFavourited

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and throws AssertionError on any call. Use copy to derive a
     * changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared first. Two messages whose known fields match are still unequal if
     * they were decoded from bytes carrying different unrecognised tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BetslipAddResult) return false
        if (unknownFields != other.unknownFields) return false
        if (result != other.result) return false
        if (sportId != other.sportId) return false
        if (categoryId != other.categoryId) return false
        if (tournamentId != other.tournamentId) return false
        if (eventId != other.eventId) return false
        if (eventStatus != other.eventStatus) return false
        if (marketGroupId != other.marketGroupId) return false
        if (price != other.price) return false
        if (oddUuid != other.oddUuid) return false
        if (sourceScreen != other.sourceScreen) return false
        if (marketGroupFilterId != other.marketGroupFilterId) return false
        if (isSearchActive != other.isSearchActive) return false
        if (isFavourited != other.isFavourited) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is a cache on the message, where 0 means not yet computed, so the fold
        // runs once and is then stored. This is valid only because every property is a val. A
        // message whose fold comes out as 0 is recomputed on each call but still yields the same
        // value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // this.result is needed here because the local var result shadows the property.
            result = result * 37 + this.result.hashCode()
            // A null contributes 0. For example, sportId = null and sportId = "" add the same
            // amount, since "".hashCode() is 0, while equals still tells them apart.
            result = result * 37 + (sportId?.hashCode() ?: 0)
            result = result * 37 + (categoryId?.hashCode() ?: 0)
            result = result * 37 + (tournamentId?.hashCode() ?: 0)
            result = result * 37 + (eventId?.hashCode() ?: 0)
            result = result * 37 + eventStatus.hashCode()
            result = result * 37 + (marketGroupId?.hashCode() ?: 0)
            result = result * 37 + (price?.hashCode() ?: 0)
            result = result * 37 + oddUuid.hashCode()
            result = result * 37 + sourceScreen.hashCode()
            result = result * 37 + (marketGroupFilterId?.hashCode() ?: 0)
            result = result * 37 + isSearchActive.hashCode()
            result = result * 37 + isFavourited.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Nullable fields appear only when non-null. The three enums, oddUuid and both booleans
        // are always listed, and unknownFields is never printed.
        val result = mutableListOf<String>()
        result += "result=${this.result}"
        if (sportId != null) result += """sportId=$sportId"""
        if (categoryId != null) result += """categoryId=$categoryId"""
        if (tournamentId != null) result += """tournamentId=$tournamentId"""
        if (eventId != null) result += """eventId=$eventId"""
        result += """eventStatus=$eventStatus"""
        if (marketGroupId != null) result += """marketGroupId=$marketGroupId"""
        if (price != null) result += """price=$price"""
        // Only oddUuid goes through Wire's sanitize helper; the nullable strings above are
        // interpolated as they are.
        result += """oddUuid=${sanitize(oddUuid)}"""
        result += """sourceScreen=$sourceScreen"""
        if (marketGroupFilterId != null) result += """marketGroupFilterId=$marketGroupFilterId"""
        result += """isSearchActive=$isSearchActive"""
        result += """isFavourited=$isFavourited"""
        return result.joinToString(prefix = "BetslipAddResult{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, including unknownFields. So copy(isFavourited =
     * true) keeps any preserved unrecognised tags, and since there are no setters, this is the way
     * to change a field.
     */
    fun copy(
        result: BetslipResult = this.result,
        sportId: String? = this.sportId,
        categoryId: String? = this.categoryId,
        tournamentId: String? = this.tournamentId,
        eventId: String? = this.eventId,
        eventStatus: Status = this.eventStatus,
        marketGroupId: Int? = this.marketGroupId,
        price: String? = this.price,
        oddUuid: String = this.oddUuid,
        sourceScreen: SelectionSourceScreen = this.sourceScreen,
        marketGroupFilterId: Int? = this.marketGroupFilterId,
        isSearchActive: Boolean = this.isSearchActive,
        isFavourited: Boolean = this.isFavourited,
        unknownFields: ByteString = this.unknownFields
    ): BetslipAddResult = BetslipAddResult(result, sportId, categoryId, tournamentId, eventId,
            eventStatus, marketGroupId, price, oddUuid, sourceScreen, marketGroupFilterId,
            isSearchActive, isFavourited, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BetslipAddResult> = object : ProtoAdapter<BetslipAddResult>(
            FieldEncoding.LENGTH_DELIMITED, 
            BetslipAddResult::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.BetslipAddResult", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // This method must test exactly the same conditions as both encode methods; otherwise
            // a length prefix computed from it would disagree with the bytes written. Example:
            // with only isFavourited = true, the size is 2, because the key for tag 13 with varint
            // type is (13 shl 3) = 104, one byte, and the value true is one more byte.
            override fun encodedSize(value: BetslipAddResult): Int {
                var size = value.unknownFields.size
                if (value.result != BetslipResult.BETSLIP_RESULT_UNSPECIFIED) size += BetslipResult.ADAPTER.encodedSizeWithTag(1, value.result)
                if (value.sportId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.sportId)
                if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.categoryId)
                if (value.tournamentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.tournamentId)
                if (value.eventId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.eventId)
                if (value.eventStatus != Status.STATUS_UNSPECIFIED) size += Status.ADAPTER.encodedSizeWithTag(6, value.eventStatus)
                if (value.marketGroupId != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(7, value.marketGroupId)
                if (value.price != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.price)
                if (value.oddUuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.oddUuid)
                if (value.sourceScreen != SelectionSourceScreen.SOURCE_SCREEN_UNSPECIFIED) size += SelectionSourceScreen.ADAPTER.encodedSizeWithTag(10, value.sourceScreen)
                if (value.marketGroupFilterId != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(11, value.marketGroupFilterId)
                if (value.isSearchActive != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isSearchActive)
                if (value.isFavourited != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.isFavourited)
                return size
            }

            // Known fields go out in ascending tag order, then the preserved unknown bytes are
            // appended after them.
            override fun encode(writer: ProtoWriter, value: BetslipAddResult) {
                if (value.result != BetslipResult.BETSLIP_RESULT_UNSPECIFIED) BetslipResult.ADAPTER.encodeWithTag(writer, 1, value.result)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.sportId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.categoryId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.tournamentId)
                if (value.eventId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.eventId)
                if (value.eventStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 6, value.eventStatus)
                if (value.marketGroupId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.marketGroupId)
                if (value.price != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.price)
                if (value.oddUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.oddUuid)
                if (value.sourceScreen != SelectionSourceScreen.SOURCE_SCREEN_UNSPECIFIED) SelectionSourceScreen.ADAPTER.encodeWithTag(writer, 10, value.sourceScreen)
                if (value.marketGroupFilterId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.marketGroupFilterId)
                if (value.isSearchActive != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isSearchActive)
                if (value.isFavourited != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isFavourited)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. That is why unknownFields is
            // written first and tags run from 13 down to 1: the finished bytes come out in the
            // same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: BetslipAddResult) {
                writer.writeBytes(value.unknownFields)
                if (value.isFavourited != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.isFavourited)
                if (value.isSearchActive != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isSearchActive)
                if (value.marketGroupFilterId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.marketGroupFilterId)
                if (value.sourceScreen != SelectionSourceScreen.SOURCE_SCREEN_UNSPECIFIED) SelectionSourceScreen.ADAPTER.encodeWithTag(writer, 10, value.sourceScreen)
                if (value.oddUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.oddUuid)
                if (value.price != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.price)
                if (value.marketGroupId != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.marketGroupId)
                if (value.eventStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 6, value.eventStatus)
                if (value.eventId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.eventId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.tournamentId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.categoryId)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.sportId)
                if (value.result != BetslipResult.BETSLIP_RESULT_UNSPECIFIED) BetslipResult.ADAPTER.encodeWithTag(writer, 1, value.result)
            }

            // The locals start at the constructor defaults, so any tag that is absent keeps its
            // default. A tag that appears twice is overwritten, and the last occurrence wins.
            override fun decode(reader: ProtoReader): BetslipAddResult {
                var result: BetslipResult = BetslipResult.BETSLIP_RESULT_UNSPECIFIED
                var sportId: String? = null
                var categoryId: String? = null
                var tournamentId: String? = null
                var eventId: String? = null
                var eventStatus: Status = Status.STATUS_UNSPECIFIED
                var marketGroupId: Int? = null
                var price: String? = null
                var oddUuid: String = ""
                var sourceScreen: SelectionSourceScreen = SelectionSourceScreen.SOURCE_SCREEN_UNSPECIFIED
                var marketGroupFilterId: Int? = null
                var isSearchActive: Boolean = false
                var isFavourited: Boolean = false
                // forEachTag returns the bytes of every field handed to readUnknownField or
                // addUnknownField during the loop. Those bytes become the new message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // The exception carries the unmatched number, which is re-added as a
                        // VARINT unknown field so a later encode writes it back out. result keeps
                        // whatever it held before. For example, a value of 99 with no matching
                        // constant leaves result at BETSLIP_RESULT_UNSPECIFIED, and tag 1 with
                        // value 99 ends up in unknownFields.
                        1 -> try {
                            result = BetslipResult.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> sportId = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> tournamentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> eventId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // Handles an unmatched eventStatus number the same way as tag 1.
                        6 -> try {
                            eventStatus = Status.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        7 -> marketGroupId = ProtoAdapter.INT32_VALUE.decode(reader)
                        8 -> price = ProtoAdapter.STRING_VALUE.decode(reader)
                        // STRING, not STRING_VALUE, so an empty encoded value simply yields "".
                        9 -> oddUuid = ProtoAdapter.STRING.decode(reader)
                        // Handles an unmatched sourceScreen number the same way as tag 1.
                        10 -> try {
                            sourceScreen = SelectionSourceScreen.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        11 -> marketGroupFilterId = ProtoAdapter.INT32_VALUE.decode(reader)
                        12 -> isSearchActive = ProtoAdapter.BOOL.decode(reader)
                        13 -> isFavourited = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BetslipAddResult(
                    result, sportId, categoryId, tournamentId, eventId, eventStatus, marketGroupId,
                    price, oddUuid, sourceScreen, marketGroupFilterId, isSearchActive, isFavourited,
                    unknownFields
                )
            }

            // Each non-null wrapped field is passed through its adapter's redact. The enums,
            // oddUuid and both booleans are kept unchanged, and all preserved unknown bytes are
            // discarded.
            override fun redact(value: BetslipAddResult): BetslipAddResult = value.copy(
                sportId = value.sportId?.let(ProtoAdapter.STRING_VALUE::redact),
                categoryId = value.categoryId?.let(ProtoAdapter.STRING_VALUE::redact),
                tournamentId = value.tournamentId?.let(ProtoAdapter.STRING_VALUE::redact),
                eventId = value.eventId?.let(ProtoAdapter.STRING_VALUE::redact),
                marketGroupId = value.marketGroupId?.let(ProtoAdapter.INT32_VALUE::redact),
                price = value.price?.let(ProtoAdapter.STRING_VALUE::redact),
                marketGroupFilterId = value.marketGroupFilterId?.let(ProtoAdapter.INT32_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // A Parcel carries the message as the bytes ADAPTER produces, and ADAPTER rebuilds the
        // message from them on the other side.
        @JvmField
        val CREATOR: Parcelable.Creator<BetslipAddResult> = AndroidMessage.newCreator(ADAPTER)

        // Pins the Java serialization version of this class, so it does not depend on the class's
        // shape.
        private const val serialVersionUID: Long = 0L
    }
}
