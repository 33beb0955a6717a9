/*
 * Defines an immutable proto3 analytics message for a screen or content open, plus the
 * ProtoAdapter that converts it to and from protobuf bytes. The adapter's encodedSize, both encode
 * paths and decode must agree on the same nine tags and the same presence rules: screenName is
 * left out when empty, and every other field is left out when null. Messages reach Android parcels
 * through CREATOR, which delegates to ADAPTER. copy and redact build new instances rather than
 * changing an existing one, and tags the decoder does not know are kept in unknownFields and
 * written back on encode.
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
import java.time.Instant
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Field values are fixed at construction: screenName defaults to an empty string and the other
 * eight fields default to null. A message built with no arguments therefore encodes to zero bytes.
 */
public class ScreenOpenContentOpen(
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
    jsonName = "articleId",
    schemaIndex = 1,
  )
  public val articleId: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  public val title: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
  )
  public val subtitle: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "publishedAt",
    schemaIndex = 4,
  )
  public val publishedAt: Instant? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 5,
  )
  public val status: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "categoryName",
    schemaIndex = 6,
  )
  public val categoryName: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "matchId",
    schemaIndex = 7,
  )
  public val matchId: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "tournamentId",
    schemaIndex = 8,
  )
  public val tournamentId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ScreenOpenContentOpen, Nothing>(ADAPTER, unknownFields) {
  // This message is generated without a builder.
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  // Always throws, and the ERROR deprecation level turns any Kotlin call into a compile error, so
  // use copy to derive a changed message.
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Unknown fields carry over by default, so a copy of a decoded message still writes the tags
  // this class does not model. Pass ByteString.EMPTY to drop them, as redact does.
  public fun copy(
    screenName: String = this.screenName,
    articleId: String? = this.articleId,
    title: String? = this.title,
    subtitle: String? = this.subtitle,
    publishedAt: Instant? = this.publishedAt,
    status: String? = this.status,
    categoryName: String? = this.categoryName,
    matchId: String? = this.matchId,
    tournamentId: String? = this.tournamentId,
    unknownFields: ByteString = this.unknownFields,
  ): ScreenOpenContentOpen = ScreenOpenContentOpen(screenName, articleId, title, subtitle,
      publishedAt, status, categoryName, matchId, tournamentId, unknownFields)

  // Two messages are equal only if their unknown bytes also match. A decoded message carrying an
  // extra tag therefore differs from one built in code with the same nine field values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScreenOpenContentOpen) return false
    if (unknownFields != other.unknownFields) return false
    if (screenName != other.screenName) return false
    if (articleId != other.articleId) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (publishedAt != other.publishedAt) return false
    if (status != other.status) return false
    if (categoryName != other.categoryName) return false
    if (matchId != other.matchId) return false
    if (tournamentId != other.tournamentId) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and reusing it holds because every field
  // is a val. A computed value of 0 looks the same as "not yet computed", so such a message
  // rehashes on every call. Example: with all defaults, result starts at the hash of
  // unknownFields, is multiplied by 37 before screenName's hash is added, and is then multiplied
  // by 37 eight more times with 0 added each time.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + screenName.hashCode()
      result = result * 37 + (articleId?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + (publishedAt?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (categoryName?.hashCode() ?: 0)
      result = result * 37 + (matchId?.hashCode() ?: 0)
      result = result * 37 + (tournamentId?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only screenName goes through sanitize. The nullable fields are printed as they are,
    // and null fields are left out.
    result += """screenName=${sanitize(screenName)}"""
    if (articleId != null) result += """articleId=$articleId"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (publishedAt != null) result += """publishedAt=$publishedAt"""
    if (status != null) result += """status=$status"""
    if (categoryName != null) result += """categoryName=$categoryName"""
    if (matchId != null) result += """matchId=$matchId"""
    if (tournamentId != null) result += """tournamentId=$tournamentId"""
    // Entries appear in tag order, and only screenName is always present.
    return result.joinToString(prefix = "ScreenOpenContentOpen{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * This single shared codec is LENGTH_DELIMITED because a message travels as a byte run,
     * follows proto3 rules, and names analytics.proto as its source file. CREATOR uses it for
     * parceling.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ScreenOpenContentOpen> = object :
        ProtoAdapter<ScreenOpenContentOpen>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScreenOpenContentOpen::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenContentOpen", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // This must test exactly the same conditions as both encode methods, because the length
      // prefix written ahead of an embedded message comes from this value, and a mismatch
      // misframes the bytes that follow. Example: screenName "home" adds 6 bytes: one key byte for
      // tag 1 with wire type 2, one length byte, and four UTF-8 bytes.
      public override fun encodedSize(value: ScreenOpenContentOpen): Int {
        var size = value.unknownFields.size
        if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenName)
        // Nullable strings use the StringValue wrapper, so a non-null empty string is still
        // written and reads back as empty rather than null, unlike screenName.
        if (value.articleId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.articleId)
        if (value.title != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.title)
        if (value.subtitle != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.subtitle)
        // publishedAt is written as a Timestamp message whenever it is non-null, including an
        // Instant at the epoch, because this check tests only for null.
        if (value.publishedAt != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.publishedAt)
        if (value.status != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.status)
        if (value.categoryName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.categoryName)
        if (value.matchId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.matchId)
        if (value.tournamentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.tournamentId)
        return size
      }

      // Writes fields in ascending tag order and appends unknown fields last, so re-encoding a
      // decoded message keeps the known fields ahead of the preserved ones.
      public override fun encode(writer: ProtoWriter, value: ScreenOpenContentOpen) {
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
        if (value.articleId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.articleId)
        if (value.title != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.title)
        if (value.subtitle != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.subtitle)
        if (value.publishedAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.publishedAt)
        if (value.status != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.status)
        if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.categoryName)
        if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.matchId)
        if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.tournamentId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards, so the steps run in the opposite
      // order: unknown fields first, then tag 9 down to tag 1. This yields the same byte layout as
      // the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: ScreenOpenContentOpen) {
        writer.writeBytes(value.unknownFields)
        if (value.tournamentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.tournamentId)
        if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.matchId)
        if (value.categoryName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.categoryName)
        if (value.status != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.status)
        if (value.publishedAt != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.publishedAt)
        if (value.subtitle != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.subtitle)
        if (value.title != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.title)
        if (value.articleId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.articleId)
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
      }

      public override fun decode(reader: ProtoReader): ScreenOpenContentOpen {
        // These defaults match the constructor, so an absent tag decodes to the constructor
        // default, and a screenName sent explicitly as empty also decodes to "".
        var screenName: String = ""
        var articleId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var publishedAt: Instant? = null
        var status: String? = null
        var categoryName: String? = null
        var matchId: String? = null
        var tournamentId: String? = null
        // forEachTag reads to the end of this message and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one, so
        // the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> screenName = ProtoAdapter.STRING.decode(reader)
            2 -> articleId = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> title = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> subtitle = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> publishedAt = ProtoAdapter.INSTANT.decode(reader)
            6 -> status = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> categoryName = ProtoAdapter.STRING_VALUE.decode(reader)
            8 -> matchId = ProtoAdapter.STRING_VALUE.decode(reader)
            9 -> tournamentId = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScreenOpenContentOpen(
          screenName = screenName,
          articleId = articleId,
          title = title,
          subtitle = subtitle,
          publishedAt = publishedAt,
          status = status,
          categoryName = categoryName,
          matchId = matchId,
          tournamentId = tournamentId,
          unknownFields = unknownFields
        )
      }

      // screenName is kept unchanged, each non-null field goes through its adapter's redact, null
      // fields stay null, and unknown fields are cleared. As a result, nothing outside the nine
      // modeled tags survives.
      public override fun redact(value: ScreenOpenContentOpen): ScreenOpenContentOpen =
          value.copy(
        articleId = value.articleId?.let(ProtoAdapter.STRING_VALUE::redact),
        title = value.title?.let(ProtoAdapter.STRING_VALUE::redact),
        subtitle = value.subtitle?.let(ProtoAdapter.STRING_VALUE::redact),
        publishedAt = value.publishedAt?.let(ProtoAdapter.INSTANT::redact),
        status = value.status?.let(ProtoAdapter.STRING_VALUE::redact),
        categoryName = value.categoryName?.let(ProtoAdapter.STRING_VALUE::redact),
        matchId = value.matchId?.let(ProtoAdapter.STRING_VALUE::redact),
        tournamentId = value.tournamentId?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds a message from a Parcel by decoding with ADAPTER, so parcel contents follow the
     * same presence rules as encode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ScreenOpenContentOpen> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
