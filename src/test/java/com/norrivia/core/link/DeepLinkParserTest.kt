/*
 * Checks how parseDeepLink maps a Uri to a deep-link data type. A table test pairs a sample link
 * for each host with the class it must produce, including an unknown host and a plain https link.
 * The other tests check that query values reach the fields, that the social bet slip payload is
 * Base64-encoded JSON, and that bad payloads or missing required fields give the
 * UnknownDeepLinkData object.
 */
package com.norrivia.core.link

import android.net.Uri
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkParserTest {
    private fun parse(link: String) = Uri.parse(link).parseDeepLink()

    @Test
    fun eachHostFamilyGivesItsType() {
        val table = mapOf(
            "luckydays://dice" to DiceDeepLinkData::class,
            "luckydays://jackpots" to JackpotFeedsHubLinkData::class,
            "luckydays://web?link=https://x.test" to DefaultDeepLinkData::class,
            "luckydays://betslip?stake=2&bets[]=11,a,b,1,e1&mode=append" to BetslipDeepLinkData::class,
            "luckydays://games/casino?id=7" to GameDeepLinkData::class,
            "luckydays://event/odds?id=5" to EventDeepLinkData::class,
            "luckydays://event/highlight?asset_id=a" to EventHighlightDeepLinkData::class,
            "luckydays://tickets/ticket?id=9" to TicketDeepLinkData::class,
            "luckydays://app/live" to AppTabDeepLinkData::class,
            "luckydays://notifications?type=2" to NotificationDeepLinkData::class,
            "luckydays://promoHub/bonus" to PromoHubDeepLinkData::class,
            "luckydays://freeToPlay?gameId=3" to FreeToPlayGameDeepLinkData::class,
            "luckydays://messages?user_id=u" to SocialMessagingDeepLinkData::class,
            "luckydays://competition?competition_id=1" to CompetitionDeepLinkData::class,
            "luckydays://tournament?tournament_id=1" to TournamentDeepLinkData::class,
            "luckydays://team?id=4" to TeamDeepLinkData::class,
            "luckydays://videoHighlights?sport_id=1" to VideoHighlightsLinkData::class,
            "luckydays://user_profile/deposit?amount=5" to UserProfileDeepLinkData::class,
            "luckydays://articles/list?id=a1" to ArticleDeepLinkData::class,
            "luckydays://friends/user?user_id=u" to UserDeepLinkData::class,
            "luckydays://supersocial/posts?post_id=p" to PostDeepLinkData::class,
            "luckydays://comments/post?id=c" to CommentsDeepLinkData::class,
            "luckydays://chats" to SocialInboxDeepLinkData::class,
            "luckydays://nowhere" to UnknownDeepLinkData::class,
            "https://www.example.test/promo" to DefaultDeepLinkData::class,
        )
        // The link is passed as the assertion message, so a failure names the link that parsed to
        // the wrong class.
        table.forEach { (link, type) -> assertEquals(link, type, parse(link)::class) }
    }

    @Test
    fun queryValuesReachTheLinkFields() {
        // The list path segment becomes Path.LIST, and id becomes the article id.
        assertEquals(ArticleDeepLinkData(ArticleDeepLinkData.Path.LIST, "a1"), parse("luckydays://articles/list?id=a1"))
        // Both id and sport_id are read as integers, giving 4 and 1.
        assertEquals(TeamDeepLinkData(4, 1), parse("luckydays://team?id=4&sport_id=1"))
        // bets%5B%5D is the URL-encoded form of bets[], and system=1,x,2 includes a value that is
        // not a number.
        val betslip = parse("luckydays://betslip?stake=2&bets%5B%5D=11,a,b,1,e1&system=1,x,2") as BetslipDeepLinkData
        // The five comma fields 11,a,b,1,e1 must yield one bet holding 11, true and "e1".
        assertEquals(listOf(BetslipDeepLinkData.BetslipBetDeepLink(11, true, "e1")), betslip.bets)
        // The non-numeric x is skipped, leaving 1 and 2.
        assertEquals(listOf(1, 2), betslip.systems)
        // A link that is not an app link keeps its full text as the url.
        assertEquals("https://www.example.test/promo", (parse("https://www.example.test/promo") as DefaultDeepLinkData).url)
    }

    @Test
    fun socialBetSlipPayloadIsBase64Json() {
        // source_type "201" is the value expected to map to SourceType.BET_BUILDER below.
        val json = """{"bets":[{"uuid":"u1","event_id":"e1","is_fixed":true,"source_type":"201","selection_copy_data":null}],"systems":[2],"ticket_copy_data":null}"""
        // NO_WRAP leaves out line breaks, so the encoded text stays one unbroken query value.
        val data = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
        val link = parse("luckydays://betslip-social-app?data=$data") as SocialAppBetSlipDeepLinkData
        assertEquals(SocialAppBetSlipDeepLinkData.Bet.SourceType.BET_BUILDER, link.bets[0].sourceType)
        assertEquals("e1", link.bets[0].eventId)
    }

    @Test
    fun badPayloadsAndMissingFieldsGiveUnknown() {
        // assertSame requires the single UnknownDeepLinkData object, here for a data value that is
        // not Base64.
        assertSame(UnknownDeepLinkData, parse("luckydays://betslip-social-app?data=%%%not-base64"))
        // A team link without id gives Unknown even though sport_id is present.
        assertSame(UnknownDeepLinkData, parse("luckydays://team?sport_id=1"))
        // An unrecognised path under a known host also gives Unknown.
        assertSame(UnknownDeepLinkData, parse("luckydays://supersocial/unknown"))
    }
}
