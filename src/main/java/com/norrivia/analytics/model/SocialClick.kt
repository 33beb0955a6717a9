/*
 * Defines an immutable protobuf message for a social click analytics event, together with the Wire
 * ProtoAdapter that sizes, writes, reads and redacts it. The primary constructor holds the fields
 * and checks the two oneof groups: element, tags 101 to 103, and social_toggle, tags 201 and 202.
 * Every path that builds an instance, including copy and decode, goes through those checks.
 * ADAPTER is shared by serialization and by the Parcelable CREATOR, so its encodedSize, both
 * encode methods and decode must agree on the same tags and presence rules. equals, hashCode and
 * toString each walk the full field list, so a new field has to be added in every one of these
 * places.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * The nullable string and int fields use the google.protobuf wrapper adapters STRING_VALUE and
 * INT32_VALUE, so null means absent while an empty string or 0 is still a present value.
 * contentType is a plain proto3 enum whose default CONTENT_TYPE_UNSPECIFIED is left off the wire.
 * The fields tagged 101 to 103 and 201 to 202 belong to the oneofs element and social_toggle.
 * unknownFields keeps the raw bytes of tags this class does not read.
 */
class SocialClick(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "screenName",
        schemaIndex = 0,
    )
    val screenName: String? = null,
    @field:WireField(
        tag = 101,
        adapter = "com.norrivia.analytics.model.FeedExploreSection#ADAPTER",
        jsonName = "feedExploreSection",
        oneofName = "element",
        schemaIndex = 1,
    )
    val feedExploreSection: FeedExploreSection? = null,
    @field:WireField(
        tag = 102,
        adapter = "com.norrivia.analytics.model.TicketDetailsBetsPosition#ADAPTER",
        jsonName = "ticketDetailsBetsPosition",
        oneofName = "element",
        schemaIndex = 2,
    )
    val ticketDetailsBetsPosition: TicketDetailsBetsPosition? = null,
    @field:WireField(
        tag = 103,
        adapter = "com.norrivia.analytics.model.BettingRoomFilters#ADAPTER",
        jsonName = "bettingRoomFilters",
        oneofName = "element",
        schemaIndex = 3,
    )
    val bettingRoomFilters: BettingRoomFilters? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "referencePlayerCode",
        schemaIndex = 4,
    )
    val referencePlayerCode: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "referenceTicketCode",
        schemaIndex = 5,
    )
    val referenceTicketCode: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "analysisId",
        schemaIndex = 6,
    )
    val analysisId: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "videoId",
        schemaIndex = 7,
    )
    val videoId: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "articleId",
        schemaIndex = 8,
    )
    val articleId: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "communityId",
        schemaIndex = 9,
    )
    val communityId: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "commentId",
        schemaIndex = 10,
    )
    val commentId: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "oddId",
        schemaIndex = 11,
    )
    val oddId: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.norrivia.analytics.model.ContentType#ADAPTER",
        jsonName = "contentType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
    )
    val contentType: ContentType = ContentType.CONTENT_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 13,
    )
    val rank: Int? = null,
    @field:WireField(
        tag = 201,
        adapter = "com.norrivia.analytics.model.FollowToggle#ADAPTER",
        jsonName = "followToggle",
        oneofName = "social_toggle",
        schemaIndex = 14,
    )
    val followToggle: FollowToggle? = null,
    @field:WireField(
        tag = 202,
        adapter = "com.norrivia.analytics.model.SubscribeToggle#ADAPTER",
        jsonName = "subscribeToggle",
        oneofName = "social_toggle",
        schemaIndex = 15,
    )
    val subscribeToggle: SubscribeToggle? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SocialClick, Nothing>(ADAPTER, unknownFields) {
    // Runs on every construction, so direct calls, copy and decode all fail with
    // IllegalArgumentException when a oneof has more than one member set.
    init {
        // countNonNull counts the members that are set. With feedExploreSection and
        // bettingRoomFilters both set it returns 2, which fails; one member or none passes.
        require(countNonNull(feedExploreSection, ticketDetailsBetsPosition, bettingRoomFilters) <= 1) {
            "At most one of feed_explore_section, ticket_details_bets_position, betting_room_filters may be non-null"
        }
        // The social_toggle group is checked on its own, so one element member plus one toggle
        // member together is allowed.
        require(countNonNull(followToggle, subscribeToggle) <= 1) {
            "At most one of follow_toggle, subscribe_toggle may be non-null"
        }
    }

    // Hidden from Kotlin callers, and any call throws AssertionError; changed instances are built
    // with copy instead.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing {
        // Throwing here is the only way out of the method, which matches its Nothing return type;
        // no path ever yields a builder.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Builds a new instance from the current values with the given arguments replaced, so the init
    // checks run again. On a message whose followToggle is set, copy(subscribeToggle = x) throws
    // unless followToggle = null is passed as well.
    public fun copy(
        screenName: String? = this.screenName,
        feedExploreSection: FeedExploreSection? = this.feedExploreSection,
        ticketDetailsBetsPosition: TicketDetailsBetsPosition? = this.ticketDetailsBetsPosition,
        bettingRoomFilters: BettingRoomFilters? = this.bettingRoomFilters,
        referencePlayerCode: String? = this.referencePlayerCode,
        referenceTicketCode: String? = this.referenceTicketCode,
        analysisId: String? = this.analysisId,
        videoId: String? = this.videoId,
        articleId: String? = this.articleId,
        communityId: String? = this.communityId,
        commentId: String? = this.commentId,
        oddId: String? = this.oddId,
        contentType: ContentType = this.contentType,
        rank: Int? = this.rank,
        followToggle: FollowToggle? = this.followToggle,
        subscribeToggle: SubscribeToggle? = this.subscribeToggle,
        unknownFields: ByteString = this.unknownFields,
    ): SocialClick = SocialClick(screenName, feedExploreSection, ticketDetailsBetsPosition, bettingRoomFilters, referencePlayerCode, referenceTicketCode, analysisId, videoId, articleId, communityId, commentId, oddId, contentType, rank, followToggle, subscribeToggle, unknownFields)

    // Compares unknownFields before the declared fields. Two clicks with the same known values but
    // different unread bytes are therefore not equal, which keeps equals consistent with hashCode.
    public override fun equals(other: Any?): Boolean {
        // The identity shortcut skips the field-by-field walk when both sides are the same object.
        if (other === this) return true
        if (other !is SocialClick) return false
        if (unknownFields != other.unknownFields) return false
        if (screenName != other.screenName) return false
        if (feedExploreSection != other.feedExploreSection) return false
        if (ticketDetailsBetsPosition != other.ticketDetailsBetsPosition) return false
        if (bettingRoomFilters != other.bettingRoomFilters) return false
        if (referencePlayerCode != other.referencePlayerCode) return false
        if (referenceTicketCode != other.referenceTicketCode) return false
        if (analysisId != other.analysisId) return false
        if (videoId != other.videoId) return false
        if (articleId != other.articleId) return false
        if (communityId != other.communityId) return false
        if (commentId != other.commentId) return false
        if (oddId != other.oddId) return false
        if (contentType != other.contentType) return false
        if (rank != other.rank) return false
        if (followToggle != other.followToggle) return false
        if (subscribeToggle != other.subscribeToggle) return false
        return true
    }

    // Caches the combined hash in the hashCode field inherited from the Wire message base class,
    // where 0 means not yet computed. A result that happens to be exactly 0 is recomputed on every
    // call.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Starts from unknownFields and folds in each field in declaration order with a factor
            // of 37, counting null as 0. contentType is non-null, so its hash is always folded in
            // directly.
            result = unknownFields.hashCode()
            result = result * 37 + (screenName?.hashCode() ?: 0)
            result = result * 37 + (feedExploreSection?.hashCode() ?: 0)
            result = result * 37 + (ticketDetailsBetsPosition?.hashCode() ?: 0)
            result = result * 37 + (bettingRoomFilters?.hashCode() ?: 0)
            result = result * 37 + (referencePlayerCode?.hashCode() ?: 0)
            result = result * 37 + (referenceTicketCode?.hashCode() ?: 0)
            result = result * 37 + (analysisId?.hashCode() ?: 0)
            result = result * 37 + (videoId?.hashCode() ?: 0)
            result = result * 37 + (articleId?.hashCode() ?: 0)
            result = result * 37 + (communityId?.hashCode() ?: 0)
            result = result * 37 + (commentId?.hashCode() ?: 0)
            result = result * 37 + (oddId?.hashCode() ?: 0)
            result = result * 37 + contentType.hashCode()
            result = result * 37 + (rank?.hashCode() ?: 0)
            result = result * 37 + (followToggle?.hashCode() ?: 0)
            result = result * 37 + (subscribeToggle?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in declaration order. contentType is always listed, even at
    // its default, so a message with nothing set still prints one entry.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (screenName != null) result += """screenName=$screenName"""
        if (feedExploreSection != null) result += """feedExploreSection=$feedExploreSection"""
        if (ticketDetailsBetsPosition != null) result +=
            """ticketDetailsBetsPosition=$ticketDetailsBetsPosition"""
        if (bettingRoomFilters != null) result += """bettingRoomFilters=$bettingRoomFilters"""
        if (referencePlayerCode != null) result +=
            """referencePlayerCode=$referencePlayerCode"""
        if (referenceTicketCode != null) result +=
            """referenceTicketCode=$referenceTicketCode"""
        if (analysisId != null) result += """analysisId=$analysisId"""
        if (videoId != null) result += """videoId=$videoId"""
        if (articleId != null) result += """articleId=$articleId"""
        if (communityId != null) result += """communityId=$communityId"""
        if (commentId != null) result += """commentId=$commentId"""
        if (oddId != null) result += """oddId=$oddId"""
        result += """contentType=$contentType"""
        if (rank != null) result += """rank=$rank"""
        if (followToggle != null) result += """followToggle=$followToggle"""
        if (subscribeToggle != null) result += """subscribeToggle=$subscribeToggle"""
        return result.joinToString(prefix = "SocialClick{", separator = ", ", postfix = "}")
    }

    // Holds the shared adapter together with the Java serialization and Parcelable hooks that
    // depend on it.
    public companion object {
        /**
         * The single adapter is passed to the superclass constructor and to CREATOR. It is
         * declared length-delimited proto3, with the type URL used when packing into
         * google.protobuf.Any and analytics.proto as its source file.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<SocialClick> = object : ProtoAdapter<SocialClick>(
            FieldEncoding.LENGTH_DELIMITED,
            SocialClick::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SocialClick",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Must return exactly the number of bytes both encode methods produce, because an
            // enclosing message writes this count as the length prefix for this one.
            public override fun encodedSize(`value`: SocialClick): Int {
                // Unknown bytes are counted first because both writers copy them out unchanged.
                var size = value.unknownFields.size
                if (value.screenName != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
                    value.screenName)
                // Oneof members are passed without a null check. encodedSizeWithTag yields 0 for
                // null, while a set member is counted even when it holds its zero value, which
                // preserves oneof presence.
                size += FeedExploreSection.ADAPTER.encodedSizeWithTag(101, value.feedExploreSection)
                size += TicketDetailsBetsPosition.ADAPTER.encodedSizeWithTag(102, value.ticketDetailsBetsPosition)
                size += BettingRoomFilters.ADAPTER.encodedSizeWithTag(103, value.bettingRoomFilters)
                if (value.referencePlayerCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
                    value.referencePlayerCode)
                if (value.referenceTicketCode != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
                    value.referenceTicketCode)
                if (value.analysisId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5,
                    value.analysisId)
                if (value.videoId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
                    value.videoId)
                if (value.articleId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7,
                    value.articleId)
                if (value.communityId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8,
                    value.communityId)
                if (value.commentId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9,
                    value.commentId)
                if (value.oddId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10,
                    value.oddId)
                // contentType follows OMIT_IDENTITY: CONTENT_TYPE_UNSPECIFIED adds nothing here.
                // This matches encode, and decode restores that default when tag 11 is absent.
                if (value.contentType != ContentType.CONTENT_TYPE_UNSPECIFIED) size += ContentType.ADAPTER.encodedSizeWithTag(11,
                    value.contentType)
                if (value.rank != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(12,
                    value.rank)
                size += FollowToggle.ADAPTER.encodedSizeWithTag(201, value.followToggle)
                size += SubscribeToggle.ADAPTER.encodedSizeWithTag(202, value.subscribeToggle)
                return size
            }

            // Writes the fields with tags up to 12 in ascending order, then the oneof members 101
            // to 202, then the unknown bytes. Unread data from a decoded message is therefore
            // written back after the known fields.
            public override fun encode(writer: ProtoWriter, `value`: SocialClick) {
                // Each wrapper string is written only when non-null, so an empty string is sent as
                // a present value while null leaves its tag out.
                if (value.screenName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
                    value.screenName)
                if (value.referencePlayerCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer,
                    3, value.referencePlayerCode)
                if (value.referenceTicketCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer,
                    4, value.referenceTicketCode)
                if (value.analysisId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
                    value.analysisId)
                if (value.videoId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
                    value.videoId)
                if (value.articleId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
                    value.articleId)
                if (value.communityId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
                    value.communityId)
                if (value.commentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
                    value.commentId)
                if (value.oddId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10,
                    value.oddId)
                if (value.contentType != ContentType.CONTENT_TYPE_UNSPECIFIED) ContentType.ADAPTER.encodeWithTag(writer, 11,
                    value.contentType)
                // rank goes through INT32_VALUE, so a rank of 0 is written as present and only
                // null omits tag 12.
                if (value.rank != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 12,
                    value.rank)
                // Each oneof adapter call writes nothing for a null value. The init checks
                // guarantee that at most one member per group produces bytes.
                FeedExploreSection.ADAPTER.encodeWithTag(writer, 101, value.feedExploreSection)
                TicketDetailsBetsPosition.ADAPTER.encodeWithTag(writer, 102,
                    value.ticketDetailsBetsPosition)
                BettingRoomFilters.ADAPTER.encodeWithTag(writer, 103, value.bettingRoomFilters)
                FollowToggle.ADAPTER.encodeWithTag(writer, 201, value.followToggle)
                SubscribeToggle.ADAPTER.encodeWithTag(writer, 202, value.subscribeToggle)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encoder. ReverseProtoWriter builds its output from the end
            // backwards, so calling the fields in exactly the reverse order yields the same byte
            // sequence. A field added to one encoder needs the matching position in the other.
            public override fun encode(writer: ReverseProtoWriter, `value`: SocialClick) {
                // Written first here so that it lands last in the output, as in the forward
                // encoder.
                writer.writeBytes(value.unknownFields)
                SubscribeToggle.ADAPTER.encodeWithTag(writer, 202, value.subscribeToggle)
                FollowToggle.ADAPTER.encodeWithTag(writer, 201, value.followToggle)
                BettingRoomFilters.ADAPTER.encodeWithTag(writer, 103, value.bettingRoomFilters)
                TicketDetailsBetsPosition.ADAPTER.encodeWithTag(writer, 102,
                    value.ticketDetailsBetsPosition)
                FeedExploreSection.ADAPTER.encodeWithTag(writer, 101, value.feedExploreSection)
                if (value.rank != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 12,
                    value.rank)
                if (value.contentType != ContentType.CONTENT_TYPE_UNSPECIFIED) ContentType.ADAPTER.encodeWithTag(writer, 11,
                    value.contentType)
                if (value.oddId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10,
                    value.oddId)
                if (value.commentId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
                    value.commentId)
                if (value.communityId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8,
                    value.communityId)
                if (value.articleId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
                    value.articleId)
                if (value.videoId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
                    value.videoId)
                if (value.analysisId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
                    value.analysisId)
                if (value.referenceTicketCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer,
                    4, value.referenceTicketCode)
                if (value.referencePlayerCode != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer,
                    3, value.referencePlayerCode)
                if (value.screenName != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
                    value.screenName)
            }

            // Starts every field at its default and overwrites it each time the reader meets its
            // tag, so a repeated tag keeps the last value read.
            public override fun decode(reader: ProtoReader): SocialClick {
                var screenName: String? = null
                var feedExploreSection: FeedExploreSection? = null
                var ticketDetailsBetsPosition: TicketDetailsBetsPosition? = null
                var bettingRoomFilters: BettingRoomFilters? = null
                var referencePlayerCode: String? = null
                var referenceTicketCode: String? = null
                var analysisId: String? = null
                var videoId: String? = null
                var articleId: String? = null
                var communityId: String? = null
                var commentId: String? = null
                var oddId: String? = null
                // Stays CONTENT_TYPE_UNSPECIFIED when tag 11 is missing, which is how the default
                // that encode omits is restored.
                var contentType: ContentType = ContentType.CONTENT_TYPE_UNSPECIFIED
                var rank: Int? = null
                var followToggle: FollowToggle? = null
                var subscribeToggle: SubscribeToggle? = null
                // forEachTag loops until the end of this message. It returns the bytes gathered
                // through readUnknownField and addUnknownField, which become the new instance's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // String fields arrive as wrapper messages decoded by STRING_VALUE. Tag 2
                        // has no case, so like any other unlisted number it goes to
                        // readUnknownField.
                        1 -> screenName = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> referencePlayerCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        4 -> referenceTicketCode = ProtoAdapter.STRING_VALUE.decode(reader)
                        5 -> analysisId = ProtoAdapter.STRING_VALUE.decode(reader)
                        6 -> videoId = ProtoAdapter.STRING_VALUE.decode(reader)
                        7 -> articleId = ProtoAdapter.STRING_VALUE.decode(reader)
                        8 -> communityId = ProtoAdapter.STRING_VALUE.decode(reader)
                        9 -> commentId = ProtoAdapter.STRING_VALUE.decode(reader)
                        10 -> oddId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // An enum number that ContentType does not recognise is not dropped. It is
                        // stored as a varint under tag 11 in unknownFields, so a value of 99 is
                        // written back by encode, while contentType keeps its earlier value.
                        11 -> try {
                            contentType = ContentType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        12 -> rank = ProtoAdapter.INT32_VALUE.decode(reader)
                        // Oneof members get the same handling for unknown numbers as contentType.
                        // A payload carrying two tags of one oneof, such as 101 and 103, sets both
                        // variables, and the constructor below then throws.
                        101 -> try {
                            feedExploreSection = FeedExploreSection.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        102 -> try {
                            ticketDetailsBetsPosition = TicketDetailsBetsPosition.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        103 -> try {
                            bettingRoomFilters = BettingRoomFilters.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        // The toggle members follow the same scheme. An unrecognised number leaves
                        // the toggle variable as it was and keeps the raw value in unknownFields.
                        201 -> try {
                            followToggle = FollowToggle.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        202 -> try {
                            subscribeToggle = SubscribeToggle.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passing everything through the primary constructor applies the oneof checks to
                // decoded data as well.
                return SocialClick(
                  screenName = screenName,
                  feedExploreSection = feedExploreSection,
                  ticketDetailsBetsPosition = ticketDetailsBetsPosition,
                  bettingRoomFilters = bettingRoomFilters,
                  referencePlayerCode = referencePlayerCode,
                  referenceTicketCode = referenceTicketCode,
                  analysisId = analysisId,
                  videoId = videoId,
                  articleId = articleId,
                  communityId = communityId,
                  commentId = commentId,
                  oddId = oddId,
                  contentType = contentType,
                  rank = rank,
                  followToggle = followToggle,
                  subscribeToggle = subscribeToggle,
                  unknownFields = unknownFields
                )
            }

            // Passes each non-null wrapper field through its adapter's redact and drops
            // unknownFields, so no unread bytes are kept. contentType and the oneof members keep
            // their values through copy's defaults.
            public override fun redact(`value`: SocialClick): SocialClick = value.copy(
                screenName = value.screenName?.let(ProtoAdapter.STRING_VALUE::redact),
                referencePlayerCode = value.referencePlayerCode?.let(ProtoAdapter.STRING_VALUE::redact),
                referenceTicketCode = value.referenceTicketCode?.let(ProtoAdapter.STRING_VALUE::redact),
                analysisId = value.analysisId?.let(ProtoAdapter.STRING_VALUE::redact),
                videoId = value.videoId?.let(ProtoAdapter.STRING_VALUE::redact),
                articleId = value.articleId?.let(ProtoAdapter.STRING_VALUE::redact),
                communityId = value.communityId?.let(ProtoAdapter.STRING_VALUE::redact),
                commentId = value.commentId?.let(ProtoAdapter.STRING_VALUE::redact),
                oddId = value.oddId?.let(ProtoAdapter.STRING_VALUE::redact),
                rank = value.rank?.let(ProtoAdapter.INT32_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version stamp for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Parcelable factory built on ADAPTER, so parcels are read back by the same decode and
         * follow its rules on unknown values and oneofs.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SocialClick> = AndroidMessage.newCreator(ADAPTER)
    }
}
