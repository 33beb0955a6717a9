/*
 * Defines an immutable protobuf (proto3) click record for a stats screen and the Wire adapter that
 * converts it to and from bytes and Android parcels. Text and position values use wrapper
 * adapters, so null means the field is absent. Enum values are written only when they differ from
 * their unspecified constant. The adapter's size, forward encode and reverse encode must test the
 * same conditions, so that the computed size matches the bytes written. Decoding stores
 * unrecognised tags and unrecognised enum numbers in unknownFields, and encoding writes them back,
 * so they survive a round trip.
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
 * Every property is a val, so an instance never changes after it is built; the annotations give
 * each field's wire tag, the adapter that encodes it, and its JSON name. The nullable String and
 * Int fields have no OMIT_IDENTITY label: a non-null value is written even when it is empty or
 * zero. The five enum fields default to their unspecified constant and are skipped on the wire
 * while they hold it. unknownFields holds any bytes that decode could not map to a field.
 */
public class StatsClick(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "statsMatchCode",
    schemaIndex = 0,
  )
  public val statsMatchCode: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "statsPlayerCode",
    schemaIndex = 1,
  )
  public val statsPlayerCode: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "statsTeamCode",
    schemaIndex = 2,
  )
  public val statsTeamCode: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "tournamentCode",
    schemaIndex = 3,
  )
  public val tournamentCode: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "categoryCode",
    schemaIndex = 4,
  )
  public val categoryCode: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.norrivia.analytics.model.Status#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "matchStatus",
    schemaIndex = 5,
  )
  public val matchStatus: Status = Status.STATUS_UNSPECIFIED,
  @field:WireField(
    tag = 7,
    adapter = "com.norrivia.analytics.model.Status#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "statsCompetitionStatus",
    schemaIndex = 6,
  )
  public val statsCompetitionStatus: Status = Status.STATUS_UNSPECIFIED,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "filterValue",
    schemaIndex = 7,
  )
  public val filterValue: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.norrivia.analytics.model.StatsLineupState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lineupState",
    schemaIndex = 8,
  )
  public val lineupState: StatsLineupState = StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED,
  @field:WireField(
    tag = 10,
    adapter = "com.norrivia.analytics.model.StatsDestinationScreenName#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "destinationScreenName",
    schemaIndex = 9,
  )
  public val destinationScreenName: StatsDestinationScreenName =
      StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 10,
  )
  public val position: Int? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "statsSportCode",
    schemaIndex = 11,
  )
  public val statsSportCode: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "clickValue",
    schemaIndex = 12,
  )
  public val clickValue: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.norrivia.analytics.model.Period#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  public val period: Period = Period.PERIOD_UNSPECIFIED,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "statsCategory",
    schemaIndex = 14,
  )
  public val statsCategory: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 15,
  )
  public val statistics: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StatsClick, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers; any call that still reaches it from Java throws AssertionError and
  // never returns a builder, so copy is the way to derive a changed instance.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so callers name only the fields they change.
  // unknownFields is passed along too, which keeps preserved bytes in the result unless the caller
  // replaces them, as redact does with ByteString.EMPTY.
  public fun copy(
    statsMatchCode: String? = this.statsMatchCode,
    statsPlayerCode: String? = this.statsPlayerCode,
    statsTeamCode: String? = this.statsTeamCode,
    tournamentCode: String? = this.tournamentCode,
    categoryCode: String? = this.categoryCode,
    matchStatus: Status = this.matchStatus,
    statsCompetitionStatus: Status = this.statsCompetitionStatus,
    filterValue: String? = this.filterValue,
    lineupState: StatsLineupState = this.lineupState,
    destinationScreenName: StatsDestinationScreenName = this.destinationScreenName,
    position: Int? = this.position,
    statsSportCode: String? = this.statsSportCode,
    clickValue: String? = this.clickValue,
    period: Period = this.period,
    statsCategory: String? = this.statsCategory,
    statistics: String? = this.statistics,
    unknownFields: ByteString = this.unknownFields,
  ): StatsClick = StatsClick(statsMatchCode, statsPlayerCode, statsTeamCode, tournamentCode,
      categoryCode, matchStatus, statsCompetitionStatus, filterValue, lineupState,
      destinationScreenName, position, statsSportCode, clickValue, period, statsCategory,
      statistics, unknownFields)

  // Compares unknownFields first, so two records with equal known fields but different preserved
  // bytes are not equal. This must stay in step with hashCode, which mixes in the same seventeen
  // values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StatsClick) return false
    if (unknownFields != other.unknownFields) return false
    if (statsMatchCode != other.statsMatchCode) return false
    if (statsPlayerCode != other.statsPlayerCode) return false
    if (statsTeamCode != other.statsTeamCode) return false
    if (tournamentCode != other.tournamentCode) return false
    if (categoryCode != other.categoryCode) return false
    if (matchStatus != other.matchStatus) return false
    if (statsCompetitionStatus != other.statsCompetitionStatus) return false
    if (filterValue != other.filterValue) return false
    if (lineupState != other.lineupState) return false
    if (destinationScreenName != other.destinationScreenName) return false
    if (position != other.position) return false
    if (statsSportCode != other.statsSportCode) return false
    if (clickValue != other.clickValue) return false
    if (period != other.period) return false
    if (statsCategory != other.statsCategory) return false
    if (statistics != other.statistics) return false
    return true
  }

  // Combines unknownFields and then the sixteen fields in tag order, multiplying by 37 at each
  // step; a null field adds 0. The result is cached in the inherited hashCode slot, which is safe
  // only because every field is immutable.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty, so a record whose computed hash is exactly 0 recomputes it on
    // every call rather than reading it from the cache.
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (statsMatchCode?.hashCode() ?: 0)
    result = result * 37 + (statsPlayerCode?.hashCode() ?: 0)
    result = result * 37 + (statsTeamCode?.hashCode() ?: 0)
    result = result * 37 + (tournamentCode?.hashCode() ?: 0)
    result = result * 37 + (categoryCode?.hashCode() ?: 0)
    result = result * 37 + matchStatus.hashCode()
    result = result * 37 + statsCompetitionStatus.hashCode()
    result = result * 37 + (filterValue?.hashCode() ?: 0)
    result = result * 37 + lineupState.hashCode()
    result = result * 37 + destinationScreenName.hashCode()
    result = result * 37 + (position?.hashCode() ?: 0)
    result = result * 37 + (statsSportCode?.hashCode() ?: 0)
    result = result * 37 + (clickValue?.hashCode() ?: 0)
    result = result * 37 + period.hashCode()
    result = result * 37 + (statsCategory?.hashCode() ?: 0)
    result = result * 37 + (statistics?.hashCode() ?: 0)
    super.hashCode = result
    return result
  }

  // Lists null text and position fields only when they are set, but always lists the five enum
  // fields. For an all-default record the output is StatsClick{...} with just those five entries.
  // Values are interpolated as they are, without quotes.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (statsMatchCode != null) result += """statsMatchCode=$statsMatchCode"""
    if (statsPlayerCode != null) result += """statsPlayerCode=$statsPlayerCode"""
    if (statsTeamCode != null) result += """statsTeamCode=$statsTeamCode"""
    if (tournamentCode != null) result += """tournamentCode=$tournamentCode"""
    if (categoryCode != null) result += """categoryCode=$categoryCode"""
    result += """matchStatus=$matchStatus"""
    result += """statsCompetitionStatus=$statsCompetitionStatus"""
    if (filterValue != null) result += """filterValue=$filterValue"""
    result += """lineupState=$lineupState"""
    result += """destinationScreenName=$destinationScreenName"""
    if (position != null) result += """position=$position"""
    if (statsSportCode != null) result += """statsSportCode=$statsSportCode"""
    if (clickValue != null) result += """clickValue=$clickValue"""
    result += """period=$period"""
    if (statsCategory != null) result += """statsCategory=$statsCategory"""
    if (statistics != null) result += """statistics=$statistics"""
    return result.joinToString(prefix = "StatsClick{", separator = ", ", postfix = "}")
  }

  // Holds the shared adapter, the Parcelable creator and the serialization id; CREATOR depends on
  // ADAPTER being initialised first, which the declaration order guarantees.
  public companion object {
    /**
     * Encodes as a length-delimited message under its type URL with proto3 rules; the null
     * argument means the adapter has no identity value for a whole message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<StatsClick> = object : ProtoAdapter<StatsClick>(
      FieldEncoding.LENGTH_DELIMITED, 
      StatsClick::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.StatsClick", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Adds up the exact byte count that encode(ProtoWriter) will write, starting from the
      // preserved unknown bytes. Each condition here must match the one in both encode methods, or
      // the length prefix of an enclosing message will be wrong. Example: statsMatchCode = "ab"
      // costs 6 bytes: a 1-byte key, a 1-byte length, then a 4-byte wrapper holding key, length
      // and the two characters.
      override fun encodedSize(`value`: StatsClick): Int {
        var size = value.unknownFields.size
        if (value.statsMatchCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
            value.statsMatchCode)
        if (value.statsPlayerCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.statsPlayerCode)
        if (value.statsTeamCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.statsTeamCode)
        if (value.tournamentCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.tournamentCode)
        if (value.categoryCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5,
            value.categoryCode)
        // OMIT_IDENTITY in practice: the default enum constant adds no bytes, so on decode a
        // missing field and an explicit unspecified value look the same.
        if (value.matchStatus != Status.STATUS_UNSPECIFIED) size +=
            Status.ADAPTER.encodedSizeWithTag(6, value.matchStatus)
        if (value.statsCompetitionStatus != Status.STATUS_UNSPECIFIED) size +=
            Status.ADAPTER.encodedSizeWithTag(7, value.statsCompetitionStatus)
        if (value.filterValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8,
            value.filterValue)
        if (value.lineupState != StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED) size +=
            StatsLineupState.ADAPTER.encodedSizeWithTag(9, value.lineupState)
        if (value.destinationScreenName !==
            StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED) size +=
            StatsDestinationScreenName.ADAPTER.encodedSizeWithTag(10, value.destinationScreenName)
        // Only null is skipped, so position = 0 is still sent and can be told apart from an absent
        // position.
        if (value.position != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(11,
            value.position)
        if (value.statsSportCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12,
            value.statsSportCode)
        if (value.clickValue != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13,
            value.clickValue)
        if (value.period != Period.PERIOD_UNSPECIFIED) size +=
            Period.ADAPTER.encodedSizeWithTag(14, value.period)
        if (value.statsCategory != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(15,
            value.statsCategory)
        // Tag 16 is the only tag here above 15, so its key needs two varint bytes (16 shifted left
        // by 3 is 128), where the other keys need one.
        if (value.statistics != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(16,
            value.statistics)
        return size
      }

      // Writes the present fields in ascending tag order, each under its tag and with the skip
      // rules from encodedSize, and then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: StatsClick) {
        if (value.statsMatchCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.statsMatchCode)
        if (value.statsPlayerCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.statsPlayerCode)
        if (value.statsTeamCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.statsTeamCode)
        if (value.tournamentCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.tournamentCode)
        if (value.categoryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.categoryCode)
        if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 6,
            value.matchStatus)
        if (value.statsCompetitionStatus != Status.STATUS_UNSPECIFIED)
            Status.ADAPTER.encodeWithTag(writer, 7, value.statsCompetitionStatus)
        if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.filterValue)
        if (value.lineupState != StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED)
            StatsLineupState.ADAPTER.encodeWithTag(writer, 9, value.lineupState)
        if (value.destinationScreenName !==
            StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED)
            StatsDestinationScreenName.ADAPTER.encodeWithTag(writer, 10, value.destinationScreenName)
        if (value.position != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.position)
        if (value.statsSportCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12,
            value.statsSportCode)
        if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13,
            value.clickValue)
        if (value.period != Period.PERIOD_UNSPECIFIED) Period.ADAPTER.encodeWithTag(writer, 14,
            value.period)
        if (value.statsCategory != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15,
            value.statsCategory)
        if (value.statistics != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16,
            value.statistics)
        // Unknown bytes go last, after the known fields, so unrecognised enum numbers captured by
        // decode are emitted again after the fields that replaced them.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so this method issues the
      // same writes as the forward encode in exactly the opposite order. It begins with
      // unknownFields and ends with tag 1, and the finished bytes match the forward encoding. Any
      // field added to one method must go in the mirrored position in the other.
      override fun encode(writer: ReverseProtoWriter, `value`: StatsClick) {
        writer.writeBytes(value.unknownFields)
        if (value.statistics != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16,
            value.statistics)
        if (value.statsCategory != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15,
            value.statsCategory)
        if (value.period != Period.PERIOD_UNSPECIFIED) Period.ADAPTER.encodeWithTag(writer, 14,
            value.period)
        if (value.clickValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13,
            value.clickValue)
        if (value.statsSportCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12,
            value.statsSportCode)
        if (value.position != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.position)
        if (value.destinationScreenName !==
            StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED)
            StatsDestinationScreenName.ADAPTER.encodeWithTag(writer, 10, value.destinationScreenName)
        if (value.lineupState != StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED)
            StatsLineupState.ADAPTER.encodeWithTag(writer, 9, value.lineupState)
        if (value.filterValue != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
            value.filterValue)
        if (value.statsCompetitionStatus != Status.STATUS_UNSPECIFIED)
            Status.ADAPTER.encodeWithTag(writer, 7, value.statsCompetitionStatus)
        if (value.matchStatus != Status.STATUS_UNSPECIFIED) Status.ADAPTER.encodeWithTag(writer, 6,
            value.matchStatus)
        if (value.categoryCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.categoryCode)
        if (value.tournamentCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.tournamentCode)
        if (value.statsTeamCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.statsTeamCode)
        if (value.statsPlayerCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.statsPlayerCode)
        if (value.statsMatchCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.statsMatchCode)
      }

      // Starts from the same defaults as the constructor, so any tag that is absent leaves its
      // field null or unspecified. If a tag appears more than once, the last value read wins,
      // because each case simply assigns.
      override fun decode(reader: ProtoReader): StatsClick {
        var statsMatchCode: String? = null
        var statsPlayerCode: String? = null
        var statsTeamCode: String? = null
        var tournamentCode: String? = null
        var categoryCode: String? = null
        var matchStatus: Status = Status.STATUS_UNSPECIFIED
        var statsCompetitionStatus: Status = Status.STATUS_UNSPECIFIED
        var filterValue: String? = null
        var lineupState: StatsLineupState = StatsLineupState.STATS_LINEUP_STATE_UNSPECIFIED
        var destinationScreenName: StatsDestinationScreenName =
            StatsDestinationScreenName.STATS_MATCH_STATUS_UNSPECIFIED
        var position: Int? = null
        var statsSportCode: String? = null
        var clickValue: String? = null
        var period: Period = Period.PERIOD_UNSPECIFIED
        var statsCategory: String? = null
        var statistics: String? = null
        // forEachTag calls the lambda once for each field key in the message and returns the bytes
        // that were handed to readUnknownField or addUnknownField, collected as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> statsMatchCode = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> statsPlayerCode = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> statsTeamCode = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> tournamentCode = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> categoryCode = ProtoAdapter.STRING_VALUE.decode(reader)
            // An enum number this code does not know throws EnumConstantNotFoundException. The
            // field then keeps its unspecified default, and the raw number is recorded as a VARINT
            // unknown field under the same tag so that re-encoding still carries it. Tags 7, 9, 10
            // and 14 repeat this pattern.
            6 -> try {
              matchStatus = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> try {
              statsCompetitionStatus = Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> filterValue = ProtoAdapter.STRING_VALUE.decode(reader)
            9 -> try {
              lineupState = StatsLineupState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> try {
              destinationScreenName = StatsDestinationScreenName.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Reads the Int32 wrapper, so position stays null only when tag 11 is absent; a
            // present tag gives a number, 0 included.
            11 -> position = ProtoAdapter.INT32_VALUE.decode(reader)
            12 -> statsSportCode = ProtoAdapter.STRING_VALUE.decode(reader)
            13 -> clickValue = ProtoAdapter.STRING_VALUE.decode(reader)
            14 -> try {
              period = Period.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> statsCategory = ProtoAdapter.STRING_VALUE.decode(reader)
            // Any tag outside 1 to 16 falls through to readUnknownField, which copies its bytes
            // into the unknownFields result instead of failing.
            16 -> statistics = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local back to its field, so a new property added to the
        // constructor cannot silently shift the positions of the others.
        return StatsClick(
          statsMatchCode = statsMatchCode,
          statsPlayerCode = statsPlayerCode,
          statsTeamCode = statsTeamCode,
          tournamentCode = tournamentCode,
          categoryCode = categoryCode,
          matchStatus = matchStatus,
          statsCompetitionStatus = statsCompetitionStatus,
          filterValue = filterValue,
          lineupState = lineupState,
          destinationScreenName = destinationScreenName,
          position = position,
          statsSportCode = statsSportCode,
          clickValue = clickValue,
          period = period,
          statsCategory = statsCategory,
          statistics = statistics,
          unknownFields = unknownFields
        )
      }

      // Builds a copy in which each non-null wrapper field is passed through its adapter's redact,
      // while null fields stay null. The five enum fields keep their values, and unknownFields is
      // cleared, so no unparsed bytes are carried into the redacted record.
      override fun redact(`value`: StatsClick): StatsClick = value.copy(
        statsMatchCode = value.statsMatchCode?.let(ProtoAdapter.STRING_VALUE::redact),
        statsPlayerCode = value.statsPlayerCode?.let(ProtoAdapter.STRING_VALUE::redact),
        statsTeamCode = value.statsTeamCode?.let(ProtoAdapter.STRING_VALUE::redact),
        tournamentCode = value.tournamentCode?.let(ProtoAdapter.STRING_VALUE::redact),
        categoryCode = value.categoryCode?.let(ProtoAdapter.STRING_VALUE::redact),
        filterValue = value.filterValue?.let(ProtoAdapter.STRING_VALUE::redact),
        position = value.position?.let(ProtoAdapter.INT32_VALUE::redact),
        statsSportCode = value.statsSportCode?.let(ProtoAdapter.STRING_VALUE::redact),
        clickValue = value.clickValue?.let(ProtoAdapter.STRING_VALUE::redact),
        statsCategory = value.statsCategory?.let(ProtoAdapter.STRING_VALUE::redact),
        statistics = value.statistics?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android rebuild a StatsClick from a Parcel by decoding through ADAPTER, so parcelling
     * follows the same field and unknown-field rules as the byte encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StatsClick> = AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed zero for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
