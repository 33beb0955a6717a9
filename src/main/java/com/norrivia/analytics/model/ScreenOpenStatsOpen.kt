/*
 * Holds one analytics record with a screen name and sixteen optional string fields, and turns it
 * into protobuf bytes and back through the companion ADAPTER. The constructor stores every value
 * as a read-only property. copy derives changed instances, and equals, hashCode and toString read
 * the same fields. ADAPTER's encodedSize and both encode overloads must test the fields with
 * identical conditions, because the length prefix written for a nested message comes from
 * encodedSize. decode gathers the fields into locals, builds one instance at the end, and keeps
 * unrecognised tags in unknownFields so they are written back out. CREATOR parcels the message
 * through ADAPTER.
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
 * screenName is a plain proto3 string: an empty value is not written, and a missing tag 1 decodes
 * back to "", so empty and absent cannot be told apart. Every other field uses the StringValue
 * wrapper adapter, so null means absent while "" is still written as a present, empty wrapper. For
 * example, userId = "" encodes tag 2 with zero length and decodes back to "", not null.
 * unknownFields holds the raw bytes of tags this type does not know.
 */
public class ScreenOpenStatsOpen(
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
      jsonName = "userId",
      schemaIndex = 1,
  )
  public val userId: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "sportId",
      schemaIndex = 2,
  )
  public val sportId: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "playerId",
      schemaIndex = 3,
  )
  public val playerId: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "teamId",
      schemaIndex = 4,
  )
  public val teamId: String? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "competitionId",
      schemaIndex = 5,
  )
  public val competitionId: String? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "matchId",
      schemaIndex = 6,
  )
  public val matchId: String? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "categoryId",
      schemaIndex = 7,
  )
  public val categoryId: String? = null,
  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "matchStatus",
      schemaIndex = 8,
  )
  public val matchStatus: String? = null,
  @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "competitionStatus",
      schemaIndex = 9,
  )
  public val competitionStatus: String? = null,
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "homeTeamId",
      schemaIndex = 10,
  )
  public val homeTeamId: String? = null,
  @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "awayTeamId",
      schemaIndex = 11,
  )
  public val awayTeamId: String? = null,
  @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "seasonId",
      schemaIndex = 12,
  )
  public val seasonId: String? = null,
  @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "statId",
      schemaIndex = 13,
  )
  public val statId: String? = null,
  @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "filterValue",
      schemaIndex = 14,
  )
  public val filterValue: String? = null,
  @field:WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      jsonName = "lineupState",
      schemaIndex = 15,
  )
  public val lineupState: String? = null,
  @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 16,
  )
  public val statistics: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScreenOpenStatsOpen, Nothing>(ADAPTER, unknownFields) {
  // Builders are not available, and calling newBuilder throws AssertionError, so use copy to
  // derive a changed instance. The HIDDEN level keeps it out of sight for Kotlin callers entirely.
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every argument defaults to the current value, so copy(userId = null) clears only userId and
  // keeps the rest, including unknownFields. redact relies on this to replace the optional fields
  // in a single call.
  public fun copy(
    screenName: String = this.screenName,
    userId: String? = this.userId,
    sportId: String? = this.sportId,
    playerId: String? = this.playerId,
    teamId: String? = this.teamId,
    competitionId: String? = this.competitionId,
    matchId: String? = this.matchId,
    categoryId: String? = this.categoryId,
    matchStatus: String? = this.matchStatus,
    competitionStatus: String? = this.competitionStatus,
    homeTeamId: String? = this.homeTeamId,
    awayTeamId: String? = this.awayTeamId,
    seasonId: String? = this.seasonId,
    statId: String? = this.statId,
    filterValue: String? = this.filterValue,
    lineupState: String? = this.lineupState,
    statistics: String? = this.statistics,
    unknownFields: ByteString = this.unknownFields,
  ): ScreenOpenStatsOpen = ScreenOpenStatsOpen(screenName, userId, sportId, playerId, teamId,
      competitionId, matchId, categoryId, matchStatus, competitionStatus, homeTeamId, awayTeamId,
      seasonId, statId, filterValue, lineupState, statistics, unknownFields)

  // Two messages are equal only when their unknown bytes match too. A decoded message that carried
  // an unrecognised tag is therefore not equal to one built with the same known values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScreenOpenStatsOpen) return false
    if (unknownFields != other.unknownFields) return false
    if (screenName != other.screenName) return false
    if (userId != other.userId) return false
    if (sportId != other.sportId) return false
    if (playerId != other.playerId) return false
    if (teamId != other.teamId) return false
    if (competitionId != other.competitionId) return false
    if (matchId != other.matchId) return false
    if (categoryId != other.categoryId) return false
    if (matchStatus != other.matchStatus) return false
    if (competitionStatus != other.competitionStatus) return false
    if (homeTeamId != other.homeTeamId) return false
    if (awayTeamId != other.awayTeamId) return false
    if (seasonId != other.seasonId) return false
    if (statId != other.statId) return false
    if (filterValue != other.filterValue) return false
    if (lineupState != other.lineupState) return false
    if (statistics != other.statistics) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
  // message whose hash comes out as 0 is recomputed on every call. Caching holds only because
  // every field is a val.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with a null field adding 0. If
      // result is 2 and userId is null, the next value is 2 * 37 + 0 = 74. Int arithmetic wraps on
      // overflow.
      result = result * 37 + screenName.hashCode()
      result = result * 37 + (userId?.hashCode() ?: 0)
      result = result * 37 + (sportId?.hashCode() ?: 0)
      result = result * 37 + (playerId?.hashCode() ?: 0)
      result = result * 37 + (teamId?.hashCode() ?: 0)
      result = result * 37 + (competitionId?.hashCode() ?: 0)
      result = result * 37 + (matchId?.hashCode() ?: 0)
      result = result * 37 + (categoryId?.hashCode() ?: 0)
      result = result * 37 + (matchStatus?.hashCode() ?: 0)
      result = result * 37 + (competitionStatus?.hashCode() ?: 0)
      result = result * 37 + (homeTeamId?.hashCode() ?: 0)
      result = result * 37 + (awayTeamId?.hashCode() ?: 0)
      result = result * 37 + (seasonId?.hashCode() ?: 0)
      result = result * 37 + (statId?.hashCode() ?: 0)
      result = result * 37 + (filterValue?.hashCode() ?: 0)
      result = result * 37 + (lineupState?.hashCode() ?: 0)
      result = result * 37 + (statistics?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null optional fields are left out, while screenName always appears, even when empty. With
  // screenName "home", userId "u1" and everything else null, the output is
  // ScreenOpenStatsOpen{screenName=home, userId=u1}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only screenName goes through sanitize. The wrapper fields are printed raw.
    result += """screenName=${sanitize(screenName)}"""
    if (userId != null) result += """userId=$userId"""
    if (sportId != null) result += """sportId=$sportId"""
    if (playerId != null) result += """playerId=$playerId"""
    if (teamId != null) result += """teamId=$teamId"""
    if (competitionId != null) result += """competitionId=$competitionId"""
    if (matchId != null) result += """matchId=$matchId"""
    if (categoryId != null) result += """categoryId=$categoryId"""
    if (matchStatus != null) result += """matchStatus=$matchStatus"""
    if (competitionStatus != null) result += """competitionStatus=$competitionStatus"""
    if (homeTeamId != null) result += """homeTeamId=$homeTeamId"""
    if (awayTeamId != null) result += """awayTeamId=$awayTeamId"""
    if (seasonId != null) result += """seasonId=$seasonId"""
    if (statId != null) result += """statId=$statId"""
    if (filterValue != null) result += """filterValue=$filterValue"""
    if (lineupState != null) result += """lineupState=$lineupState"""
    if (statistics != null) result += """statistics=$statistics"""
    return result.joinToString(prefix = "ScreenOpenStatsOpen{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Length-delimited proto3 adapter registered with this message's type URL and the
     * analytics.proto source file. The superclass constructor and CREATOR both take it, so the
     * same encoding backs serialization and parceling.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ScreenOpenStatsOpen> = object :
        ProtoAdapter<ScreenOpenStatsOpen>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScreenOpenStatsOpen::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenStatsOpen", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Adds the tagged size of each field that encode would write, plus the raw unknown bytes.
      // The conditions here must stay identical to both encode methods, or the length prefix will
      // not match the bytes written. An empty screenName adds nothing, while an empty wrapper
      // field still adds its tag and a zero length.
      override fun encodedSize(`value`: ScreenOpenStatsOpen): Int {
        var size = value.unknownFields.size
        if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenName)
        if (value.userId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.userId)
        if (value.sportId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.sportId)
        if (value.playerId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.playerId)
        if (value.teamId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.teamId)
        if (value.competitionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.competitionId)
        if (value.matchId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.matchId)
        if (value.categoryId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.categoryId)
        if (value.matchStatus != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.matchStatus)
        if (value.competitionStatus != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.competitionStatus)
        if (value.homeTeamId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.homeTeamId)
        if (value.awayTeamId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.awayTeamId)
        if (value.seasonId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, value.seasonId)
        if (value.statId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.statId)
        if (value.filterValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(15, value.filterValue)
        if (value.lineupState != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(16, value.lineupState)
        if (value.statistics != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(17, value.statistics)
        return size
      }

      // Writes the known fields in ascending tag order, skipping an empty screenName and null
      // wrappers.
      override fun encode(writer: ProtoWriter, `value`: ScreenOpenStatsOpen) {
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
        if (value.userId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.userId)
        if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportId)
        if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.playerId)
        if (value.teamId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.teamId)
        if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.competitionId)
        if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.matchId)
        if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.categoryId)
        if (value.matchStatus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.matchStatus)
        if (value.competitionStatus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.competitionStatus)
        if (value.homeTeamId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.homeTeamId)
        if (value.awayTeamId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.awayTeamId)
        if (value.seasonId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.seasonId)
        if (value.statId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.statId)
        if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.filterValue)
        if (value.lineupState != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16, value.lineupState)
        if (value.statistics != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 17, value.statistics)
        // Unknown fields are appended unchanged, so tags this type does not know survive a decode
        // and re-encode. encodedSize counts them first, but only the total matters there.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in descending tag
      // order with unknownFields first. The finished bytes match the forward encode: tags 1 to 17,
      // then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ScreenOpenStatsOpen) {
        writer.writeBytes(value.unknownFields)
        if (value.statistics != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 17, value.statistics)
        if (value.lineupState != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16, value.lineupState)
        if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.filterValue)
        if (value.statId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.statId)
        if (value.seasonId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.seasonId)
        if (value.awayTeamId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.awayTeamId)
        if (value.homeTeamId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.homeTeamId)
        if (value.competitionStatus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.competitionStatus)
        if (value.matchStatus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.matchStatus)
        if (value.categoryId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.categoryId)
        if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.matchId)
        if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.competitionId)
        if (value.teamId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.teamId)
        if (value.playerId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.playerId)
        if (value.sportId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.sportId)
        if (value.userId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.userId)
        // Tag 1 is written last here so that it lands first in the finished buffer.
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
      }

      // Starts every field at its default, so missing tags decode to "" for screenName and to null
      // for the rest.
      override fun decode(reader: ProtoReader): ScreenOpenStatsOpen {
        var screenName: String = ""
        var userId: String? = null
        var sportId: String? = null
        var playerId: String? = null
        var teamId: String? = null
        var competitionId: String? = null
        var matchId: String? = null
        var categoryId: String? = null
        var matchStatus: String? = null
        var competitionStatus: String? = null
        var homeTeamId: String? = null
        var awayTeamId: String? = null
        var seasonId: String? = null
        var statId: String? = null
        var filterValue: String? = null
        var lineupState: String? = null
        var statistics: String? = null
        // forEachTag calls the lambda once per tag it reads and returns the bytes stored by
        // readUnknownField, and those bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears twice overwrites the earlier value, so the last occurrence wins
            // for every field.
            1 -> screenName = ProtoAdapter.STRING.decode(reader)
            2 -> userId = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> sportId = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> playerId = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> teamId = ProtoAdapter.STRING_VALUE.decode(reader)
            6 -> competitionId = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> matchId = ProtoAdapter.STRING_VALUE.decode(reader)
            8 -> categoryId = ProtoAdapter.STRING_VALUE.decode(reader)
            9 -> matchStatus = ProtoAdapter.STRING_VALUE.decode(reader)
            10 -> competitionStatus = ProtoAdapter.STRING_VALUE.decode(reader)
            11 -> homeTeamId = ProtoAdapter.STRING_VALUE.decode(reader)
            12 -> awayTeamId = ProtoAdapter.STRING_VALUE.decode(reader)
            13 -> seasonId = ProtoAdapter.STRING_VALUE.decode(reader)
            14 -> statId = ProtoAdapter.STRING_VALUE.decode(reader)
            15 -> filterValue = ProtoAdapter.STRING_VALUE.decode(reader)
            16 -> lineupState = ProtoAdapter.STRING_VALUE.decode(reader)
            17 -> statistics = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // All values are collected first and the message is built once, because its fields are
        // read-only.
        return ScreenOpenStatsOpen(
          screenName = screenName,
          userId = userId,
          sportId = sportId,
          playerId = playerId,
          teamId = teamId,
          competitionId = competitionId,
          matchId = matchId,
          categoryId = categoryId,
          matchStatus = matchStatus,
          competitionStatus = competitionStatus,
          homeTeamId = homeTeamId,
          awayTeamId = awayTeamId,
          seasonId = seasonId,
          statId = statId,
          filterValue = filterValue,
          lineupState = lineupState,
          statistics = statistics,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each non-null wrapper field is passed through the wrapper
      // adapter's redact, and null fields stay null. screenName is kept as is, and unknownFields
      // is replaced by an empty ByteString, so unknown bytes never survive redaction.
      override fun redact(`value`: ScreenOpenStatsOpen): ScreenOpenStatsOpen = value.copy(
        userId = value.userId?.let(ProtoAdapter.STRING_VALUE::redact),
        sportId = value.sportId?.let(ProtoAdapter.STRING_VALUE::redact),
        playerId = value.playerId?.let(ProtoAdapter.STRING_VALUE::redact),
        teamId = value.teamId?.let(ProtoAdapter.STRING_VALUE::redact),
        competitionId = value.competitionId?.let(ProtoAdapter.STRING_VALUE::redact),
        matchId = value.matchId?.let(ProtoAdapter.STRING_VALUE::redact),
        categoryId = value.categoryId?.let(ProtoAdapter.STRING_VALUE::redact),
        matchStatus = value.matchStatus?.let(ProtoAdapter.STRING_VALUE::redact),
        competitionStatus = value.competitionStatus?.let(ProtoAdapter.STRING_VALUE::redact),
        homeTeamId = value.homeTeamId?.let(ProtoAdapter.STRING_VALUE::redact),
        awayTeamId = value.awayTeamId?.let(ProtoAdapter.STRING_VALUE::redact),
        seasonId = value.seasonId?.let(ProtoAdapter.STRING_VALUE::redact),
        statId = value.statId?.let(ProtoAdapter.STRING_VALUE::redact),
        filterValue = value.filterValue?.let(ProtoAdapter.STRING_VALUE::redact),
        lineupState = value.lineupState?.let(ProtoAdapter.STRING_VALUE::redact),
        statistics = value.statistics?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Creates Parcelable instances through ADAPTER, so a parceled message is written and read as
     * the same protobuf bytes that encode and decode produce.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ScreenOpenStatsOpen> = AndroidMessage.newCreator(ADAPTER)
  }
}
