/*
 * Holds one immutable analytics record with a screen name, a vertical enum, and optional ids,
 * names and grid positions for a category, game and section, and converts it to and from protobuf
 * bytes. The constructor fixes every value, and copy makes changed instances. equals, hashCode and
 * toString all cover the same fourteen fields; equals and hashCode also take in any unrecognised
 * bytes. The companion ADAPTER does all sizing, encoding, decoding and redaction, and CREATOR
 * reuses it so the record can pass through an Android Parcel. Decoding gathers unmatched tags into
 * unknownFields and both encoders write them back, so data this class has no property for survives
 * a round trip.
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
 * screenName and gamingVertical are plain proto3 values marked OMIT_IDENTITY, so "" and
 * GAMING_VERTICAL_UNSPECIFIED are never written and read back as those defaults. The other twelve
 * use wrapper adapters, so null means absent and any set value, even 0, stays distinct from unset.
 * Tags run 1 to 8 and then 10 to 15, and no property uses 9, so a tag 9 found on the wire ends up
 * in unknownFields.
 */
public class ScreenOpenGamingCasinoOpen(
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
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "categoryId",
        schemaIndex = 1,
    )
    public val categoryId: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "categoryName",
        schemaIndex = 2,
    )
    public val categoryName: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "gameId",
        schemaIndex = 3,
    )
    public val gameId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "gameName",
        schemaIndex = 4,
    )
    public val gameName: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "gameMode",
        schemaIndex = 5,
    )
    public val gameMode: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "filterValue",
        schemaIndex = 6,
    )
    public val filterValue: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.norrivia.analytics.model.GamingVertical#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "gamingVertical",
        schemaIndex = 7,
    )
    public val gamingVertical: GamingVertical = GamingVertical.GAMING_VERTICAL_UNSPECIFIED,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "gameRow",
        schemaIndex = 8,
    )
    public val gameRow: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "gameColumn",
        schemaIndex = 9,
    )
    public val gameColumn: Int? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "categoryRow",
        schemaIndex = 10,
    )
    public val categoryRow: Int? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "sectionRow",
        schemaIndex = 11,
    )
    public val sectionRow: Int? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sectionId",
        schemaIndex = 12,
    )
    public val sectionId: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "sectionName",
        schemaIndex = 13,
    )
    public val sectionName: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScreenOpenGamingCasinoOpen, Nothing>(ADAPTER, unknownFields) {
    // The ERROR level makes any Kotlin call to newBuilder fail to compile; build instances with
    // the constructor or copy instead.
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    // A call that still reaches this at run time, for example from Java, always throws
    // AssertionError.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, unknownFields included, so copy() with no
    // arguments returns an equal instance; passing null for a wrapper field clears it.
    public fun copy(
        screenName: String = this.screenName,
        categoryId: String? = this.categoryId,
        categoryName: String? = this.categoryName,
        gameId: String? = this.gameId,
        gameName: String? = this.gameName,
        gameMode: String? = this.gameMode,
        filterValue: String? = this.filterValue,
        gamingVertical: GamingVertical = this.gamingVertical,
        gameRow: Int? = this.gameRow,
        gameColumn: Int? = this.gameColumn,
        categoryRow: Int? = this.categoryRow,
        sectionRow: Int? = this.sectionRow,
        sectionId: String? = this.sectionId,
        sectionName: String? = this.sectionName,
        unknownFields: ByteString = this.unknownFields,
    ): ScreenOpenGamingCasinoOpen = ScreenOpenGamingCasinoOpen(screenName, categoryId, categoryName,
        gameId, gameName, gameMode, filterValue, gamingVertical, gameRow, gameColumn, categoryRow,
        sectionRow, sectionId, sectionName, unknownFields)

    // Compares every property plus the unrecognised bytes, returning false at the first
    // difference.
    override fun equals(other: Any?): Boolean {
        // Same reference short-circuits before any field comparison.
        if (other === this) return true
        if (other !is ScreenOpenGamingCasinoOpen) return false
        // Unrecognised bytes take part in equality, so two records with identical properties are
        // unequal if only one was decoded from bytes that also carried, say, a tag 9 field.
        if (unknownFields != other.unknownFields) return false
        if (screenName != other.screenName) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (gameId != other.gameId) return false
        if (gameName != other.gameName) return false
        if (gameMode != other.gameMode) return false
        if (filterValue != other.filterValue) return false
        if (gamingVertical != other.gamingVertical) return false
        if (gameRow != other.gameRow) return false
        if (gameColumn != other.gameColumn) return false
        if (categoryRow != other.categoryRow) return false
        if (sectionRow != other.sectionRow) return false
        if (sectionId != other.sectionId) return false
        if (sectionName != other.sectionName) return false
        return true
    }

    // Folds unknownFields and then each property in declaration order into a base-37 polynomial,
    // covering exactly what equals compares so equal records hash equally.
    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode slot, where 0 means not yet computed.
        var result = super.hashCode
        // A record whose hash happens to work out to 0 is recomputed on every call; the answer
        // never changes because the properties are immutable.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + screenName.hashCode()
            // Kotlin's hashCode on a nullable value gives 0 for null, so each unset wrapper field
            // still shifts the running total by a factor of 37.
            result = result * 37 + categoryId.hashCode()
            result = result * 37 + categoryName.hashCode()
            result = result * 37 + gameId.hashCode()
            result = result * 37 + gameName.hashCode()
            result = result * 37 + gameMode.hashCode()
            result = result * 37 + filterValue.hashCode()
            result = result * 37 + gamingVertical.hashCode()
            result = result * 37 + gameRow.hashCode()
            result = result * 37 + gameColumn.hashCode()
            result = result * 37 + categoryRow.hashCode()
            result = result * 37 + sectionRow.hashCode()
            result = result * 37 + sectionId.hashCode()
            result = result * 37 + sectionName.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Builds a list of name=value parts and joins them inside the class name and braces.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only screenName is passed through sanitize; the other values are interpolated as they
        // are.
        result += """screenName=${sanitize(screenName)}"""
        // Nullable properties appear only when set, while screenName and gamingVertical always
        // appear; a record with only gameRow = 3 prints screenName, then gamingVertical, then
        // gameRow=3.
        if (categoryId != null) result += """categoryId=$categoryId"""
        if (categoryName != null) result += """categoryName=$categoryName"""
        if (gameId != null) result += """gameId=$gameId"""
        if (gameName != null) result += """gameName=$gameName"""
        if (gameMode != null) result += """gameMode=$gameMode"""
        if (filterValue != null) result += """filterValue=$filterValue"""
        result += """gamingVertical=$gamingVertical"""
        if (gameRow != null) result += """gameRow=$gameRow"""
        if (gameColumn != null) result += """gameColumn=$gameColumn"""
        if (categoryRow != null) result += """categoryRow=$categoryRow"""
        if (sectionRow != null) result += """sectionRow=$sectionRow"""
        if (sectionId != null) result += """sectionId=$sectionId"""
        if (sectionName != null) result += """sectionName=$sectionName"""
        return result.joinToString(prefix = "ScreenOpenGamingCasinoOpen{", separator = ", ", postfix =
            "}")
    }

    // Holds the single adapter that every serialization path for this type goes through, plus the
    // Parcelable creator built on it.
    public companion object {
        /**
         * JvmField exposes ADAPTER as a static field so Java code and the superclass constructor
         * reference can reach it without a getter.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ScreenOpenGamingCasinoOpen> = object :
                ProtoAdapter<ScreenOpenGamingCasinoOpen>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScreenOpenGamingCasinoOpen::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenGamingCasinoOpen", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // Must skip exactly the values that encode skips, or writers that size the message
            // before writing it will produce a wrong length prefix.
            override fun encodedSize(`value`: ScreenOpenGamingCasinoOpen): Int {
                // Unrecognised bytes are counted raw, since they are written back byte for byte.
                var size = value.unknownFields.size
                // Example: screenName "home" adds 1 tag byte, 1 length byte and 4 content bytes,
                // giving 6.
                if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenName)
                if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.categoryId)
                if (value.categoryName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.categoryName)
                if (value.gameId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.gameId)
                if (value.gameName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.gameName)
                if (value.gameMode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.gameMode)
                if (value.filterValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.filterValue)
                // The enum is left out when it holds its zero default, matching its OMIT_IDENTITY
                // marking.
                if (value.gamingVertical != GamingVertical.GAMING_VERTICAL_UNSPECIFIED) size +=
                        GamingVertical.ADAPTER.encodedSizeWithTag(8, value.gamingVertical)
                // Wrapper fields are sized whenever non-null, so gameRow = 0 still costs bytes,
                // unlike an omitted plain scalar.
                if (value.gameRow != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(10, value.gameRow)
                if (value.gameColumn != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(11, value.gameColumn)
                if (value.categoryRow != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(12, value.categoryRow)
                if (value.sectionRow != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(13, value.sectionRow)
                if (value.sectionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.sectionId)
                if (value.sectionName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(15, value.sectionName)
                return size
            }

            // Writes the present fields in ascending tag order and appends the unrecognised bytes
            // last.
            override fun encode(writer: ProtoWriter, `value`: ScreenOpenGamingCasinoOpen) {
                // The same skip conditions as encodedSize apply to every field here.
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.categoryId)
                if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.categoryName)
                if (value.gameId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.gameId)
                if (value.gameName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.gameName)
                if (value.gameMode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.gameMode)
                if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.filterValue)
                if (value.gamingVertical != GamingVertical.GAMING_VERTICAL_UNSPECIFIED) GamingVertical.ADAPTER.encodeWithTag(writer, 8, value.gamingVertical)
                if (value.gameRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 10, value.gameRow)
                if (value.gameColumn != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.gameColumn)
                if (value.categoryRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 12, value.categoryRow)
                if (value.sectionRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 13, value.sectionRow)
                if (value.sectionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.sectionId)
                if (value.sectionName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.sectionName)
                // Re-emits preserved fields, including enum values this build did not recognise,
                // so passing a record through does not lose them.
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its buffer from the end, so the calls run in reverse tag order to
            // yield the same byte layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: ScreenOpenGamingCasinoOpen) {
                // Written first here so that the unrecognised bytes land at the end of the output,
                // as in the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.sectionName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.sectionName)
                if (value.sectionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.sectionId)
                if (value.sectionRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 13, value.sectionRow)
                if (value.categoryRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 12, value.categoryRow)
                if (value.gameColumn != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.gameColumn)
                if (value.gameRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 10, value.gameRow)
                if (value.gamingVertical != GamingVertical.GAMING_VERTICAL_UNSPECIFIED) GamingVertical.ADAPTER.encodeWithTag(writer, 8, value.gamingVertical)
                if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.filterValue)
                if (value.gameMode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.gameMode)
                if (value.gameName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.gameName)
                if (value.gameId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.gameId)
                if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.categoryName)
                if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.categoryId)
                // Tag 1 is written last and so comes first in the final bytes.
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
            }

            // Every local starts at the value the constructor uses for an absent field, so a tag
            // missing from the input leaves that default; if a tag appears twice, the later value
            // wins.
            override fun decode(reader: ProtoReader): ScreenOpenGamingCasinoOpen {
                var screenName: String = ""
                var categoryId: String? = null
                var categoryName: String? = null
                var gameId: String? = null
                var gameName: String? = null
                var gameMode: String? = null
                var filterValue: String? = null
                var gamingVertical: GamingVertical = GamingVertical.GAMING_VERTICAL_UNSPECIFIED
                var gameRow: Int? = null
                var gameColumn: Int? = null
                var categoryRow: Int? = null
                var sectionRow: Int? = null
                var sectionId: String? = null
                var sectionName: String? = null
                // forEachTag reads each field's tag and returns the bytes gathered by
                // readUnknownField and addUnknownField, which become the new record's
                // unknownFields; tag 9 and any tag above 15 go there.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A zero-length tag 1 field decodes to "", the same as an absent field.
                        1 -> screenName = ProtoAdapter.STRING.decode(reader)
                        2 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> categoryName = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> gameId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> gameName = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> gameMode = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> filterValue = ProtoAdapter.STRING_VALUE.decode(reader)
                        // An enum number GamingVertical does not know throws instead of returning
                        // a value.
                        8 -> try {
                            gamingVertical = GamingVertical.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Example: tag 8 carrying 99 with no matching constant is kept as an
                            // unknown varint, gamingVertical keeps its earlier value, and
                            // re-encoding writes 99 back with the unrecognised bytes.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Wrapper decoding produces a non-null Int even when the wrapped number is
                        // 0, so "set to 0" survives a round trip.
                        10 -> gameRow = ProtoAdapter.INT32_VALUE.decode(reader)
                        11 -> gameColumn = ProtoAdapter.INT32_VALUE.decode(reader)
                        12 -> categoryRow = ProtoAdapter.INT32_VALUE.decode(reader)
                        13 -> sectionRow = ProtoAdapter.INT32_VALUE.decode(reader)
                        14 -> sectionId = ProtoAdapter.STRING_VALUE.decode(reader)
                        15 -> sectionName = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its property, so the order of this list does
                // not matter.
                return ScreenOpenGamingCasinoOpen(
                    screenName = screenName,
                    categoryId = categoryId,
                    categoryName = categoryName,
                    gameId = gameId,
                    gameName = gameName,
                    gameMode = gameMode,
                    filterValue = filterValue,
                    gamingVertical = gamingVertical,
                    gameRow = gameRow,
                    gameColumn = gameColumn,
                    categoryRow = categoryRow,
                    sectionRow = sectionRow,
                    sectionId = sectionId,
                    sectionName = sectionName,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each set wrapper field is run through its adapter's redact;
            // screenName and gamingVertical are passed through unchanged.
            override fun redact(`value`: ScreenOpenGamingCasinoOpen): ScreenOpenGamingCasinoOpen =
                value.copy(
                categoryId = value.categoryId?.let(ProtoAdapter.STRING_VALUE::redact),
                categoryName = value.categoryName?.let(ProtoAdapter.STRING_VALUE::redact),
                gameId = value.gameId?.let(ProtoAdapter.STRING_VALUE::redact),
                gameName = value.gameName?.let(ProtoAdapter.STRING_VALUE::redact),
                gameMode = value.gameMode?.let(ProtoAdapter.STRING_VALUE::redact),
                filterValue = value.filterValue?.let(ProtoAdapter.STRING_VALUE::redact),
                gameRow = value.gameRow?.let(ProtoAdapter.INT32_VALUE::redact),
                gameColumn = value.gameColumn?.let(ProtoAdapter.INT32_VALUE::redact),
                categoryRow = value.categoryRow?.let(ProtoAdapter.INT32_VALUE::redact),
                sectionRow = value.sectionRow?.let(ProtoAdapter.INT32_VALUE::redact),
                sectionId = value.sectionId?.let(ProtoAdapter.STRING_VALUE::redact),
                sectionName = value.sectionName?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel writing and reading both go through ADAPTER, so a parcelled record carries the
         * same bytes as a protobuf encoding, unrecognised fields included.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ScreenOpenGamingCasinoOpen> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixes the Java serialization version id at 0 instead of letting the runtime derive one
         * from the class shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
