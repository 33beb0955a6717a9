package com.norrivia.link.appsflyer

import android.content.Context
import android.util.Base64
import com.google.gson.b_2
import com.norrivia.link.DynamicLink
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import extensions.ifTrue
import rest.AppsFlyerRestManager

class AppsFlyerDeepLinkMapper(
    private val context: Context,
    private val gson: b_2,
    private val appsFlyerRestManager: AppsFlyerRestManager,
) {
    /**
     * Each decode step returns null on failure (null input, bad Base64, bad JSON) instead of
     * throwing, so a link is always returned.
     */
    fun parseOneLink(data: AppsFlyerOneLinkData): AppsFlyerOneLink {
        val encodedPath = data.deepLinkParams
        // The deepLink value picks which ShareParams subtype the Base64 JSON in deepLinkParams is
        // parsed into.
        val shareParams = when (data.deepLink) {
            "ticket_share" -> encodedPath?.runCatching { gson.d(ShareParams.TicketShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            "social_ticket_share" -> encodedPath?.runCatching { gson.d(ShareParams.TicketShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            "social_post_share" -> encodedPath?.runCatching { gson.d(ShareParams.PostShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            "social_video_share" -> encodedPath?.runCatching { gson.d(ShareParams.VideoShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            "social_profile_share" -> encodedPath?.runCatching { gson.d(ShareParams.UserShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            "social_analysis_share" -> encodedPath?.runCatching { gson.d(ShareParams.AnalysisShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            "game_share" -> encodedPath?.runCatching { gson.d(ShareParams.GameShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            "web_view_articles" -> encodedPath?.runCatching { gson.d(ShareParams.ArticleShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            "redeem_share" -> encodedPath?.runCatching { gson.d(ShareParams.RafShareParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()
            else -> {
                // Only deepLink values starting with "superscore", or exactly "promo_hub", are
                // decoded through the REST manager. Any other unmatched value leaves shareParams
                // null.
                val isSuperscore = (data.deepLink?.startsWith("superscore") ?: false) ||
                    data.deepLink == "promo_hub"
                isSuperscore.ifTrue {
                    encodedPath?.runCatching {
                        appsFlyerRestManager.getDecoded(String(Base64.decode(toByteArray(), Base64.NO_WRAP)))
                    }?.getOrNull()
                }
            }
        }

        // An explicit promoCode wins. Otherwise a superscore deepLink becomes the code with every
        // "#" removed, e.g. "superscore#abc" gives "superscoreabc".
        val promoCode = data.promoCode ?: data.deepLink?.takeIf { it.startsWith("superscore") }?.replace("#", "")?.takeIf { it.isNotBlank() }
        // Referrer data is Base64 JSON like the share params, and a failed decode leaves
        // referrerParams null.
        val referrerParams = data.referrerParams?.runCatching { gson.d(ReferrerParams::class.java, String(Base64.decode(toByteArray(), Base64.NO_WRAP))) }?.getOrNull()

        return AppsFlyerOneLink(
            source = data.source,
            campaign = data.campaign,
            medium = data.medium,
            deepLink = data.deepLink,
            shareParams = shareParams,
            promoCode = promoCode,
            referrerParams = referrerParams,
            analyticsParams = AnalyticsParams(
                shareParams = data.deepLinkParams,
                promoCode = data.promoCode,
                referralParams = data.referrerParams,
            ),
        )
    }

    // Maps AppsFlyer conversion data to a dynamic link.
    fun fromConversionData(conversionData: Map<*, *>): DynamicLink {
        // "pid" takes precedence over "media_source", "c" over "campaign", and "af_sub1" over
        // "deep_link_sub2". Missing source, campaign, deepLink and deepLinkParams become "" rather
        // than null.
        return parseOneLink(
            AppsFlyerOneLinkData(
                source = conversionData["pid"] as? String ?: conversionData["media_source"] as? String ?: "",
                campaign = conversionData["c"] as? String ?: conversionData["campaign"] as? String ?: "",
                medium = conversionData["af_channel"] as? String,
                deepLink = conversionData["deep_link_value"] as? String ?: "",
                deepLinkParams = conversionData["deep_link_sub1"] as? String ?: "",
                ogTitle = conversionData["af_og_title"] as? String,
                ogImageUrl = conversionData["af_og_image"] as? String,
                ogDescription = conversionData["af_og_description"] as? String,
                isDeferred = conversionData["is_deferred"] as? Boolean,
                afDp = conversionData["af_dp"] as? String,
                afLpSrc = conversionData["af_lp_src"] as? String,
                afWebDp = conversionData["af_web_dp"] as? String,
                afSub1 = conversionData.get("af_sub1") as? String ?: conversionData["deep_link_sub2"] as? String,
                afSub2 = conversionData["deep_link_sub3"] as? String,
            )
        ).toDynamicLink()
    }
}
