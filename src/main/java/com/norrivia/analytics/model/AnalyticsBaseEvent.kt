/*
 * Defines an immutable protobuf message for one analytics event and its Wire `ProtoAdapter`, which
 * turns it into bytes and back. The common context sits in plain fields: ids, session, timestamp,
 * consent flag, user, platform, version, bundle and installation id. At most one typed event
 * payload sits in the `analyticsEvent` oneof. On decode, each field tag is matched to a plain
 * field or, through `ANALYTICS_EVENT_KEYS`, to one of the oneof keys. Any other tag is kept as raw
 * bytes in `unknownFields`, so re-encoding passes it through unchanged. `CREATOR` routes Android
 * parceling through the same `ADAPTER`, so every serialized form shares one set of encoding rules.
 */
package com.norrivia.analytics.model

import android.os.Parcelable

import okio.ByteString

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.OneOf
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import java.time.Instant

/**
 * Fields marked `OMIT_IDENTITY` follow proto3 rules: a value equal to its default (empty string,
 * false, null, `UNSPECIFIED`) is not written. Decoding an absent field gives that default back.
 * `userId` and `lastRecordedScreenVisit` use the `STRING_VALUE` wrapper adapter instead, so null
 * (absent) and a present string stay distinct through a round trip. `analyticsEvent` has no
 * `WireField` annotation because the oneof keys in the companion carry its tags. `unknownFields`
 * holds raw bytes for tags this class does not know.
 */
