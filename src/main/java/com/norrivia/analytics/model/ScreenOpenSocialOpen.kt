/*
 * Defines an immutable protobuf message and the Wire adapter that turns it into bytes and back.
 * The message has eighteen fields: one plain string, sixteen optional wrapper values (fourteen
 * strings and two ints) and a PostType enum. Values are made through the constructor or copy,
 * compared and hashed field by field, and parcelled on Android through CREATOR, which relies on
 * ADAPTER. ADAPTER's encodedSize, both encode overloads and decode must agree on tags 1 to 18 and
 * on the same skip rules. Tags that decode does not recognise are kept in unknownFields and
 * written back after the known fields, so bytes this class cannot read survive a decode and
 * re-encode.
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
 * Every property is a val and is exposed to Java as a public field. screenName and postType are
 * plain proto3 fields, so their defaults ("" and POST_TYPE_UNSPECIFIED) cannot be told apart from
 * unset. The sixteen wrapper fields use null for absent, and only null is skipped when encoding,
 * so an empty string or a zero int in a wrapper field is still written and stays distinct from
 * null. Adding a field means updating copy, equals, hashCode, toString, encodedSize, both encode
 * methods, decode and redact together.
 */
class ScreenOpenSocialOpen(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "screenName",
        schemaIndex = 0
    )
    @JvmField
    val screenName: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "ticketId",
        schemaIndex = 1
    )
    @JvmField
    val ticketId: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "roomId",
        schemaIndex = 2
    )
    @JvmField
    val roomId: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "leagueId",
        schemaIndex = 3
    )
    @JvmField
    val leagueId: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "chatId",
        schemaIndex = 4
    )
    @JvmField
    val chatId: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "matchId",
        schemaIndex = 5
    )
    @JvmField
    val matchId: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "referenceUserId",
        schemaIndex = 6
    )
    @JvmField
    val referenceUserId: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        jsonName = "unopenedRequestCount",
        schemaIndex = 7
    )
    @JvmField
    val unopenedRequestCount: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "ticketStatus",
        schemaIndex = 8
    )
    @JvmField
    val ticketStatus: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 9
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 10
    )
    @JvmField
    val rank: Int? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "leagueName",
        schemaIndex = 11
    )
    @JvmField
    val leagueName: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "divisionId",
        schemaIndex = 12
    )
    @JvmField
    val divisionId: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "videoId",
        schemaIndex = 13
    )
    @JvmField
    val videoId: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "communityId",
        schemaIndex = 14
    )
    @JvmField
    val communityId: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "analysisId",
        schemaIndex = 15
    )
    @JvmField
    val analysisId: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "competitionId",
        schemaIndex = 16
    )
    @JvmField
    val competitionId: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.norrivia.analytics.model.PostType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "postType",
        schemaIndex = 17
    )
    @JvmField
    val postType: PostType = PostType.POST_TYPE_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScreenOpenSocialOpen, Nothing>(ADAPTER, unknownFields) {
    // HIDDEN removes newBuilder from Kotlin callers entirely, while Java callers can still reach
    // it through the override below.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // This always throws AssertionError, so Java code also has to build instances with the
    // constructor or with copy.
    override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to this instance's current value, so copy(rank = 3) changes only
    // rank and keeps every other field, unknownFields included. The result is a new object, and
    // this instance is left as it is.
    fun copy(
        screenName: String = this.screenName,
        ticketId: String? = this.ticketId,
        roomId: String? = this.roomId,
        leagueId: String? = this.leagueId,
        chatId: String? = this.chatId,
        matchId: String? = this.matchId,
        referenceUserId: String? = this.referenceUserId,
        unopenedRequestCount: Int? = this.unopenedRequestCount,
        ticketStatus: String? = this.ticketStatus,
        type: String? = this.type,
        rank: Int? = this.rank,
        leagueName: String? = this.leagueName,
        divisionId: String? = this.divisionId,
        videoId: String? = this.videoId,
        communityId: String? = this.communityId,
        analysisId: String? = this.analysisId,
        competitionId: String? = this.competitionId,
        postType: PostType = this.postType,
        unknownFields: ByteString = this.unknownFields
    ): ScreenOpenSocialOpen = ScreenOpenSocialOpen(screenName, ticketId, roomId, leagueId, chatId,
        matchId, referenceUserId, unopenedRequestCount, ticketStatus, type, rank, leagueName,
        divisionId, videoId, communityId, analysisId, competitionId, postType, unknownFields)

    // The identity check returns early for the same object. unknownFields is compared first, so
    // two messages with equal known fields but different preserved unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenOpenSocialOpen) return false
        if (unknownFields != other.unknownFields) return false
        if (screenName != other.screenName) return false
        if (ticketId != other.ticketId) return false
        if (roomId != other.roomId) return false
        if (leagueId != other.leagueId) return false
        if (chatId != other.chatId) return false
        if (matchId != other.matchId) return false
        if (referenceUserId != other.referenceUserId) return false
        // Nullable fields are compared with !=, so null equals null but null does not equal "" or
        // 0, which matches the wire rule that only null is left out.
        if (unopenedRequestCount != other.unopenedRequestCount) return false
        if (ticketStatus != other.ticketStatus) return false
        if (type != other.type) return false
        if (rank != other.rank) return false
        if (leagueName != other.leagueName) return false
        if (divisionId != other.divisionId) return false
        if (videoId != other.videoId) return false
        if (communityId != other.communityId) return false
        if (analysisId != other.analysisId) return false
        if (competitionId != other.competitionId) return false
        if (postType != other.postType) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 there means it has not been
    // computed yet. Caching is valid only because every property is a val.
    override fun hashCode(): Int {
        var result = hashCode
        // When the real hash happens to be 0, this branch runs again on each call and yields the
        // same 0, which costs time but stays correct.
        if (result == 0) {
            // The hash starts from the unknown bytes and then folds in each field in constructor
            // order as result * 37 + fieldHash. A null field adds 0, so a message with only
            // ticketId set and one with only roomId set, holding the same string, still differ
            // because the value lands at a different step of the multiplication.
            result = unknownFields.hashCode()
            result = result * 37 + screenName.hashCode()
            result = result * 37 + (ticketId?.hashCode() ?: 0)
            result = result * 37 + (roomId?.hashCode() ?: 0)
            result = result * 37 + (leagueId?.hashCode() ?: 0)
            result = result * 37 + (chatId?.hashCode() ?: 0)
            result = result * 37 + (matchId?.hashCode() ?: 0)
            result = result * 37 + (referenceUserId?.hashCode() ?: 0)
            result = result * 37 + (unopenedRequestCount?.hashCode() ?: 0)
            result = result * 37 + (ticketStatus?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (rank?.hashCode() ?: 0)
            result = result * 37 + (leagueName?.hashCode() ?: 0)
            result = result * 37 + (divisionId?.hashCode() ?: 0)
            result = result * 37 + (videoId?.hashCode() ?: 0)
            result = result * 37 + (communityId?.hashCode() ?: 0)
            result = result * 37 + (analysisId?.hashCode() ?: 0)
            result = result * 37 + (competitionId?.hashCode() ?: 0)
            // An enum's hashCode is the JVM identity hash, so this value, and with it the whole
            // hash, can differ between processes and should not be stored or sent.
            result = result * 37 + postType.hashCode()
            hashCode = result
        }
        return result
    }

    // Only screenName goes through sanitize. Null wrapper fields are left out of the
    // text, while screenName and postType always appear. An empty ticketId still shows as
    // "ticketId=".
    override fun toString(): String {
        // Fields are added in tag order. unknownFields never appears in the text. For a message
        // with only rank = 2 set, the text ends with "rank=2, postType=POST_TYPE_UNSPECIFIED}".
        val result = mutableListOf<String>()
        result += """screenName=${sanitize(screenName)}"""
        if (ticketId != null) result += """ticketId=$ticketId"""
        if (roomId != null) result += """roomId=$roomId"""
        if (leagueId != null) result += """leagueId=$leagueId"""
        if (chatId != null) result += """chatId=$chatId"""
        if (matchId != null) result += """matchId=$matchId"""
        if (referenceUserId != null) result += """referenceUserId=$referenceUserId"""
        if (unopenedRequestCount != null) result += """unopenedRequestCount=$unopenedRequestCount"""
        if (ticketStatus != null) result += """ticketStatus=$ticketStatus"""
        if (type != null) result += """type=$type"""
        if (rank != null) result += """rank=$rank"""
        if (leagueName != null) result += """leagueName=$leagueName"""
        if (divisionId != null) result += """divisionId=$divisionId"""
        if (videoId != null) result += """videoId=$videoId"""
        if (communityId != null) result += """communityId=$communityId"""
        if (analysisId != null) result += """analysisId=$analysisId"""
        if (competitionId != null) result += """competitionId=$competitionId"""
        result += """postType=$postType"""
        // joinToString wraps the parts in the class name and braces even when only the two fields
        // that are always present exist.
        return result.joinToString(prefix = "ScreenOpenSocialOpen{", separator = ", ", postfix = "}")
    }

    // Holds the single adapter shared by all instances, the Android Parcelable creator built on
    // it, and the serialization id.
    companion object {
        /**
         * Every instance passes ADAPTER to the AndroidMessage super constructor, and CREATOR uses
         * it too. LENGTH_DELIMITED is used because an embedded message is written as
         * length-prefixed bytes. The null argument means the message type has no identity value,
         * unlike the scalar adapters. "analytics.proto" is recorded as the schema file name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ScreenOpenSocialOpen> = object : ProtoAdapter<ScreenOpenSocialOpen>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScreenOpenSocialOpen::class, 
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.ScreenOpenSocialOpen", 
            Syntax.PROTO_3, 
            null, 
            "analytics.proto"
        ) {
            // This must equal the exact byte count that encode writes, because Wire uses it for
            // length prefixes when this message is nested. It starts from the raw unknown bytes,
            // which are re-emitted unchanged. Example: screenName "home" adds 1 key byte, 1 length
            // byte and 4 data bytes, which is 6 in total. Tags 1 to 15 need a one-byte key, but
            // tag 18 needs two, because 18 << 3 = 144 does not fit in one varint byte.
            override fun encodedSize(value: ScreenOpenSocialOpen): Int {
                var size = value.unknownFields.size
                // The skip conditions here mirror encode exactly. If one side writes a field the
                // other does not count, the length prefix of any enclosing message would be wrong.
                if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.screenName)
                if (value.ticketId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.ticketId)
                if (value.roomId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.roomId)
                if (value.leagueId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.leagueId)
                if (value.chatId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.chatId)
                if (value.matchId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.matchId)
                if (value.referenceUserId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.referenceUserId)
                if (value.unopenedRequestCount != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(8, value.unopenedRequestCount)
                if (value.ticketStatus != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.ticketStatus)
                if (value.type != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.type)
                if (value.rank != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(11, value.rank)
                if (value.leagueName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.leagueName)
                if (value.divisionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, value.divisionId)
                if (value.videoId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.videoId)
                if (value.communityId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(15, value.communityId)
                if (value.analysisId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(16, value.analysisId)
                if (value.competitionId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(17, value.competitionId)
                if (value.postType != PostType.POST_TYPE_UNSPECIFIED) size += PostType.ADAPTER.encodedSizeWithTag(18, value.postType)
                return size
            }

            // The forward writer gets the fields in ascending tag order, skipping the default
            // screenName, null wrappers and an unspecified postType.
            override fun encode(writer: ProtoWriter, value: ScreenOpenSocialOpen) {
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
                if (value.ticketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.ticketId)
                if (value.roomId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.roomId)
                if (value.leagueId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.leagueId)
                if (value.chatId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.chatId)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.matchId)
                if (value.referenceUserId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.referenceUserId)
                if (value.unopenedRequestCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 8, value.unopenedRequestCount)
                if (value.ticketStatus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.ticketStatus)
                if (value.type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.type)
                if (value.rank != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.rank)
                if (value.leagueName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.leagueName)
                if (value.divisionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.divisionId)
                if (value.videoId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.videoId)
                if (value.communityId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.communityId)
                if (value.analysisId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16, value.analysisId)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 17, value.competitionId)
                if (value.postType != PostType.POST_TYPE_UNSPECIFIED) PostType.ADAPTER.encodeWithTag(writer, 18, value.postType)
                // Unknown fields go last, so a message that had unknown tags between known ones
                // comes back with the same content but a different byte order.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite
            // order: unknownFields first, then tag 18 down to tag 1. The finished bytes match the
            // forward encode, and a new field must be inserted at the mirrored position in both
            // methods.
            override fun encode(writer: ReverseProtoWriter, value: ScreenOpenSocialOpen) {
                writer.writeBytes(value.unknownFields)
                if (value.postType != PostType.POST_TYPE_UNSPECIFIED) PostType.ADAPTER.encodeWithTag(writer, 18, value.postType)
                if (value.competitionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 17, value.competitionId)
                if (value.analysisId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 16, value.analysisId)
                if (value.communityId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 15, value.communityId)
                if (value.videoId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14, value.videoId)
                if (value.divisionId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 13, value.divisionId)
                if (value.leagueName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.leagueName)
                if (value.rank != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 11, value.rank)
                if (value.type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.type)
                if (value.ticketStatus != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.ticketStatus)
                if (value.unopenedRequestCount != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 8, value.unopenedRequestCount)
                if (value.referenceUserId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.referenceUserId)
                if (value.matchId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.matchId)
                if (value.chatId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.chatId)
                if (value.leagueId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.leagueId)
                if (value.roomId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.roomId)
                if (value.ticketId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.ticketId)
                if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
            }

            // The locals start at the same defaults as the constructor parameters, so any tag
            // missing from the input leaves that field at its default.
            @Suppress("UNCHECKED_CAST")
            override fun decode(reader: ProtoReader): ScreenOpenSocialOpen {
                var screenName: String = ""
                var ticketId: String? = null
                var roomId: String? = null
                var leagueId: String? = null
                var chatId: String? = null
                var matchId: String? = null
                var referenceUserId: String? = null
                var unopenedRequestCount: Int? = null
                var ticketStatus: String? = null
                var type: String? = null
                var rank: Int? = null
                var leagueName: String? = null
                var divisionId: String? = null
                var videoId: String? = null
                var communityId: String? = null
                var analysisId: String? = null
                var competitionId: String? = null
                var postType: PostType = PostType.POST_TYPE_UNSPECIFIED
                // forEachTag reads tags until the message ends and returns the collected unknown
                // bytes. Tags outside 1 to 18 go through readUnknownField, which saves them for
                // that return value instead of dropping them.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch assigns, so if a tag appears twice the later value wins and
                        // the earlier one is discarded.
                        1 -> screenName = ProtoAdapter.STRING.decode(reader)
                        2 -> ticketId = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> roomId = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> leagueId = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> chatId = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> matchId = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> referenceUserId = ProtoAdapter.STRING_VALUE.decode(reader)
                        8 -> unopenedRequestCount = ProtoAdapter.INT32_VALUE.decode(reader)
                        9 -> ticketStatus = ProtoAdapter.STRING_VALUE.decode(reader)
                        10 -> type = ProtoAdapter.STRING_VALUE.decode(reader)
                        11 -> rank = ProtoAdapter.INT32_VALUE.decode(reader)
                        12 -> leagueName = ProtoAdapter.STRING_VALUE.decode(reader)
                        13 -> divisionId = ProtoAdapter.STRING_VALUE.decode(reader)
                        14 -> videoId = ProtoAdapter.STRING_VALUE.decode(reader)
                        15 -> communityId = ProtoAdapter.STRING_VALUE.decode(reader)
                        16 -> analysisId = ProtoAdapter.STRING_VALUE.decode(reader)
                        17 -> competitionId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // When tag 18 holds a number that PostType does not know, postType keeps
                        // its previous value, which is POST_TYPE_UNSPECIFIED unless an earlier tag
                        // 18 set it. The raw number is saved as a varint unknown field under tag
                        // 18, so re-encoding writes it back after the known fields.
                        18 -> try { postType = PostType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its parameter, so reordering the constructor
                // cannot swap two same-typed values here.
                return ScreenOpenSocialOpen(
                    screenName = screenName,
                    ticketId = ticketId,
                    roomId = roomId,
                    leagueId = leagueId,
                    chatId = chatId,
                    matchId = matchId,
                    referenceUserId = referenceUserId,
                    unopenedRequestCount = unopenedRequestCount,
                    ticketStatus = ticketStatus,
                    type = type,
                    rank = rank,
                    leagueName = leagueName,
                    divisionId = divisionId,
                    videoId = videoId,
                    communityId = communityId,
                    analysisId = analysisId,
                    competitionId = competitionId,
                    postType = postType,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which each non-null wrapper field is passed through its adapter's
            // redact and null fields stay null. screenName and postType are copied unchanged, and
            // unknownFields is replaced with ByteString.EMPTY, so unread bytes never reach the
            // result.
            override fun redact(value: ScreenOpenSocialOpen): ScreenOpenSocialOpen = value.copy(
                ticketId = value.ticketId?.let(ProtoAdapter.STRING_VALUE::redact),
                roomId = value.roomId?.let(ProtoAdapter.STRING_VALUE::redact),
                leagueId = value.leagueId?.let(ProtoAdapter.STRING_VALUE::redact),
                chatId = value.chatId?.let(ProtoAdapter.STRING_VALUE::redact),
                matchId = value.matchId?.let(ProtoAdapter.STRING_VALUE::redact),
                referenceUserId = value.referenceUserId?.let(ProtoAdapter.STRING_VALUE::redact),
                unopenedRequestCount = value.unopenedRequestCount?.let(ProtoAdapter.INT32_VALUE::redact),
                ticketStatus = value.ticketStatus?.let(ProtoAdapter.STRING_VALUE::redact),
                type = value.type?.let(ProtoAdapter.STRING_VALUE::redact),
                rank = value.rank?.let(ProtoAdapter.INT32_VALUE::redact),
                leagueName = value.leagueName?.let(ProtoAdapter.STRING_VALUE::redact),
                divisionId = value.divisionId?.let(ProtoAdapter.STRING_VALUE::redact),
                videoId = value.videoId?.let(ProtoAdapter.STRING_VALUE::redact),
                communityId = value.communityId?.let(ProtoAdapter.STRING_VALUE::redact),
                analysisId = value.analysisId?.let(ProtoAdapter.STRING_VALUE::redact),
                competitionId = value.competitionId?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Android's Parcelable mechanism uses this to recreate instances.
         * AndroidMessage.newCreator reads the parcel by decoding with ADAPTER, so the parcelled
         * form is the protobuf encoding above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenOpenSocialOpen> =
            AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixing the id at 0 stops Java serialization from computing one from the class shape,
         * which changes whenever a field is added.
         */
        private const val serialVersionUID: Long = 0L
    }
}
