/*
 * Turns AppsFlyer link data into an AppsFlyerOneLink. Encoded parameters are Base64-decoded and
 * read as JSON with Gson, or passed to AppsFlyerRestManager for superscore links.
 * fromConversionData first builds an AppsFlyerOneLinkData from the attribution map and then calls
 * parseOneLink, so both entry points share one decoding path.
 */
package com.norrivia.link.appsflyer

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.norrivia.link.DynamicLink
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import extensions.ifTrue
import d6.AppsFlyerRestManager

class AppsFlyerDeepLinkMapper(
    private val context: Context,
    val gson: Gson,
    private val appsFlyerRestManager: AppsFlyerRestManager,
) {
    /**
     * Picks the ShareParams subtype from the deepLink value and decodes deepLinkParams into it.
     * Every decode is wrapped in runCatching and getOrNull, so a null path, bad Base64 or JSON
     * that does not fit gives a null shareParams instead of an exception.
     */
    fun parseOneLink(data: AppsFlyerOneLinkData): AppsFlyerOneLink {
        val encodedPath = data.deepLinkParams
        // Each branch decodes the bytes with NO_WRAP Base64, builds a String from them and lets
        // Gson map the JSON to the class for that deep link. "ticket_share" and
        // "social_ticket_share" both yield TicketShareParams.
        val shareParams = when (data.deepLink) {
            "ticket_share" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.TicketShareParams::class.java) }?.getOrNull()
            "social_ticket_share" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.TicketShareParams::class.java) }?.getOrNull()
            "social_post_share" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.PostShareParams::class.java) }?.getOrNull()
            "social_video_share" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.VideoShareParams::class.java) }?.getOrNull()
            "social_profile_share" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.UserShareParams::class.java) }?.getOrNull()
            "social_analysis_share" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.AnalysisShareParams::class.java) }?.getOrNull()
            "game_share" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.GameShareParams::class.java) }?.getOrNull()
            "web_view_articles" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.ArticleShareParams::class.java) }?.getOrNull()
            "redeem_share" -> encodedPath?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ShareParams.RafShareParams::class.java) }?.getOrNull()
            else -> {
                // For example, "superscore#X1" or "promo_hub" passes this check, while "" or
                // "game" does not. A null deepLink counts as false.
                val isSuperscore = (data.deepLink?.startsWith("superscore") ?: false) ||
                    data.deepLink == "promo_hub"
                // Only for these superscore or promo hub links is the decoded string handed to
                // appsFlyerRestManager.getDecoded rather than parsed with Gson here. A failure in
                // decoding or in that call is also turned into null.
                isSuperscore.ifTrue {
                    encodedPath?.runCatching {
                        appsFlyerRestManager.getDecoded(String(Base64.decode(toByteArray(), Base64.NO_WRAP)))
                    }?.getOrNull()
                }
            }
        }

        // An explicit promoCode wins. Otherwise a deepLink starting with "superscore" becomes the
        // code with every "#" removed. For example, "superscore#X1" gives "superscoreX1", and a
        // non-superscore link gives null.
        val promoCode = data.promoCode ?: data.deepLink?.takeIf { it.startsWith("superscore") }?.replace("#", "")?.takeIf { it.isNotBlank() }
        // referrerParams goes through the same Base64 and Gson path into ReferrerParams. A missing
        // or undecodable value gives null.
        val referrerParams = data.referrerParams?.runCatching { gson.fromJson(String(Base64.decode(toByteArray(), Base64.NO_WRAP)), ReferrerParams::class.java) }?.getOrNull()

        // analyticsParams keeps the original encoded strings from data, not the decoded objects or
        // the derived promoCode.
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
    fun fromConversionData(conversionData: Map<*, *>): DynamicLink? {
        // Each field tries its primary key and then a fallback, for example "pid" before
        // "media_source". The as? casts treat values that are not strings (or not booleans, for
        // is_deferred) as missing. source, campaign, deepLink and deepLinkParams default to ""
        // rather than null. An empty deepLink therefore falls to the else branch and yields no
        // shareParams.
        return parseOneLink(
            AppsFlyerOneLinkData(
                source = conversionData["pid"] as? String ?: conversionData["media_source"] as? String ?: "",
                campaign = conversionData["c"] as? String ?: conversionData["campaign"] as? String ?: "",
                medium = conversionData["af_channel"] as? String,
                deepLink = conversionData["deep_link_value"] as? String ?: "",
                deepLinkParams = conversionData["deep_link_sub1"] as? String ?: "",
                title = conversionData["af_og_title"] as? String,
                image = conversionData["af_og_image"] as? String,
                description = conversionData["af_og_description"] as? String,
                isDeferred = conversionData["is_deferred"] as? Boolean,
                deepLinkSchema = conversionData["af_dp"] as? String,
                sourceLandingPage = conversionData["af_lp_src"] as? String,
                desktopUrl = conversionData["af_web_dp"] as? String,
                promoCode = conversionData.get("af_sub1") as? String ?: conversionData["deep_link_sub2"] as? String,
                referrerParams = conversionData["deep_link_sub3"] as? String,
            )
        ).toDynamicLink()
    }
}
