/*
 * Holds one click event as an immutable proto3 message with seventeen optional fields, each string
 * or int carried in a wrapper type so that an absent field (null) can be told apart from a present
 * one. The companion ADAPTER does all binary work: encodedSize, two encode paths and decode.
 * AndroidMessage receives ADAPTER and the leftover unknown bytes, and CREATOR makes instances
 * Parcelable. Null means absent throughout: encode skips null fields, and decode leaves a field
 * null unless its tag appears. Bytes under tags this class does not know are kept in unknownFields
 * and written back out, so they survive a decode and re-encode.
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
 * Every field uses a wrapper adapter (STRING_VALUE or INT32_VALUE), so only null removes a field
 * from the encoded output. Tags 1 to 17 must stay in step across the annotations, encodedSize,
 * both encode methods and decode. position and description have no jsonName.
 */
public class GamingClick(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "clickValue",
    schemaIndex = 0,
  )
  public val clickValue: String? = null,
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
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "categoryRow",
    schemaIndex = 3,
  )
  public val categoryRow: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "filterValue",
    schemaIndex = 4,
  )
  public val filterValue: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "gameId",
    schemaIndex = 5,
  )
  public val gameId: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "gameName",
    schemaIndex = 6,
  )
  public val gameName: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "gameRow",
    schemaIndex = 7,
  )
  public val gameRow: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "gameColumn",
    schemaIndex = 8,
  )
  public val gameColumn: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "gameIndex",
    schemaIndex = 9,
  )
  public val gameIndex: Int? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 10,
  )
  public val position: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 11,
  )
  public val description: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "jackpotWidgetName",
    schemaIndex = 12,
  )
  public val jackpotWidgetName: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "jackpotWidgetFilterValue",
    schemaIndex = 13,
  )
  public val jackpotWidgetFilterValue: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "sectionName",
    schemaIndex = 14,
  )
  public val sectionName: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    jsonName = "sectionRow",
    schemaIndex = 15,
  )
  public val sectionRow: Int? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "sectionId",
    schemaIndex = 16,
  )
  public val sectionId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GamingClick, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Calling this always throws AssertionError. To get a changed instance, use copy.
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to this instance's current value, so a named argument replaces only
  // that field. For example, click.copy(gameRow = 3) keeps the other sixteen fields and
  // unknownFields as they are. Passing null for a field removes it from later encodings.
  public fun copy(
    clickValue: String? = this.clickValue,
    categoryId: String? = this.categoryId,
    categoryName: String? = this.categoryName,
    categoryRow: Int? = this.categoryRow,
    filterValue: String? = this.filterValue,
    gameId: String? = this.gameId,
    gameName: String? = this.gameName,
    gameRow: Int? = this.gameRow,
    gameColumn: Int? = this.gameColumn,
    gameIndex: Int? = this.gameIndex,
    position: String? = this.position,
    description: String? = this.description,
    jackpotWidgetName: String? = this.jackpotWidgetName,
    jackpotWidgetFilterValue: String? = this.jackpotWidgetFilterValue,
    sectionName: String? = this.sectionName,
    sectionRow: Int? = this.sectionRow,
    sectionId: String? = this.sectionId,
    unknownFields: ByteString = this.unknownFields,
  ): GamingClick = GamingClick(clickValue, categoryId, categoryName, categoryRow, filterValue,
      gameId, gameName, gameRow, gameColumn, gameIndex, position, description, jackpotWidgetName,
      jackpotWidgetFilterValue, sectionName, sectionRow, sectionId, unknownFields)

  override fun equals(other: Any?): Boolean {
    // Comparing identity first skips the field-by-field walk when an instance is compared with
    // itself.
    if (other === this) return true
    if (other !is GamingClick) return false
    // unknownFields is compared by content. Two messages with the same known fields but different
    // unrecognized bytes are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    // Uses == on nullable values, so two nulls count as equal and null never equals a set value.
    // Any field added here must also be added to hashCode.
    if (clickValue != other.clickValue) return false
    if (categoryId != other.categoryId) return false
    if (categoryName != other.categoryName) return false
    if (categoryRow != other.categoryRow) return false
    if (filterValue != other.filterValue) return false
    if (gameId != other.gameId) return false
    if (gameName != other.gameName) return false
    if (gameRow != other.gameRow) return false
    if (gameColumn != other.gameColumn) return false
    if (gameIndex != other.gameIndex) return false
    if (position != other.position) return false
    if (description != other.description) return false
    if (jackpotWidgetName != other.jackpotWidgetName) return false
    if (jackpotWidgetFilterValue != other.jackpotWidgetFilterValue) return false
    if (sectionName != other.sectionName) return false
    if (sectionRow != other.sectionRow) return false
    if (sectionId != other.sectionId) return false
    return true
  }

  // Computes the hash once and keeps it in the inherited hashCode field. This works because every
  // property is a val and cannot change after construction.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks "not yet computed". A message whose hash really comes out as 0 is recomputed on
    // each call, with the same result.
    if (result == 0) {
      // Starts from the unknown bytes, then folds in each field in tag order as result * 37 +
      // fieldHash, with null adding 0 and Int arithmetic wrapping on overflow. For example, if
      // only clickValue is set with hash s and the unknown bytes hash to h, the result is h·37^17
      // + s·37^16.
      result = unknownFields.hashCode()
      result = result * 37 + (clickValue?.hashCode() ?: 0)
      result = result * 37 + (categoryId?.hashCode() ?: 0)
      result = result * 37 + (categoryName?.hashCode() ?: 0)
      result = result * 37 + (categoryRow?.hashCode() ?: 0)
      result = result * 37 + (filterValue?.hashCode() ?: 0)
      result = result * 37 + (gameId?.hashCode() ?: 0)
      result = result * 37 + (gameName?.hashCode() ?: 0)
      result = result * 37 + (gameRow?.hashCode() ?: 0)
      result = result * 37 + (gameColumn?.hashCode() ?: 0)
      result = result * 37 + (gameIndex?.hashCode() ?: 0)
      result = result * 37 + (position?.hashCode() ?: 0)
      result = result * 37 + (description?.hashCode() ?: 0)
      result = result * 37 + (jackpotWidgetName?.hashCode() ?: 0)
      result = result * 37 + (jackpotWidgetFilterValue?.hashCode() ?: 0)
      result = result * 37 + (sectionName?.hashCode() ?: 0)
      result = result * 37 + (sectionRow?.hashCode() ?: 0)
      result = result * 37 + (sectionId?.hashCode() ?: 0)
      // Stores the result so later calls return at once.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Includes only non-null fields, in tag order, and never prints unknownFields.
    val result = mutableListOf<String>()
    // Values are written without quotes. A string field that contains ", " or "}" is therefore not
    // escaped in the output.
    if (clickValue != null) result += """clickValue=$clickValue"""
    if (categoryId != null) result += """categoryId=$categoryId"""
    if (categoryName != null) result += """categoryName=$categoryName"""
    if (categoryRow != null) result += """categoryRow=$categoryRow"""
    if (filterValue != null) result += """filterValue=$filterValue"""
    if (gameId != null) result += """gameId=$gameId"""
    if (gameName != null) result += """gameName=$gameName"""
    if (gameRow != null) result += """gameRow=$gameRow"""
    if (gameColumn != null) result += """gameColumn=$gameColumn"""
    if (gameIndex != null) result += """gameIndex=$gameIndex"""
    if (position != null) result += """position=$position"""
    if (description != null) result += """description=$description"""
    if (jackpotWidgetName != null) result +=
        """jackpotWidgetName=$jackpotWidgetName"""
    if (jackpotWidgetFilterValue != null) result +=
        """jackpotWidgetFilterValue=$jackpotWidgetFilterValue"""
    if (sectionName != null) result += """sectionName=$sectionName"""
    if (sectionRow != null) result += """sectionRow=$sectionRow"""
    if (sectionId != null) result += """sectionId=$sectionId"""
    // For example, if only gameId = "g1" and gameRow = 2 are set, this gives
    // "GamingClick{gameId=g1, gameRow=2}". A message with no fields set gives "GamingClick{}".
    return result.joinToString(prefix = "GamingClick{", separator = ", ", postfix = "}")
  }

  // ADAPTER is declared before CREATOR because CREATOR's initializer reads it, and companion
  // properties are initialized in declaration order.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GamingClick> = object : ProtoAdapter<GamingClick>(
      FieldEncoding.LENGTH_DELIMITED, 
      GamingClick::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.GamingClick", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Returns the exact byte count that encode will write: the raw unknown bytes plus, for each
      // non-null field, its tag key, wrapper length and wrapper body. For example, gameRow = 5
      // costs 4 bytes (outer key, length 2, inner key, varint 5). gameRow = -1 costs 13 bytes,
      // because a negative int32 is written as a 10-byte varint.
      override fun encodedSize(`value`: GamingClick): Int {
        // Unknown bytes are counted as is, since encode copies them verbatim.
        var size = value.unknownFields.size
        if (value.clickValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.clickValue)
        if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.categoryId)
        if (value.categoryName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.categoryName)
        if (value.categoryRow != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(4, value.categoryRow)
        if (value.filterValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.filterValue)
        if (value.gameId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.gameId)
        if (value.gameName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.gameName)
        if (value.gameRow != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(8, value.gameRow)
        if (value.gameColumn != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(9, value.gameColumn)
        if (value.gameIndex != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(10, value.gameIndex)
        if (value.position != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.position)
        if (value.description != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.description)
        if (value.jackpotWidgetName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, value.jackpotWidgetName)
        if (value.jackpotWidgetFilterValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.jackpotWidgetFilterValue)
        if (value.sectionName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(15, value.sectionName)
        if (value.sectionRow != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(16, value.sectionRow)
        if (value.sectionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(17, value.sectionId)
        return size
      }

      // Writes the non-null fields in ascending tag order and then appends the unknown bytes. The
      // byte layout must match what encodedSize counted.
      override fun encode(writer: ProtoWriter, `value`: GamingClick) {
        if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.clickValue)
        if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.categoryId)
        if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.categoryName)
        if (value.categoryRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.categoryRow)
        if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.filterValue)
        if (value.gameId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.gameId)
        if (value.gameName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.gameName)
        if (value.gameRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 8, value.gameRow)
        if (value.gameColumn != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 9, value.gameColumn)
        if (value.gameIndex != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 10, value.gameIndex)
        if (value.position != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.position)
        if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.description)
        if (value.jackpotWidgetName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.jackpotWidgetName)
        if (value.jackpotWidgetFilterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.jackpotWidgetFilterValue)
        if (value.sectionName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.sectionName)
        if (value.sectionRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 16, value.sectionRow)
        if (value.sectionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 17, value.sectionId)
        // Writing the preserved bytes last keeps fields this class cannot read in the output,
        // after the known ones.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so every step here runs in
      // the opposite order to the forward encode. That is why the unknown bytes come first and
      // tags run from 17 down to 1, which yields the same final byte layout. Reordering any line
      // would change the output.
      override fun encode(writer: ReverseProtoWriter, `value`: GamingClick) {
        writer.writeBytes(value.unknownFields)
        if (value.sectionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 17, value.sectionId)
        if (value.sectionRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 16, value.sectionRow)
        if (value.sectionName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.sectionName)
        if (value.jackpotWidgetFilterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.jackpotWidgetFilterValue)
        if (value.jackpotWidgetName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.jackpotWidgetName)
        if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.description)
        if (value.position != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.position)
        if (value.gameIndex != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 10, value.gameIndex)
        if (value.gameColumn != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 9, value.gameColumn)
        if (value.gameRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 8, value.gameRow)
        if (value.gameName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.gameName)
        if (value.gameId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.gameId)
        if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.filterValue)
        if (value.categoryRow != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 4, value.categoryRow)
        if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.categoryName)
        if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.categoryId)
        if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.clickValue)
      }

      // Each local starts as null and is set only when its tag is read. A field missing from the
      // input therefore stays absent, not zero or empty.
      override fun decode(reader: ProtoReader): GamingClick {
        var clickValue: String? = null
        var categoryId: String? = null
        var categoryName: String? = null
        var categoryRow: Int? = null
        var filterValue: String? = null
        var gameId: String? = null
        var gameName: String? = null
        var gameRow: Int? = null
        var gameColumn: Int? = null
        var gameIndex: Int? = null
        var position: String? = null
        var description: String? = null
        var jackpotWidgetName: String? = null
        var jackpotWidgetFilterValue: String? = null
        var sectionName: String? = null
        var sectionRow: Int? = null
        var sectionId: String? = null
        // The token from beginMessage marks where this message starts. It must be passed to
        // endMessageAndGetUnknownFields once the loop has finished.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 when the reader reaches the end of this message, which is what ends
          // the loop.
          val tag = reader.nextTag()
          if (tag == -1) break
          // If a tag appears more than once, each read overwrites the earlier value, so the last
          // occurrence wins. Any tag outside 1 to 17 goes to readUnknownField, which keeps its
          // bytes for the step after the loop.
          when (tag) {
            1 -> clickValue = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> categoryName = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> categoryRow = ProtoAdapter.INT32_VALUE.decode(reader)
            5 -> filterValue = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> gameId = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> gameName = ProtoAdapter.STRING_VALUE.decode(reader)
            8 -> gameRow = ProtoAdapter.INT32_VALUE.decode(reader)
            9 -> gameColumn = ProtoAdapter.INT32_VALUE.decode(reader)
            10 -> gameIndex = ProtoAdapter.INT32_VALUE.decode(reader)
            11 -> position = ProtoAdapter.STRING_VALUE.decode(reader)
            12 -> description = ProtoAdapter.STRING_VALUE.decode(reader)
            13 -> jackpotWidgetName = ProtoAdapter.STRING_VALUE.decode(reader)
            14 -> jackpotWidgetFilterValue = ProtoAdapter.STRING_VALUE.decode(reader)
            15 -> sectionName = ProtoAdapter.STRING_VALUE.decode(reader)
            16 -> sectionRow = ProtoAdapter.INT32_VALUE.decode(reader)
            17 -> sectionId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Returns the bytes gathered by readUnknownField during the loop, which become
        // unknownFields on the new instance.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GamingClick(
          clickValue = clickValue,
          categoryId = categoryId,
          categoryName = categoryName,
          categoryRow = categoryRow,
          filterValue = filterValue,
          gameId = gameId,
          gameName = gameName,
          gameRow = gameRow,
          gameColumn = gameColumn,
          gameIndex = gameIndex,
          position = position,
          description = description,
          jackpotWidgetName = jackpotWidgetName,
          jackpotWidgetFilterValue = jackpotWidgetFilterValue,
          sectionName = sectionName,
          sectionRow = sectionRow,
          sectionId = sectionId,
          unknownFields = unknownFields
        )
      }

      // Builds a copy in which each non-null field is passed through its wrapper adapter's redact,
      // while null fields stay null. unknownFields is replaced with ByteString.EMPTY, so
      // unrecognized bytes are never carried into the redacted copy.
      override fun redact(`value`: GamingClick): GamingClick = value.copy(
        clickValue = value.clickValue?.let(ProtoAdapter.STRING_VALUE::redact),
        categoryId = value.categoryId?.let(ProtoAdapter.STRING_VALUE::redact),
        categoryName = value.categoryName?.let(ProtoAdapter.STRING_VALUE::redact),
        categoryRow = value.categoryRow?.let(ProtoAdapter.INT32_VALUE::redact),
        filterValue = value.filterValue?.let(ProtoAdapter.STRING_VALUE::redact),
        gameId = value.gameId?.let(ProtoAdapter.STRING_VALUE::redact),
        gameName = value.gameName?.let(ProtoAdapter.STRING_VALUE::redact),
        gameRow = value.gameRow?.let(ProtoAdapter.INT32_VALUE::redact),
        gameColumn = value.gameColumn?.let(ProtoAdapter.INT32_VALUE::redact),
        gameIndex = value.gameIndex?.let(ProtoAdapter.INT32_VALUE::redact),
        position = value.position?.let(ProtoAdapter.STRING_VALUE::redact),
        description = value.description?.let(ProtoAdapter.STRING_VALUE::redact),
        jackpotWidgetName = value.jackpotWidgetName?.let(ProtoAdapter.STRING_VALUE::redact),
        jackpotWidgetFilterValue = value.jackpotWidgetFilterValue?.let(ProtoAdapter.STRING_VALUE::redact),
        sectionName = value.sectionName?.let(ProtoAdapter.STRING_VALUE::redact),
        sectionRow = value.sectionRow?.let(ProtoAdapter.INT32_VALUE::redact),
        sectionId = value.sectionId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Built from ADAPTER, so parceling goes through the same adapter that handles the protobuf
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GamingClick> = AndroidMessage.newCreator(ADAPTER)
  }
}
