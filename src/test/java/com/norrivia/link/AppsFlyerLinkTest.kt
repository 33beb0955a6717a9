/*
 * Checks the path from AppsFlyer conversion data to the app's deep-link objects.
 * AppsFlyerDeepLinkMapper.fromConversionData turns the map's keys into UTM values, a promo code,
 * Base64-decoded deep-link data and referral data. DeepLinkHandler receives the same map through
 * AppsFlyerListener, keeps the invite and UTM values in preference files, and on start builds the
 * OneLink API through AppsFlyerRestManager. The handler is given the trampoline scheduler and the
 * network source only hands back a plain OkHttpClient.
 */
package com.norrivia.link

import C6.ResourceConfigProvider
import I5.LinkConfig
import android.app.Application
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import app.invite.EmptyInviteLink
import app.invite.InviteLinkData
import app.link.DeepLinkHandler
import app.network.LinkDataSource
import com.google.gson.Gson
import com.norrivia.core.link.TicketDeepLinkData
import com.norrivia.core.link.UtmParams
import com.norrivia.link.appsflyer.AppsFlyerDeepLinkMapper
import com.norrivia.link.utm.UtmParamsRepository
import com.norrivia.link.utm.UtmPreferencesManager
import c6.AppConfig
import d6.AppsFlyerRestManager
import d6.DeepLinkStore
import home.AppsFlyerListener
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppsFlyerLinkTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    /**
     * Returns an OkHttpClient with default settings and no interceptors.
     */
    private val network = object : LinkDataSource {
        override fun getCacheSource(): Single<OkHttpClient> = Single.just(OkHttpClient())
    }
    /**
     * The mapper and every handler share this rest manager, so startBuildsTheOneLinkApiOnce can
     * read its lastConfig and api afterwards.
     */
    private val restManager = AppsFlyerRestManager(network, DeepLinkStore(), gson)
    private val mapper = AppsFlyerDeepLinkMapper(context, gson, restManager)

    /**
     * NO_WRAP keeps each encoded payload on one line, as one map value.
     */
    private fun base64(json: String) = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)

    /**
     * Each call builds a new handler with its own DeepLinkStore. Its UTM and invite stores still
     * read and write the application's preference files.
     */
    private fun handler() = DeepLinkHandler(
        context, LinkConfig(Schedulers.trampoline()), ResourceConfigProvider(context), restManager, DeepLinkStore(),
        mapper, UtmParamsRepository(UtmPreferencesManager(context, gson)), DynamicLinkManager(context, gson),
    )

    @Test
    fun conversionDataBecomesDynamicLinkWithUtmAndPromo() {
        // user_id is URL-encoded inside the JSON: %2B must come out as + in the user id.
        val ticket = base64("""{"ticket_id":"t9","user_id":"a%2Bb","user_name":"Ann","referrer_user_id":"a b","referrer_user_name":"Ann"}""")
        val link = mapper.fromConversionData(
            mapOf("pid" to "mail", "c" to "spring", "af_channel" to "news", "deep_link_value" to "ticket_share",
                "deep_link_sub1" to ticket, "af_sub1" to "PROMO5", "deep_link_sub3" to base64("""{"referrer_player_code":"r1"}""")),
        )!!
        // c fills the campaign, pid the source and af_channel the third field; the last two stay
        // null.
        assertEquals(UtmParams("spring", "mail", "news", null, null), link.utmParams)
        // af_sub1 becomes the promo code.
        assertEquals("PROMO5", link.promoCode)
        val data = link.deepLinkData as TicketDeepLinkData
        assertEquals("t9", data.ticketId)
        assertEquals("a+b", data.user?.userId)
        assertTrue(data.isReferrerInvite)
        assertTrue(link.isReferrerInvite2())
        // deep_link_sub3 holds Base64 JSON whose referrer_player_code becomes
        // referralData.referrerId.
        assertEquals("r1", link.referralData?.referrerId)
    }

    @Test
    fun superscoreLinkCarriesItsPromoAndAppUri() {
        val link = mapper.fromConversionData(
            mapOf("deep_link_value" to "superscore#7", "deep_link_sub1" to base64("luckydays%3A%2F%2Farticles%2Flist%3Fid%3Da1")),
        )!!
        // The # is dropped from deep_link_value superscore#7, giving superscore7.
        assertEquals("superscore7", link.promoCode)
        // deep_link_sub1 is the Base64 of a URL-encoded app link. It is decoded and parsed into an
        // ArticleDeepLinkData with id a1.
        assertEquals("a1", (link.deepLinkData as com.norrivia.core.link.ArticleDeepLinkData).articleId)
    }

    @Test
    fun badBase64AndMissingFieldsAreDropped() {
        // %% is not valid Base64, yet a link is still returned because pid and c are present.
        val link = mapper.fromConversionData(mapOf("pid" to "mail", "c" to "x", "deep_link_value" to "ticket_share", "deep_link_sub1" to "%%"))!!
        // The undecodable payload leaves no deep-link data and no share parameters.
        assertNull(link.deepLinkData)
        assertNull(link.appsFlyerOneLink?.shareParams)
        // A map with only af_status Organic gives no link at all.
        assertNull(mapper.fromConversionData(mapOf("af_status" to "Organic")))
    }

    @Test
    fun conversionReachesHandlerAndIsKept() {
        val handler = handler()
        val raf = base64("""{"user_id":"u7","user_name":"Bo","raf_type":"friend"}""")
        // The listener forwards the conversion map to the handler, which maps and keeps it.
        AppsFlyerListener(22, handler).onConversionDataSuccess(
            mutableMapOf("pid" to "sms", "c" to "invite", "deep_link_value" to "redeem_share", "deep_link_sub1" to raf),
        )
        // blockingGet waits for the Single; the redeem_share invite must come back as
        // InviteLinkData.
        val result = handler.getInviteLink(null).blockingGet().link as InviteLinkData
        // user_id from the decoded payload is kept as userIdEncrypted.
        assertEquals("u7", result.dynamicLink.rafData?.userIdEncrypted)
        // A fresh store reads the invite and the UTM values back from their preference files.
        assertEquals(result.dynamicLink.rafData, DynamicLinkManager(context, gson).lastInviteLink?.rafData)
        // c invite and pid sms are stored as campaign and source.
        assertEquals(UtmParams("invite", "sms", null, null, null), UtmPreferencesManager(context, gson).utmParams)
        // The repository's stream must start with the stored value, so blockingFirst returns at
        // once.
        assertEquals("invite", UtmParamsRepository(UtmPreferencesManager(context, gson)).observeUtmParams().blockingFirst().campaign)
    }

    @Test
    fun startBuildsTheOneLinkApiOnce() {
        val handler = handler()
        // start fills the interceptor's config, and the rest manager records the same config.
        handler.start()
        assertEquals(AppConfig("onelink-template-id"), handler.interceptor.config)
        assertEquals(handler.interceptor.config, restManager.lastConfig)
        val api = restManager.api!!
        // A second start must keep the same api instance; assertSame compares references, not
        // equality.
        handler.start()
        assertSame(api, restManager.api)
    }

    @Test
    fun failedConversionGivesNoLink() {
        val handler = handler()
        AppsFlyerListener(22, handler).onConversionDataFail("timeout")
        // After a failed conversion the handler holds no invite, so getInviteLink gives
        // EmptyInviteLink(0).
        assertEquals(EmptyInviteLink(0), handler.getInviteLink(null).blockingGet().link)
    }
}
