package com.norrivia.link

import com.norrivia.core.link.UtmParams
import com.norrivia.link.appsflyer.AppsFlyerOneLink

/**
 * An AppsFlyer link as the app uses it: the screen it opens, its UTM values, invite (RAF) and
 * referral data, and the promo code, which defaults to the one the OneLink carried.
 */
data class DynamicLink(
    val deepLinkData: com.norrivia.core.link.DeepLinkData?,
    val utmParams: UtmParams?,
    val rafData: RafData?,
    val appsFlyerOneLink: AppsFlyerOneLink?,
    val referralData: ReferralData?,
    val analyticsData: AnalyticsData?,
    val promoCode: String? = appsFlyerOneLink?.promoCode,
) {
    data class RafData(val userIdEncrypted: String, val userName: String, val type: String)

    data class ReferralData(val referrerId: String, val deepLinkValue: String?, val deepLinkData: DeepLinkData?) {
        sealed class DeepLinkData {
            data class Analysis(val analysisId: String?, val referredId: String) : DeepLinkData()
            data class Article(val articleId: String?) : DeepLinkData()
            data class Post(val postId: String?, val referredId: String) : DeepLinkData()
            data class Raf(val referredId: String) : DeepLinkData()
            data class Ticket(val ticketId: String?, val refereeId: String?) : DeepLinkData()
            data class Profile(val refereeId: String) : DeepLinkData()
            data class Video(val videoId: String?, val refereeId: String) : DeepLinkData()
        }
    }

    data class AnalyticsData(val trackingDeepLink: String?, val promoCode: String?, val referralParams: String?)
}
