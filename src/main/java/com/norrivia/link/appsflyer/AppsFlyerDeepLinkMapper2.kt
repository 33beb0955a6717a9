/*
 * Converts an AppsFlyer OneLink payload into the app's DynamicLink, or into null when the payload
 * holds nothing usable. The deepLink value picks the destination, and shareParams supplies that
 * destination's fields only when it is the matching ShareParams subtype. UTM, refer-a-friend,
 * referral and analytics data are each derived on their own from the same link. Every user id is
 * passed through normalizeId before it is stored or compared.
 */
package com.norrivia.link.appsflyer

import identifiers.normalizeId

import android.net.Uri

import com.norrivia.core.link.AppTabDeepLinkData
import com.norrivia.core.link.ArticleDeepLinkData
import com.norrivia.core.link.ChallengesDeepLinkData
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.parseDeepLink
import com.norrivia.core.link.GameDeepLinkData
import com.norrivia.core.link.GamingChallengesDeepLinkData
import com.norrivia.core.link.MultiEventBetBuilderLinkData
import com.norrivia.core.link.PostDeepLinkData
import com.norrivia.core.link.SocialInboxDeepLinkData
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UnknownDeepLinkData
import com.norrivia.core.link.UserDeepLinkData
import com.norrivia.core.link.UtmParams
import com.norrivia.core.link.VideoDeepLinkData
import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLink.ReferralData


// True when the ticket's user is the named referrer.
fun isMatchingTicketShare(params: ShareParams.TicketShareParams): Boolean {
    // Both ids are normalized before comparing, so differently encoded forms of one id can still
    // match; a missing id on either side, or a missing referrerUserName, makes the result false.
    val authorUserId = params.userIdEncrypted?.normalizeId()
    val referrerUserId = params.referrerUserIdEncrypted?.normalizeId()
    return authorUserId != null && referrerUserId != null && params.referrerUserName != null && authorUserId == referrerUserId
}

/**
 * The result is assembled from five independent parts, and null is returned only when none of them
 * yields anything.
 */
