/*
 * Holds one analytics event as an immutable proto3 message and converts it to and from the
 * protobuf wire format through the companion ADAPTER. Decoding reads each tag into a local default
 * and then builds a new instance. Both encoders skip every field still at its default (empty
 * screenName, null wrapper values, STATUS_UNSPECIFIED), and they carry unknownFields along so
 * unrecognized data survives a round trip. encodedSize must agree byte for byte with what the
 * encoders write. Instances change only through copy, since newBuilder throws, and CREATOR lets
 * Android pass them through a Parcel using the same adapter.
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
 * Each property maps to one field tag. screenName and the two statuses are plain proto3 scalars
 * whose default means absent. The five ids and two counts use wrapper types, so null means absent,
 * and a present empty string or zero is still sent.
 */
public class ScreenOpenOfferOpen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "screenName",
        schemaIndex = 0,
    )
    public val screenName: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sportId",
        schemaIndex = 1,
    )
    public val sportId: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "categoryId",
        schemaIndex = 2,
    )
    public val categoryId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "competitionId",
        schemaIndex = 3,
    )
    public val competitionId: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "tournamentId",
        schemaIndex = 4,
    )
    public val tournamentId: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchId",
        schemaIndex = 5,
    )
    public val matchId: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "competitionStatus",
        schemaIndex = 6,
    )
    public val competitionStatus: Status = Status.STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 9,
        adapter = "com.norrivia.analytics.model.Status#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "matchStatus",
        schemaIndex = 7,
    )
    public val matchStatus: Status = Status.STATUS_UNSPECIFIED,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "offsetIndex",
        schemaIndex = 8,
    )
    public val offsetIndex: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "numberOfItems",
        schemaIndex = 9,
    )
    public val numberOfItems: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScreenOpenOfferOpen, Nothing>(ADAPTER, unknownFields) {
    // Always throws; new values come from the constructor or copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Returns a new instance with only the given properties replaced; unknownFields carries over
    // unless passed, so extra data from decoding stays attached.
    public fun copy(
        screenName: String = this.screenName,
        sportId: String? = this.sportId,
        categoryId: String? = this.categoryId,
        competitionId: String? = this.competitionId,
        tournamentId: String? = this.tournamentId,
        matchId: String? = this.matchId,
        competitionStatus: Status = this.competitionStatus,
        matchStatus: Status = this.matchStatus,
        offsetIndex: Int? = this.offsetIndex,
        numberOfItems: Int? = this.numberOfItems,
        unknownFields: ByteString = this.unknownFields,
    ): ScreenOpenOfferOpen = ScreenOpenOfferOpen(screenName, sportId, categoryId, competitionId,
        tournamentId, matchId, competitionStatus, matchStatus, offsetIndex, numberOfItems,
        unknownFields)

    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits the field-by-field comparison.
        if (other === this) return true
        if (other !is ScreenOpenOfferOpen) return false
        // unknownFields take part in equality, so two events with identical known fields but
        // different extra bytes from the wire are not equal.
        if (unknownFields != other.unknownFields) return false
        if (screenName != other.screenName) return false
        if (sportId != other.sportId) return false
        if (categoryId != other.categoryId) return false
        if (competitionId != other.competitionId) return false
        if (tournamentId != other.tournamentId) return false
        if (matchId != other.matchId) return false
        if (competitionStatus != other.competitionStatus) return false
        if (matchStatus != other.matchStatus) return false
        if (offsetIndex != other.offsetIndex) return false
        if (numberOfItems != other.numberOfItems) return false
        return true
    }

    override fun hashCode(): Int {
        // Reuses the value cached in the base message; 0 marks it as not yet computed, so a
        // combined result of exactly 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            // Folds each field in with multiplier 37, in declaration order. For example, with
            // unknownFields hash h0 and screenName hash 5, the start is h0*37+5, and each null
            // field then adds 0 because Kotlin's nullable hashCode returns 0 for null.
            result = unknownFields.hashCode() * 37 + screenName.hashCode()
            result = result * 37 + sportId.hashCode()
            result = result * 37 + categoryId.hashCode()
            result = result * 37 + competitionId.hashCode()
            result = result * 37 + tournamentId.hashCode()
            result = result * 37 + matchId.hashCode()
            result = result * 37 + competitionStatus.hashCode()
            result = result * 37 + matchStatus.hashCode()
            result = result * 37 + offsetIndex.hashCode()
            result = result * 37 + numberOfItems.hashCode()
            // Stores the result so later calls skip the loop; the cached value stays valid because
            // every property is a val.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only screenName goes through sanitize; the other string values are inserted as they are.
        result += """screenName=${sanitize(screenName)}"""
        // Null wrapper fields are left out entirely, so the text shows only values that were set.
        if (sportId != null) result += """sportId=$sportId"""
        if (categoryId != null) result += """categoryId=$categoryId"""
        if (competitionId != null) result += """competitionId=$competitionId"""
        if (tournamentId != null) result += """tournamentId=$tournamentId"""
        if (matchId != null) result += """matchId=$matchId"""
        // Both statuses are always printed, even at STATUS_UNSPECIFIED.
        result += """competitionStatus=$competitionStatus"""
        result += """matchStatus=$matchStatus"""
        if (offsetIndex != null) result += """offsetIndex=$offsetIndex"""
        if (numberOfItems != null) result += """numberOfItems=$numberOfItems"""
        // An event with only screenName "home" set prints as ScreenOpenOfferOpen{screenName=home,
        // competitionStatus=STATUS_UNSPECIFIED, matchStatus=STATUS_UNSPECIFIED}.
        return result.joinToString(prefix = "ScreenOpenOfferOpen{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * Shared adapter used by the base message, the Parcelable creator and any caller that
         * encodes or decodes this type; it is length-delimited because a nested message is written
         * as a byte run with a length prefix.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ScreenOpenOfferOpen> = object :
                ProtoAdapter<ScreenOpenOfferOpen>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScreenOpenOfferOpen::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenOfferOpen", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // Sums tag-plus-payload sizes for exactly the fields encode writes, plus the raw
            // unknownFields length. Any change to the skip conditions in the encoders must be
            // mirrored here, or length prefixes computed from this size will be wrong.
            override fun encodedSize(value: ScreenOpenOfferOpen): Int {
                var size = value.unknownFields.size
                // An empty screenName adds 0 bytes, because proto3 omits a scalar at its default.
                if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.screenName)
                // A set wrapper value is counted even when it is empty or zero, since the wrapper
                // message itself is still written.
                if (value.sportId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.sportId)
                if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.categoryId)
                if (value.competitionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.competitionId)
                if (value.tournamentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.tournamentId)
                if (value.matchId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.matchId)
                // STATUS_UNSPECIFIED is the default and costs nothing; any other status adds its
                // tag and varint.
                if (value.competitionStatus != Status.STATUS_UNSPECIFIED) size +=
                        Status.ADAPTER.encodedSizeWithTag(8, value.competitionStatus)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED) size +=
                        Status.ADAPTER.encodedSizeWithTag(9, value.matchStatus)
                if (value.offsetIndex != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(10, value.offsetIndex)
                if (value.numberOfItems != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(11, value.numberOfItems)
                return size
            }

            // Writes fields in ascending tag order and then appends the unknown bytes, so
            // re-encoding a decoded message keeps fields this type does not know.
            override fun encode(writer: ProtoWriter, value: ScreenOpenOfferOpen) {
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.screenName)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.categoryId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.competitionId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.tournamentId)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.matchId)
                if (value.competitionStatus != Status.STATUS_UNSPECIFIED)
                        Status.ADAPTER.encodeWithTag(writer, 8, value.competitionStatus)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED)
                        Status.ADAPTER.encodeWithTag(writer, 9, value.matchStatus)
                if (value.offsetIndex != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 10, value.offsetIndex)
                if (value.numberOfItems != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.numberOfItems)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run opposite to the
            // forward encoder. unknownFields goes in first and tag 1 last, which gives the same
            // byte layout with tag 1 at the front and unknown bytes at the back.
            override fun encode(writer: ReverseProtoWriter, value: ScreenOpenOfferOpen) {
                writer.writeBytes(value.unknownFields)
                if (value.numberOfItems != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.numberOfItems)
                if (value.offsetIndex != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 10, value.offsetIndex)
                if (value.matchStatus != Status.STATUS_UNSPECIFIED)
                        Status.ADAPTER.encodeWithTag(writer, 9, value.matchStatus)
                if (value.competitionStatus != Status.STATUS_UNSPECIFIED)
                        Status.ADAPTER.encodeWithTag(writer, 8, value.competitionStatus)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.matchId)
                if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.tournamentId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.competitionId)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.categoryId)
                if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportId)
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.screenName)
            }

            // Starts every field at its default, overwrites it for each tag seen, and builds the
            // instance once the input ends; a tag that appears twice keeps its last value.
            override fun decode(reader: ProtoReader): ScreenOpenOfferOpen {
                var screenName: String = ""
                var sportId: String? = null
                var categoryId: String? = null
                var competitionId: String? = null
                var tournamentId: String? = null
                var matchId: String? = null
                var competitionStatus: Status = Status.STATUS_UNSPECIFIED
                var matchStatus: Status = Status.STATUS_UNSPECIFIED
                var offsetIndex: Int? = null
                var numberOfItems: Int? = null
                // forEachTag loops until the message ends and returns the bytes of every field
                // handed to readUnknownField or addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Tags 1 and 3 to 11 are handled here; any other tag falls to
                        // readUnknownField and is kept in unknownFields.
                        1 -> screenName = ProtoAdapter.STRING.decode(reader)
                        3 -> sportId = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> competitionId = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> tournamentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> matchId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // A status number that Status does not define throws instead of decoding.
                        // The catch keeps the number as an unknown varint under the same tag, so
                        // encoding writes it back. The property keeps its previous value, which is
                        // STATUS_UNSPECIFIED if none was seen.
                        8 -> try {
                            competitionStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        9 -> try {
                            matchStatus = Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        10 -> offsetIndex = ProtoAdapter.INT32_VALUE.decode(reader)
                        11 -> numberOfItems = ProtoAdapter.INT32_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each local matched to its property regardless of
                // constructor parameter order.
                return ScreenOpenOfferOpen(
                    screenName = screenName,
                    sportId = sportId,
                    categoryId = categoryId,
                    competitionId = competitionId,
                    tournamentId = tournamentId,
                    matchId = matchId,
                    competitionStatus = competitionStatus,
                    matchStatus = matchStatus,
                    offsetIndex = offsetIndex,
                    numberOfItems = numberOfItems,
                    unknownFields = unknownFields
                )
            }

            // Passes each wrapper field through its adapter's redact and drops unknownFields.
            // screenName and both statuses are copied unchanged, and null wrappers stay null.
            override fun redact(value: ScreenOpenOfferOpen): ScreenOpenOfferOpen = value.copy(
                sportId = value.sportId?.let(ProtoAdapter.STRING_VALUE::redact),
                categoryId = value.categoryId?.let(ProtoAdapter.STRING_VALUE::redact),
                competitionId = value.competitionId?.let(ProtoAdapter.STRING_VALUE::redact),
                tournamentId = value.tournamentId?.let(ProtoAdapter.STRING_VALUE::redact),
                matchId = value.matchId?.let(ProtoAdapter.STRING_VALUE::redact),
                offsetIndex = value.offsetIndex?.let(ProtoAdapter.INT32_VALUE::redact),
                numberOfItems = value.numberOfItems?.let(ProtoAdapter.INT32_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Android Parcelable support: the creator built from ADAPTER moves the message through a
         * Parcel as its protobuf bytes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ScreenOpenOfferOpen> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