class AnalyticsBaseEvent(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY
    )
    val id: String = "",
    val analyticsEvent: OneOf<out AnalyticsEvent<*>, *>? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "eventType",
            schemaIndex = 1,
            label = WireField.Label.OMIT_IDENTITY
    )
    val eventType: String = "",
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "sessionId",
            schemaIndex = 2,
            label = WireField.Label.OMIT_IDENTITY
    )
    val sessionId: String = "",
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
            schemaIndex = 3,
            label = WireField.Label.OMIT_IDENTITY
    )
    val timestamp: Instant? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            jsonName = "gdprAccepted",
            schemaIndex = 4,
            label = WireField.Label.OMIT_IDENTITY
    )
    val gdprAccepted: Boolean = false,
    @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            jsonName = "userId",
            schemaIndex = 5
    )
    val userId: String? = null,
    @field:WireField(
            tag = 8,
            adapter = "com.norrivia.analytics.model.AppPlatform#ADAPTER",
            jsonName = "appPlatform",
            schemaIndex = 6,
            label = WireField.Label.OMIT_IDENTITY
    )
    val appPlatform: AppPlatform = AppPlatform.UNSPECIFIED,
    @field:WireField(
            tag = 9,
            adapter = "com.norrivia.analytics.model.AppVersion#ADAPTER",
            jsonName = "appVersion",
            schemaIndex = 7,
            label = WireField.Label.OMIT_IDENTITY
    )
    val appVersion: AppVersion? = null,
    @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "appBundleId",
            schemaIndex = 8,
            label = WireField.Label.OMIT_IDENTITY
    )
    val appBundleId: String = "",
    @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "deviceInstallationId",
            schemaIndex = 9,
            label = WireField.Label.OMIT_IDENTITY
    )
    val deviceInstallationId: String = "",
    @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            jsonName = "lastRecordedScreenVisit",
            schemaIndex = 10
    )
    val lastRecordedScreenVisit: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AnalyticsBaseEvent, Nothing>(ADAPTER, unknownFields) {
    // Always throws `AssertionError`, so callers cannot get a builder; use `copy` to derive a
    // changed instance instead.
    @Deprecated("Builders are deprecated")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Key of a value held in [AnalyticsBaseEvent.analyticsEvent].
     */
    class AnalyticsEvent<T>(
        tag: Int,
        adapter: ProtoAdapter<T>,
        declaredName: String,
    ) : OneOf.Key<T>(tag, adapter, declaredName) {
        // Pairs a payload with this key, giving the `OneOf` value stored in `analyticsEvent`; the
        // key's tag is what the adapter later writes for that payload.
        fun create(value: T) = OneOf(this, value)

        // Reads one payload with this key's own adapter and wraps it via `create`.
        // `ADAPTER.decode` calls this once it has matched the incoming tag to this key.
        fun decode(reader: ProtoReader) = create(adapter.decode(reader))
    }

    // Each parameter defaults to the current value, so only named arguments change. For example,
    // `event.copy(userId = null)` gives an equal event except that `userId` is absent. `redact`
    // also builds its result through this method.
    fun copy(
        id: String = this.id,
        analyticsEvent: OneOf<out AnalyticsEvent<*>, *>? = this.analyticsEvent,
        eventType: String = this.eventType,
        sessionId: String = this.sessionId,
        timestamp: Instant? = this.timestamp,
        gdprAccepted: Boolean = this.gdprAccepted,
        userId: String? = this.userId,
        appPlatform: AppPlatform = this.appPlatform,
        appVersion: AppVersion? = this.appVersion,
        appBundleId: String = this.appBundleId,
        deviceInstallationId: String = this.deviceInstallationId,
        lastRecordedScreenVisit: String? = this.lastRecordedScreenVisit,
        unknownFields: ByteString = this.unknownFields
    ): AnalyticsBaseEvent = AnalyticsBaseEvent(id, analyticsEvent, eventType, sessionId, timestamp,
            gdprAccepted, userId, appPlatform, appVersion, appBundleId, deviceInstallationId,
            lastRecordedScreenVisit, unknownFields)

    // Two events are equal only if the retained unknown bytes and every declared field match.
    // `analyticsEvent` is compared as a `OneOf`, so the chosen key and its payload both take part.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AnalyticsBaseEvent) return false
        // Compared first, so two events with identical known fields still differ if either one
        // kept different unrecognized bytes from decoding.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (analyticsEvent != other.analyticsEvent) return false
        if (eventType != other.eventType) return false
        if (sessionId != other.sessionId) return false
        if (timestamp != other.timestamp) return false
        if (gdprAccepted != other.gdprAccepted) return false
        if (userId != other.userId) return false
        if (appPlatform != other.appPlatform) return false
        if (appVersion != other.appVersion) return false
        if (appBundleId != other.appBundleId) return false
        if (deviceInstallationId != other.deviceInstallationId) return false
        if (lastRecordedScreenVisit != other.lastRecordedScreenVisit) return false
        return true
    }

    // Caches the result in the inherited `hashCode` field, with 0 meaning "not yet computed". Each
    // step multiplies by 37 and adds the next field's hash, and null fields add 0. The order
    // follows `equals`, so equal events hash alike. If the sum happens to be 0, it is simply
    // recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + (analyticsEvent?.hashCode() ?: 0)
            result = result * 37 + eventType.hashCode()
            result = result * 37 + sessionId.hashCode()
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            result = result * 37 + gdprAccepted.hashCode()
            result = result * 37 + (userId?.hashCode() ?: 0)
            result = result * 37 + appPlatform.hashCode()
            result = result * 37 + (appVersion?.hashCode() ?: 0)
            result = result * 37 + appBundleId.hashCode()
            result = result * 37 + deviceInstallationId.hashCode()
            result = result * 37 + (lastRecordedScreenVisit?.hashCode() ?: 0)
            // Caching is valid because every property is a `val`; a changed event must be a new
            // instance, made through `copy` or decode.
            hashCode = result
        }
        return result
    }

    // Lists fields as `name=value` between `AnalyticsBaseEvent{` and `}`. Non-nullable fields
    // always appear, and nullable ones only when set. The non-nullable strings pass through
    // `sanitize`, while `userId` and `lastRecordedScreenVisit` are printed as they are. For
    // example, an event with no timestamp, user or version prints neither `timestamp=`, `userId=`
    // nor `appVersion=`.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        if (analyticsEvent != null) {
            // Printed through the `OneOf`'s own `toString`, so the payload's format depends on its
            // message type.
            result += """analyticsEvent=$analyticsEvent"""
        }
        result += """eventType=${sanitize(eventType)}"""
        result += """sessionId=${sanitize(sessionId)}"""
        if (timestamp != null) {
            result += """timestamp=$timestamp"""
        }
        result += """gdprAccepted=$gdprAccepted"""
        if (userId != null) {
            result += """userId=$userId"""
        }
        result += """appPlatform=$appPlatform"""
        if (appVersion != null) {
            result += """appVersion=$appVersion"""
        }
        result += """appBundleId=${sanitize(appBundleId)}"""
        result += """deviceInstallationId=${sanitize(deviceInstallationId)}"""
        if (lastRecordedScreenVisit != null) {
            result += """lastRecordedScreenVisit=$lastRecordedScreenVisit"""
        }
        // Joins parts with ", ", so a string containing that separator would blur field borders;
        // that is what `sanitize` on the plain strings is for.
        return result.joinToString(prefix = "AnalyticsBaseEvent{", separator = ", ", postfix = "}")
    }

    // Holds the oneof keys, the adapter that serializes this message, and the Android parcel
    // creator built from that adapter.
    companion object {
        /**
         * Each oneof key ties a protobuf field number to the payload type's `ADAPTER` and the
         * field's declared name. The number is the tag that `encode` writes and that `decode`
         * matches. Keys must use numbers distinct from each other and from the plain field tags 1
         * and 3 to 12. `decode` tests those plain tags first, so a key reusing one would never be
         * reached.
         */
        internal val ANALYTICS_EVENT_WALLET_REGISTRATION_STEP_1: AnalyticsEvent<WalletRegistrationStep1> = AnalyticsEvent(101, WalletRegistrationStep1.ADAPTER, "wallet_registration_step_1")

        internal val ANALYTICS_EVENT_ONBOARDING_APPROVAL: AnalyticsEvent<OnboardingApproval> = AnalyticsEvent(201, OnboardingApproval.ADAPTER, "onboarding_approval")

        internal val ANALYTICS_EVENT_SESSION_SESSION_START: AnalyticsEvent<SessionSessionStart> = AnalyticsEvent(301, SessionSessionStart.ADAPTER, "session_session_start")

        internal val ANALYTICS_EVENT_SESSION_SESSION_END: AnalyticsEvent<SessionSessionEnd> = AnalyticsEvent(302, SessionSessionEnd.ADAPTER, "session_session_end")

        internal val ANALYTICS_EVENT_SESSION_SESSION_TYPE: AnalyticsEvent<SessionSessionType> = AnalyticsEvent(303, SessionSessionType.ADAPTER, "session_session_type")

        internal val ANALYTICS_EVENT_SESSION_SESSION_USER: AnalyticsEvent<SessionSessionUser> = AnalyticsEvent(304, SessionSessionUser.ADAPTER, "session_session_user")

        internal val ANALYTICS_EVENT_SESSION_SESSION_PUSH_NOTIFICATIONS: AnalyticsEvent<SessionSessionPushNotifications> = AnalyticsEvent(305, SessionSessionPushNotifications.ADAPTER, "session_session_push_notifications")

        internal val ANALYTICS_EVENT_SESSION_SESSION_LOCATION: AnalyticsEvent<SessionSessionLocation> = AnalyticsEvent(306, SessionSessionLocation.ADAPTER, "session_session_location")

        internal val ANALYTICS_EVENT_SESSION_SESSION_SCREEN_VISIT: AnalyticsEvent<SessionSessionScreenVisit> = AnalyticsEvent(307, SessionSessionScreenVisit.ADAPTER, "session_session_screen_visit")

        internal val ANALYTICS_EVENT_SESSION_ATTRIBUTION: AnalyticsEvent<SessionAttribution> = AnalyticsEvent(308, SessionAttribution.ADAPTER, "session_attribution")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_STATS_OPEN: AnalyticsEvent<ScreenOpenStatsOpen> = AnalyticsEvent(401, ScreenOpenStatsOpen.ADAPTER, "screen_open_stats_open")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_SOCIAL_OPEN: AnalyticsEvent<ScreenOpenSocialOpen> = AnalyticsEvent(402, ScreenOpenSocialOpen.ADAPTER, "screen_open_social_open")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_CONTENT_OPEN: AnalyticsEvent<ScreenOpenContentOpen> = AnalyticsEvent(403, ScreenOpenContentOpen.ADAPTER, "screen_open_content_open")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_POSTBET_PLACEMENT_OPEN: AnalyticsEvent<ScreenOpenPostbetPlacementOpen> = AnalyticsEvent(404, ScreenOpenPostbetPlacementOpen.ADAPTER, "screen_open_postbet_placement_open")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_GAMING_CASINO_OPEN: AnalyticsEvent<ScreenOpenGamingCasinoOpen> = AnalyticsEvent(406, ScreenOpenGamingCasinoOpen.ADAPTER, "screen_open_gaming_casino_open")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_GAMING_LOTTO_OPEN: AnalyticsEvent<ScreenOpenGamingLottoOpen> = AnalyticsEvent(407, ScreenOpenGamingLottoOpen.ADAPTER, "screen_open_gaming_lotto_open")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_ACCOUNT_OPEN: AnalyticsEvent<ScreenOpenAccountOpen> = AnalyticsEvent(408, ScreenOpenAccountOpen.ADAPTER, "screen_open_account_open")

        internal val ANALYTICS_EVENT_CLICK: AnalyticsEvent<Click> = AnalyticsEvent(409, Click.ADAPTER, "click")

        internal val ANALYTICS_EVENT_BETSLIP_ADD_RESULT: AnalyticsEvent<BetslipAddResult> = AnalyticsEvent(410, BetslipAddResult.ADAPTER, "betslip_add_result")

        internal val ANALYTICS_EVENT_BETSLIP_SUBMIT_RESULT: AnalyticsEvent<BetslipSubmitResult> = AnalyticsEvent(411, BetslipSubmitResult.ADAPTER, "betslip_submit_result")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_OFFER_OPEN: AnalyticsEvent<ScreenOpenOfferOpen> = AnalyticsEvent(412, ScreenOpenOfferOpen.ADAPTER, "screen_open_offer_open")

        internal val ANALYTICS_EVENT_MULTIMEDIA_REQUEST_RESULT: AnalyticsEvent<MultimediaRequestResult> = AnalyticsEvent(413, MultimediaRequestResult.ADAPTER, "multimedia_request_result")

        internal val ANALYTICS_EVENT_MULTIMEDIA_CONTAINER_MANIPULATION: AnalyticsEvent<MultimediaContainerManipulation> = AnalyticsEvent(414, MultimediaContainerManipulation.ADAPTER, "multimedia_container_manipulation")

        internal val ANALYTICS_EVENT_GAMING_SEARCH_RESULTS_REFRESH: AnalyticsEvent<GamingSearchResultsRefresh> = AnalyticsEvent(415, GamingSearchResultsRefresh.ADAPTER, "gaming_search_results_refresh")

        internal val ANALYTICS_EVENT_BETSLIP_SUBMIT_INTENT: AnalyticsEvent<BetslipSubmitIntent> = AnalyticsEvent(416, BetslipSubmitIntent.ADAPTER, "betslip_submit_intent")

        internal val ANALYTICS_EVENT_BETSWIPE_INTERACTION: AnalyticsEvent<BetswipeInteraction> = AnalyticsEvent(417, BetswipeInteraction.ADAPTER, "betswipe_interaction")

        internal val ANALYTICS_EVENT_SEARCH_RESULTS_REFRESH: AnalyticsEvent<SearchResultsRefresh> = AnalyticsEvent(418, SearchResultsRefresh.ADAPTER, "search_results_refresh")

        internal val ANALYTICS_EVENT_SEARCH_QUERY_SENT: AnalyticsEvent<SearchQuerySent> = AnalyticsEvent(419, SearchQuerySent.ADAPTER, "search_query_sent")

        internal val ANALYTICS_EVENT_REGISTRATION_REQUEST_RESULT: AnalyticsEvent<RegistrationRequestResult> = AnalyticsEvent(420, RegistrationRequestResult.ADAPTER, "registration_request_result")

        internal val ANALYTICS_EVENT_NOTIFICATION: AnalyticsEvent<Notification> = AnalyticsEvent(421, Notification.ADAPTER, "notification")

        internal val ANALYTICS_EVENT_SCREEN_OPEN_CONTENT_LANDER: AnalyticsEvent<ScreenOpenContentLander> = AnalyticsEvent(422, ScreenOpenContentLander.ADAPTER, "screen_open_content_lander")

        internal val ANALYTICS_EVENT_CONTENT_LANDER_TRANSITION: AnalyticsEvent<ContentLanderTransition> = AnalyticsEvent(423, ContentLanderTransition.ADAPTER, "content_lander_transition")

        internal val ANALYTICS_EVENT_SECTION_VIEWPORT_VISIBILITY: AnalyticsEvent<SectionViewportVisibility> = AnalyticsEvent(424, SectionViewportVisibility.ADAPTER, "section_viewport_visibility")

        internal val ANALYTICS_EVENT_CAROUSEL_SLIDE: AnalyticsEvent<CarouselSlide> = AnalyticsEvent(425, CarouselSlide.ADAPTER, "carousel_slide")

        internal val ANALYTICS_EVENT_CASHOUT_AVAILABILITY_RESULT: AnalyticsEvent<CashoutAvailabilityResult> = AnalyticsEvent(426, CashoutAvailabilityResult.ADAPTER, "cashout_availability_result")

        @JvmStatic
        val ANALYTICS_EVENT_KEYS: Set<AnalyticsEvent<*>> = setOf(ANALYTICS_EVENT_WALLET_REGISTRATION_STEP_1, ANALYTICS_EVENT_ONBOARDING_APPROVAL, ANALYTICS_EVENT_SESSION_SESSION_START, ANALYTICS_EVENT_SESSION_SESSION_END, ANALYTICS_EVENT_SESSION_SESSION_TYPE, ANALYTICS_EVENT_SESSION_SESSION_USER, ANALYTICS_EVENT_SESSION_SESSION_PUSH_NOTIFICATIONS, ANALYTICS_EVENT_SESSION_SESSION_LOCATION, ANALYTICS_EVENT_SESSION_SESSION_SCREEN_VISIT, ANALYTICS_EVENT_SESSION_ATTRIBUTION, ANALYTICS_EVENT_SCREEN_OPEN_STATS_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_SOCIAL_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_CONTENT_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_POSTBET_PLACEMENT_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_GAMING_CASINO_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_GAMING_LOTTO_OPEN, ANALYTICS_EVENT_SCREEN_OPEN_ACCOUNT_OPEN, ANALYTICS_EVENT_CLICK, ANALYTICS_EVENT_BETSLIP_ADD_RESULT, ANALYTICS_EVENT_BETSLIP_SUBMIT_RESULT, ANALYTICS_EVENT_SCREEN_OPEN_OFFER_OPEN, ANALYTICS_EVENT_MULTIMEDIA_REQUEST_RESULT, ANALYTICS_EVENT_MULTIMEDIA_CONTAINER_MANIPULATION, ANALYTICS_EVENT_GAMING_SEARCH_RESULTS_REFRESH, ANALYTICS_EVENT_BETSLIP_SUBMIT_INTENT, ANALYTICS_EVENT_BETSWIPE_INTERACTION, ANALYTICS_EVENT_SEARCH_RESULTS_REFRESH, ANALYTICS_EVENT_SEARCH_QUERY_SENT, ANALYTICS_EVENT_REGISTRATION_REQUEST_RESULT, ANALYTICS_EVENT_NOTIFICATION, ANALYTICS_EVENT_SCREEN_OPEN_CONTENT_LANDER, ANALYTICS_EVENT_CONTENT_LANDER_TRANSITION,
                ANALYTICS_EVENT_SECTION_VIEWPORT_VISIBILITY, ANALYTICS_EVENT_CAROUSEL_SLIDE, ANALYTICS_EVENT_CASHOUT_AVAILABILITY_RESULT)

        /**
         * Length-delimited proto3 adapter for the whole message. The type URL, syntax and source
         * file name passed here describe the message to Wire, for example for `Any` packing. The
         * nullable argument is the identity value, left null.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AnalyticsBaseEvent> = object : ProtoAdapter<AnalyticsBaseEvent>(
                FieldEncoding.LENGTH_DELIMITED, 
                AnalyticsBaseEvent::class, 
                "type.googleapis.com/norrivia.data.analytics.clickstream.v1.AnalyticsBaseEvent",
                Syntax.PROTO_3,
                null, 
                "analytics.proto"
        ) {
            // Must stay consistent with both `encode` methods: each field counts only under the
            // same condition that writes it. Example: `id = "abc"` adds 1 tag byte, 1 length byte
            // and 3 content bytes, so 5, while `id = ""` adds nothing. The retained unknown bytes
            // are counted as they are.
            override fun encodedSize(value: AnalyticsBaseEvent): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                // The `OneOf` sizes its own tag and payload with its key's adapter; with no event
                // set this adds 0.
                size += value.analyticsEvent?.encodedSizeWithTag() ?: 0
                if (value.eventType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.eventType)
                if (value.sessionId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sessionId)
                if (value.timestamp != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.timestamp)
                // Proto3 identity rule: false is the default, so only true costs bytes; a decoded
                // false and an absent field cannot be told apart.
                if (value.gdprAccepted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.gdprAccepted)
                if (value.userId != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7, value.userId)
                // An `UNSPECIFIED` platform is never written, so it round-trips as the default
                // rather than as an explicit value.
                if (value.appPlatform != AppPlatform.UNSPECIFIED) size += AppPlatform.ADAPTER.encodedSizeWithTag(8, value.appPlatform)
                if (value.appVersion != null) size += AppVersion.ADAPTER.encodedSizeWithTag(9, value.appVersion)
                if (value.appBundleId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.appBundleId)
                if (value.deviceInstallationId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.deviceInstallationId)
                if (value.lastRecordedScreenVisit != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.lastRecordedScreenVisit)
                return size
            }

            // Forward encoding writes plain fields in ascending tag order, then the oneof payload,
            // then the unknown bytes. Decoders accept fields in any order, so placing the oneof
            // after tag 12 does not affect reading.
            override fun encode(writer: ProtoWriter, value: AnalyticsBaseEvent) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.eventType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.eventType)
                if (value.sessionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sessionId)
                if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.timestamp)
                if (value.gdprAccepted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.gdprAccepted)
                if (value.userId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.userId)
                if (value.appPlatform != AppPlatform.UNSPECIFIED) AppPlatform.ADAPTER.encodeWithTag(writer, 8, value.appPlatform)
                if (value.appVersion != null) AppVersion.ADAPTER.encodeWithTag(writer, 9, value.appVersion)
                if (value.appBundleId != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.appBundleId)
                if (value.deviceInstallationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.deviceInstallationId)
                if (value.lastRecordedScreenVisit != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.lastRecordedScreenVisit)
                // Writes the payload under its key's tag, for example 409 for a `Click`. Nothing
                // is written when no event is set.
                value.analyticsEvent?.encodeWithTag(writer)
                writer.writeBytes(value.unknownFields)
            }

            // A `ReverseProtoWriter` builds output from the end backwards, so fields are visited
            // in the exact reverse of the forward `encode`. Both paths therefore produce the same
            // byte order, with unknown bytes last. The same default-skipping conditions apply, so
            // `encodedSize` covers this path too.
            override fun encode(writer: ReverseProtoWriter, value: AnalyticsBaseEvent) {
                writer.writeBytes(value.unknownFields)
                value.analyticsEvent?.encodeWithTag(writer)
                if (value.lastRecordedScreenVisit != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12, value.lastRecordedScreenVisit)
                if (value.deviceInstallationId != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.deviceInstallationId)
                if (value.appBundleId != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.appBundleId)
                if (value.appVersion != null) AppVersion.ADAPTER.encodeWithTag(writer, 9, value.appVersion)
                if (value.appPlatform != AppPlatform.UNSPECIFIED) AppPlatform.ADAPTER.encodeWithTag(writer, 8, value.appPlatform)
                if (value.userId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7, value.userId)
                if (value.gdprAccepted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.gdprAccepted)
                if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.timestamp)
                if (value.sessionId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sessionId)
                if (value.eventType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.eventType)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Each local starts at the proto3 default, so a field missing from the input ends up
            // at its default. If a tag repeats, the later value overwrites the earlier one; the
            // same holds across oneof keys, so the last event payload read wins.
            override fun decode(reader: ProtoReader): AnalyticsBaseEvent {
                var id: String = ""
                var eventType: String = ""
                var sessionId: String = ""
                var timestamp: Instant? = null
                var gdprAccepted: Boolean = false
                var userId: String? = null
                var appPlatform: AppPlatform = AppPlatform.UNSPECIFIED
                var appVersion: AppVersion? = null
                var appBundleId: String = ""
                var deviceInstallationId: String = ""
                var lastRecordedScreenVisit: String? = null
                var analyticsEvent: OneOf<out AnalyticsEvent<*>, *>? = null
                // The token marks this message's bounds; it must be handed back to
                // `endMessageAndGetUnknownFields` once the loop ends.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // `nextTag` returns -1 once the message's bytes are used up, which is the only
                    // exit from the loop.
                    if (tag == -1) break
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        3 -> eventType = ProtoAdapter.STRING.decode(reader)
                        4 -> sessionId = ProtoAdapter.STRING.decode(reader)
                        5 -> timestamp = ProtoAdapter.INSTANT.decode(reader)
                        6 -> gdprAccepted = ProtoAdapter.BOOL.decode(reader)
                        7 -> userId = ProtoAdapter.STRING_VALUE.decode(reader)
                        // An enum number with no `AppPlatform` constant does not fail the decode.
                        // `appPlatform` keeps its value from before, which is `UNSPECIFIED` if tag
                        // 8 appeared only once. The raw number is stored as a varint unknown field
                        // under tag 8, so a re-encode writes it again unchanged.
                        8 -> try {
                            appPlatform = AppPlatform.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        9 -> appVersion = AppVersion.ADAPTER.decode(reader)
                        10 -> appBundleId = ProtoAdapter.STRING.decode(reader)
                        11 -> deviceInstallationId = ProtoAdapter.STRING.decode(reader)
                        12 -> lastRecordedScreenVisit = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> {
                            // Any other tag is either one of the oneof event keys or an unknown field.
                            val analyticsEventKey = ANALYTICS_EVENT_KEYS.find { tag == it.tag }
                            if (analyticsEventKey != null) {
                                // Replaces any payload decoded earlier, so only one oneof value
                                // survives even if the input holds several event tags.
                                analyticsEvent = analyticsEventKey.decode(reader)
                            } else {
                                // Keeps the field's bytes so they become part of `unknownFields`
                                // and are written back out on encode.
                                reader.readUnknownField(tag)
                            }
                        }
                    }
                }
                // Closes the message started with `token` and returns every field collected by
                // `readUnknownField` or `addUnknownField`.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return AnalyticsBaseEvent(
                    id = id,
                    analyticsEvent = analyticsEvent,
                    eventType = eventType,
                    sessionId = sessionId,
                    timestamp = timestamp,
                    gdprAccepted = gdprAccepted,
                    userId = userId,
                    appPlatform = appPlatform,
                    appVersion = appVersion,
                    appBundleId = appBundleId,
                    deviceInstallationId = deviceInstallationId,
                    lastRecordedScreenVisit = lastRecordedScreenVisit,
                    unknownFields = unknownFields
                )
            }

            // Builds a redacted copy by passing each set nullable field (`timestamp`, `userId`,
            // `appVersion`, `lastRecordedScreenVisit`) through its own adapter's `redact`. Null
            // fields stay null, and unknown bytes are dropped. Every other field, including
            // `analyticsEvent` and the plain id strings, is carried over by `copy` with its value
            // kept.
            override fun redact(value: AnalyticsBaseEvent): AnalyticsBaseEvent = value.copy(
                timestamp = value.timestamp?.let(ProtoAdapter.INSTANT::redact),
                userId = value.userId?.let(ProtoAdapter.STRING_VALUE::redact),
                appVersion = value.appVersion?.let(AppVersion.ADAPTER::redact),
                lastRecordedScreenVisit = value.lastRecordedScreenVisit?.let(ProtoAdapter.STRING_VALUE::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the message class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Android `Parcelable` support: parceling goes through `ADAPTER`, so a parceled event
         * follows the same encode and decode rules as the byte form, unknown fields included.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<AnalyticsBaseEvent> = AndroidMessage.newCreator(ADAPTER)
    }
}