@Suppress("CyclomaticComplexMethod")
internal fun AppsFlyerOneLink.toDynamicLink(): DynamicLink? {
    // Copying the properties into locals lets the later is-checks on shareParams smart-cast it.
    val deepLinkValue = deepLink
    val shareParams = this.shareParams
    // A known deepLink whose shareParams is of another subtype mostly yields null here, for
    // example "game_share" carrying TicketShareParams.
    val internalDeepLinkData: DeepLinkData? = when (deepLinkValue) {
        "game_share" -> {
            (shareParams as? ShareParams.GameShareParams)?.let {
                GameDeepLinkData(
                    gameId = it.gameId,
                    isRealPlay = it.isRealPlay
                )
            }
        }

        "ticket_share", "social_ticket_share" -> {
            (shareParams as? ShareParams.TicketShareParams)?.let { params ->
                TicketDeepLinkData(
                    path = TicketDeepLinkData.Path.TICKET,
                    ticketId = params.ticketId,
                    user = UserDeepLinkData(
                        path = UserDeepLinkData.Path.USER,
                        userId = params.userIdEncrypted?.normalizeId(),
                        username = params.userName,
                        userPhotoUrl = params.userPhotoUrl,
                        isReferrerInvite = isMatchingTicketShare(params),
                        referrerUserId = params.referrerUserIdEncrypted?.normalizeId(),
                        referrerUserName = params.referrerUserName,
                        referrerUserPhotoUrl = params.referrerUserPhotoUrl
                    ),
                    isTicketOwner = params.isTicketOwner ?: true,
                    isReferrerInvite = isMatchingTicketShare(params)
                ).apply {
                    // sourceType is set after construction rather than passed to the constructor.
                    sourceType = TicketDeepLinkData.SourceType.SHARED
                }
            }
        }

        "social_profile_share" -> {
            (shareParams as? ShareParams.UserShareParams)?.let { params ->
                UserDeepLinkData(
                    path = UserDeepLinkData.Path.USER,
                    userId = params.userIdEncrypted?.normalizeId(),
                    username = params.userName,
                    userPhotoUrl = params.userPhotoUrl,
                    isReferrerInvite = run {
                        // This applies the same rule as isMatchingTicketShare to UserShareParams,
                        // which that function does not accept.
                        val authorUserId = params.userIdEncrypted?.normalizeId()
                        val referrerUserId = params.referrerUserIdEncrypted?.normalizeId()
                        authorUserId != null && referrerUserId != null && params.referrerUserName != null && authorUserId == referrerUserId
                    },
                    referrerUserId = params.referrerUserIdEncrypted?.normalizeId(),
                    referrerUserName = params.referrerUserName,
                    referrerUserPhotoUrl = params.referrerUserPhotoUrl
                )
            }
        }

        "social_analysis_share" -> {
            // Unlike the video, article and game branches, this one always yields
            // PostDeepLinkData, with a null postId when the params are of another subtype.
            val params = shareParams as? ShareParams.AnalysisShareParams
            PostDeepLinkData(postId = params?.analysisId)
        }

        "social_post_share" -> {
            val params = shareParams as? ShareParams.PostShareParams
            PostDeepLinkData(postId = params?.postId)
        }

        "social_video_share" -> {
            (shareParams as? ShareParams.VideoShareParams)?.let { params ->
                VideoDeepLinkData(videoId = params.videoId)
            }
        }

        "web_view_articles" -> {
            (shareParams as? ShareParams.ArticleShareParams)?.let {
                ArticleDeepLinkData(articleId = it.articleId)
            }
        }

        "supersocial_home" -> AppTabDeepLinkData(path = AppTabDeepLinkData.Path.FRIENDS)

        "supersocial_profile_leaderboard" -> ChallengesDeepLinkData()

        "gaming_challenges" -> GamingChallengesDeepLinkData()

        "multi_bet_builder" -> MultiEventBetBuilderLinkData

        "supersocial_inbox_messages" -> SocialInboxDeepLinkData(page = SocialInboxDeepLinkData.Page.MESSAGES)

        else -> {
            when {
                // The match is case-sensitive: "superscore_feed" matches but "SuperScore" does
                // not. A parse that throws becomes UnknownDeepLinkData, while params of another
                // subtype give null.
                deepLinkValue?.contains("superscore", ignoreCase = false) == true ||
                    deepLinkValue == "promo_hub" -> {
                    (shareParams as? ShareParams.UriSchemeShareParams)?.let { params ->
                        val uriScheme = params.uriScheme
                        runCatching { Uri.parse(uriScheme).parseDeepLink() }
                            .getOrDefault(UnknownDeepLinkData)
                    }
                }

                else -> null
            }
        }
    }

    // Both campaign and source must be non-blank, but medium is passed as is, so it may be null or
    // blank.
    val utmParams = if (campaign.isNullOrBlank() == false && source.isNullOrBlank() == false)
        UtmParams(campaign, source, medium, null, null)
    else null

    // RafData is produced for any deepLink value, with missing ids or names replaced by empty
    // strings.
    val rafData = if (shareParams is ShareParams.RafShareParams) {
        DynamicLink.RafData(
            userIdEncrypted = shareParams.userIdEncrypted?.normalizeId().orEmpty(),
            userName = shareParams.userName.orEmpty(),
            type = shareParams.rafType
        )
    } else null

    // Referral data exists only when the referrer's id survives normalization. Game and URI-scheme
    // shares still produce a ReferralData, just with a null inner deep link. Analysis, post,
    // profile, video and refer-a-friend shares need the sharer's id, but ticket shares keep a null
    // refereeId.
    val referralData = referrerParams?.userIdEncrypted?.normalizeId()?.let { referrerId ->
        val referralDeepLink = when (shareParams) {
            is ShareParams.AnalysisShareParams -> shareParams.userIdEncrypted?.normalizeId()
                ?.let { referredId ->
                    ReferralData.DeepLinkData.Analysis(
                        analysisId = shareParams.analysisId,
                        referredId = referredId
                    )
                }

            is ShareParams.ArticleShareParams -> ReferralData.DeepLinkData.Article(articleId = shareParams.articleId)

            is ShareParams.GameShareParams -> null

            is ShareParams.PostShareParams -> shareParams.userIdEncrypted?.normalizeId()
                ?.let { referredId ->
                    ReferralData.DeepLinkData.Post(
                        postId = shareParams.postId,
                        referredId = referredId
                    )
                }

            is ShareParams.RafShareParams -> shareParams.userIdEncrypted?.normalizeId()
                ?.let { ReferralData.DeepLinkData.Raf(it) }

            is ShareParams.TicketShareParams -> ReferralData.DeepLinkData.Ticket(
                ticketId = shareParams.ticketId,
                refereeId = shareParams.userIdEncrypted?.normalizeId()
            )

            is ShareParams.UriSchemeShareParams -> null

            is ShareParams.UserShareParams -> shareParams.userIdEncrypted?.normalizeId()
                ?.let { ReferralData.DeepLinkData.Profile(refereeId = it) }

            is ShareParams.VideoShareParams -> shareParams.userIdEncrypted?.normalizeId()
                ?.let { ReferralData.DeepLinkData.Video(shareParams.videoId, it) }

            // With no shareParams the referral keeps only the referrer id and the raw deepLink
            // value.
            null -> null
        }

        ReferralData(
            referrerId,
            deepLinkValue,
            referralDeepLink,
        )
    }

    // This is built even when every analytics field is null, and it plays no part in deciding
    // whether a link is returned.
    val analyticsData = DynamicLink.AnalyticsData(
        trackingDeepLink = analyticsParams?.shareParams,
        promoCode = analyticsParams?.promoCode,
        referralParams = analyticsParams?.referralParams,
    )

    // A payload whose only content is a non-blank promoCode still produces a DynamicLink, with
    // every other part null.
    return if (
        internalDeepLinkData != null
            || utmParams != null
            || rafData != null
            || referralData != null
            || promoCode.isNullOrBlank() == false
    ) {
        // The original OneLink is kept on the result, so its raw fields stay reachable after
        // mapping.
        DynamicLink(
            deepLinkData = internalDeepLinkData,
            utmParams = utmParams,
            rafData = rafData,
            appsFlyerOneLink = this,
            referralData = referralData,
            analyticsData = analyticsData
        )
    } else null
}
