/*
 * Turns an incoming Android Uri into a DeepLinkData value that describes where the app should
 * navigate. parseDeepLink picks a branch by the URI host. Simple hosts map straight to objects,
 * and richer hosts go to private parse helpers that read the path and query parameters. Path
 * segments and some query values are matched against nested enum names through findEnum. Any
 * exception thrown while parsing, in the dispatcher or in a helper, is caught once at the top and
 * becomes UnknownDeepLinkData.
 */
package com.norrivia.core.link

import android.net.Uri
import android.net.UrlQuerySanitizer
import android.util.Base64
import kotlin.enums.EnumEntries
import kotlinx.serialization.json.Json

/**
 * Shared decoder used only for the social-app betslip payload; ignoreUnknownKeys lets payloads
 * carrying extra fields still decode instead of throwing.
 */
private val json = Json { ignoreUnknownKeys = true }

/**
 * Strips one leading slash and compares names ignoring case, so the path "/home" or the value
 * "Home" both match an entry named HOME. A null value never matches and yields null. A nested path
 * such as "/a/b" becomes "a/b" and matches nothing.
 */
private fun <T : Enum<T>> findEnum(values: EnumEntries<T>, value: String?): T? {
    return values.find { it.name.equals(value?.removePrefix("/"), ignoreCase = true) }
}

/**
 * Host names are compared as exact, case-sensitive strings ("liveCasino", not "livecasino"). The
 * scheme is not checked for known hosts, so an https link whose host is "dice" still takes the
 * dice branch.
 */
fun Uri.parseDeepLink(): DeepLinkData {
    // Anything thrown below, such as the `!!` on the team id when "id" is absent or non-numeric,
    // is swallowed by getOrDefault and reported as UnknownDeepLinkData.
    return runCatching {
        when (host) {
            "dice" -> DiceDeepLinkData
            "lotto" -> LottoDeepLinkData
            "bingo" -> BingoDeepLinkData
            "web" -> DefaultDeepLinkData(getQueryParameter("link") ?: "")
            "betslip" -> parseBetslipLink(this)
            "games" -> parseGamesLink(this)
            "event" -> parseEventLink(this)
            "tickets" -> parseTicketsLink(this)
            "casino" -> CasinoDeepLinkData
            "liveCasino" -> LiveCasinoDeepLinkData
            "app" -> {
                val path = findEnum(AppTabDeepLinkData.Path.entries, this.path)
                    ?: findEnum(AppTabDeepLinkData.Path.entries, getQueryParameter("screen"))
                // A missing or non-numeric sport_id gives null rather than failing the whole link.
                val sportId = getQueryParameter("sport_id")?.toIntOrNull()
                AppTabDeepLinkData(path, sportId = sportId)
            }
            "notifications" -> NotificationDeepLinkData(
                bucketId = getQueryParameter("bucket_id"),
                notificationType = getQueryParameter("type")?.toIntOrNull(),
            )
            "promoHub" -> parsePromoHubLink(this)
            "refer-a-friend" -> ReferFriendDeepLinkData
            "freeToPlay" -> FreeToPlayGameDeepLinkData(
                gameId = getQueryParameter("gameId"),
                isLoginRequired = getQueryParameter("shouldLoginToPlay").toBoolean(),
            )

            "messages" -> SocialMessagingDeepLinkData(
                targetId = getQueryParameter("user_id"),
                page = getQueryParameter("page"),
                highlightMessageId = getQueryParameter("message_id"),
                isStatusRequested = getQueryParameter("chat_user_status")
                    ?.toIntOrNull() == 2,
            )
            "competition" -> parseCompetitionLink(this)
            "tournament" -> parseTournamentLink(this)
            "team" -> TeamDeepLinkData(
                teamId = getQueryParameter("id")!!.toInt(),
                sportBetRadarId = getQueryParameter("sport_id")?.toIntOrNull(),
            )
            "multiBetBuilder" -> MultiEventBetBuilderLinkData
            "superAdvantage" -> SuperAdvantagePagesLinkData
            "betslip-social-app" -> parseSocialAppBetSlipLink(this)
            "adventCalendar" -> AdventCalendarDeepLinkData

            "videoHighlights" -> VideoHighlightsLinkData(
                sportId = getQueryParameter("sport_id"),
            )

            "user_profile" -> UserProfileDeepLinkData(
                path = findEnum(UserProfileDeepLinkData.Path.entries, this.path),
                amount = getQueryParameter("amount")?.toDoubleOrNull(),
            )
            "articles" -> ArticleDeepLinkData(
                path = findEnum(ArticleDeepLinkData.Path.entries, this.path),
                articleId = getQueryParameter("id"),
            )
            "friends" -> UserDeepLinkData(
                path = findEnum(UserDeepLinkData.Path.entries, this.path),
                userId = getQueryParameter("user_id"),
            )
            "superSpin" -> SuperSpinDeepLinkData
            "jackpots" -> JackpotFeedsHubLinkData

            "supersocial" -> parseSuperSocialLink(this)
            "comments" -> CommentsDeepLinkData(
                path = findEnum(CommentsDeepLinkData.Path.entries, this.path),
                targetId = getQueryParameter("id"),
                commentId = getQueryParameter("comment_id"),
                pageId = getQueryParameter("page"),
                sportId = getQueryParameter("sport_id"),
            )

            "inbox" -> SocialInboxDeepLinkData(SocialInboxDeepLinkData.Page.MESSAGES)
            "chats" -> SocialInboxDeepLinkData(SocialInboxDeepLinkData.Page.REQUESTS)
            else -> if (!host.isNullOrBlank() && (scheme == "http" || scheme == "https")) {
                    // treat every http/https link as a web link
                    DefaultDeepLinkData(toString())
                } else {
                    // Reached for unhandled hosts that are not http/https, and for http/https URIs
                    // with a blank or missing host.
                    UnknownDeepLinkData
                }
        }
    }.getOrDefault(UnknownDeepLinkData)
}

/**
 * Builds a betslip from a stake, system sizes and repeated bets[] entries. It reads them through
 * UrlQuerySanitizer because Uri.getQueryParameter returns only the first value of a repeated
 * parameter.
 */
private fun parseBetslipLink(uri: Uri): BetslipDeepLinkData {
    // Encoded brackets of the bets array parameter are decoded before parsing
    fun sanitizeUri(uri: Uri): Uri {
        // Only the bracket escapes are rewritten, so the parameter name arrives as the literal
        // "bets[]" that the filter below compares against.
        val uriStr = uri.toString()
            .replace("%5B", "[")
            .replace("%5D", "]")

        return Uri.parse(uriStr)
    }

    val sanitizedUri = sanitizeUri(uri)
    // parameterList keeps every name/value pair in order, including duplicates, which is what lets
    // several bets survive.
    val sanitizer = UrlQuerySanitizer(sanitizedUri.toString())

    // A missing or non-numeric stake becomes null; surrounding spaces are trimmed first.
    val stake = sanitizer.getValue("stake")?.trim()?.toDoubleOrNull()

    // Each bets[] value is a comma list, e.g. "123,x,y,1,456" gives matchId 123, fix true and
    // uuid "456". A value with fewer than five fields, or a non-numeric first field, throws
    // inside runCatching and that bet is dropped.
    val bets = sanitizer.parameterList
        .filter { it.mParameter == "bets[]" }
        .mapNotNull { pair ->
            // 0 index = bet_id
            // 3 index = is_bet flag
            // 4 index = event_id
            val params = pair.mValue.split(",")

            // The fourth field only sets fix, and a missing or non-numeric fourth field just gives
            // false without dropping the bet. The second and third fields are never read.
            runCatching {
                BetslipDeepLinkData.BetslipBetDeepLink(
                    matchId = params[0].toLong(),
                    fix = params.getOrNull(3)?.toIntOrNull() == 1,
                    uuid = params[4].trim(),
                )
            }.getOrNull()
        }

    // "1,a,3" gives [1, 3], since entries that are not integers are skipped. A missing parameter
    // gives an empty list.
    val system = sanitizer.getValue("system")?.trim()
        ?.split(",")
        ?.mapNotNull { it.toIntOrNull() }
        ?: emptyList()

    // createdMillis records the parse time, not anything from the link. mode is read from the
    // unsanitized uri, which is equivalent because only bracket escapes differ.
    return BetslipDeepLinkData(
        stake = stake,
        systems = system,
        bets = bets,
        createdMillis = System.currentTimeMillis(),
        mode = findEnum(BetslipDeepLinkData.ModeType.entries, uri.getQueryParameter("mode")),
    )
}

/**
 * category_id wins over section_id when both are present. is_real_play defaults to true when
 * absent, and Android treats only "false" or "0" as false.
 */
private fun parseGamesLink(uri: Uri) =
    GameDeepLinkData(
        path = findEnum(GameDeepLinkData.Path.entries, uri.path),
        gameId = uri.getQueryParameter("id"),
        gameExternalId = uri.getQueryParameter("externalId"),
        sectionId = uri.getQueryParameter("category_id") ?: uri.getQueryParameter("section_id"),
        isRealPlay = uri.getBooleanQueryParameter("is_real_play", true),
    )

/**
 * Each id is parsed as an Int and becomes null when missing or non-numeric, so a partial link
 * still yields a data object.
 */
private fun parseCompetitionLink(uri: Uri): CompetitionDeepLinkData {
    val competitionId = uri.getQueryParameter("competition_id")?.toIntOrNull()
    val seasonId = uri.getQueryParameter("season_id")?.toIntOrNull()
    val marketGroupId = uri.getQueryParameter("market_group_id")?.toIntOrNull()
    // Only the exact lowercase values "offer" and "outrights" select a tab; anything else,
    // including absence, leaves targetTab null.
    val targetTab = when (uri.getQueryParameter("tournament_tab")) {
        "offer" -> CompetitionDeepLinkData.TargetTab.OFFER
        "outrights" -> CompetitionDeepLinkData.TargetTab.OUTRIGHTS
        else -> null
    }

    return CompetitionDeepLinkData(
       competitionBetRadarId = competitionId,
       seasonBetRadarId = seasonId,
       outrightsInitialMarketGroupId = marketGroupId,
       targetTab = targetTab,
    )
}

/**
 * Mirrors parseCompetitionLink with different parameter names, including sport_id and category_id,
 * but reads the same "tournament_tab" key.
 */
private fun parseTournamentLink(uri: Uri): TournamentDeepLinkData {
    val tournamentId = uri.getQueryParameter("tournament_id")?.toIntOrNull()
    val categoryId = uri.getQueryParameter("category_id")?.toIntOrNull()
    val sportId = uri.getQueryParameter("sport_id")?.toIntOrNull()
    val marketGroupId = uri.getQueryParameter("market_group_id")?.toIntOrNull()
    val targetTab = when (uri.getQueryParameter("tournament_tab")) {
        "offer" -> TournamentDeepLinkData.TargetTab.OFFER
        "outrights" -> TournamentDeepLinkData.TargetTab.OUTRIGHTS
        else -> null
    }

    return TournamentDeepLinkData(
        axilisTournamentId = tournamentId,
        axilisCategoryId = categoryId,
        axilisSportId = sportId,
        outrightsInitialMarketGroupId = marketGroupId,
        targetTab = targetTab,
    )
}

/**
 * Splits event links into two shapes: the exact path "/highlight" builds highlight data, and every
 * other path builds a regular event page.
 */
private fun parseEventLink(uri: Uri): DeepLinkData {
    return if (uri.path == "/highlight") {
        val platformId = uri.getQueryParameter("platform_id")
        val sportId = uri.getQueryParameter("sport_id")
        val fixtureId = uri.getQueryParameter("fixture_id")
        val competitionId = uri.getQueryParameter("asset_id")
        val highlightId = uri.getQueryParameter("highlight_id")
        // Unknown or missing target_tab values fall back to ODDS, the same as an explicit "odds".
        val tab = when (uri.getQueryParameter("target_tab")) {
            "lineups" -> EventHighlightDeepLinkData.TargetTab.LINEUPS
            "point_by_point" -> EventHighlightDeepLinkData.TargetTab.POINT_BY_POINT
            "stats" -> EventHighlightDeepLinkData.TargetTab.STATS
            "odds" -> EventHighlightDeepLinkData.TargetTab.ODDS
            "h2h" -> EventHighlightDeepLinkData.TargetTab.H2H
            else -> EventHighlightDeepLinkData.TargetTab.ODDS
        }
        // Only the exact value "betradar" selects BET_RADAR; any other value, or none, selects
        // OPTA.
        val provider = when (uri.getQueryParameter("provider")) {
            "betradar" -> EventHighlightDeepLinkData.Provider.BET_RADAR
            else -> EventHighlightDeepLinkData.Provider.OPTA
        }

        EventHighlightDeepLinkData(
            matchId = platformId,
            sportId = sportId,
            fixtureId = fixtureId,
            assetId = competitionId,
            highlightId = highlightId,
            targetTab = tab,
            provider = provider,
        )
    } else {
        // The event id is a Long; a non-numeric id becomes null rather than failing the link.
        val eventId = uri.getQueryParameter("id")?.toLongOrNull()
        val platformId = uri.getQueryParameter("platform_id")
        val sportId = uri.getQueryParameter("sport_id")
        val marketPageId = uri.getQueryParameter("market_group_id")?.toIntOrNull()
        val action = when (uri.getQueryParameter("action")) {
            "visualisation" -> EventDeepLinkData.Action.PLAY_BIG_VISUALIZATION
            "stream" -> EventDeepLinkData.Action.PLAY_STREAM
            else -> null
        }

        // Arguments are positional here, so their order must follow the constructor. The unmatched
        // path default is ODDS, and note "/statistics" maps to STATS while the highlight tab uses
        // "stats".
        EventDeepLinkData(
            when (uri.path) {
                "/lineups" -> EventDeepLinkData.Path.LINEUPS
                "/point_by_point" -> EventDeepLinkData.Path.POINT_BY_POINT
                "/statistics" -> EventDeepLinkData.Path.STATS
                "/odds" -> EventDeepLinkData.Path.ODDS
                "/h2h" -> EventDeepLinkData.Path.H2H
                else -> EventDeepLinkData.Path.ODDS
            },
            eventId,
            platformId,
            sportId,
            marketPageId,
            null,
            action,
        )
    }
}

/**
 * ticket_id is preferred over id. type goes through findEnum, while tab is matched ignoring case
 * but without stripping a slash, and defaults to BETS.
 */
private fun parseTicketsLink(uri: Uri) =
    TicketDeepLinkData(
        path = findEnum(TicketDeepLinkData.Path.entries, uri.path),
        ticketId = uri.getQueryParameter("ticket_id") ?: uri.getQueryParameter("id"),
        ticketType = findEnum(TicketDeepLinkData.Type.entries, uri.getQueryParameter("type")),
        ticketDetailsTabType = TicketDeepLinkData.DetailsTabType.entries.firstOrNull {
            it.name.equals(
                uri.getQueryParameter("tab"),
                ignoreCase = true
            )
        } ?: TicketDeepLinkData.DetailsTabType.BETS,
    )

/**
 * Any path other than the three listed, including no path, opens the available promotions page.
 */
private fun parsePromoHubLink(uri: Uri) =
    PromoHubDeepLinkData(
        pageType = when (uri.path) {
            "/active" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.ACTIVE_PROMOTION
            "/bonus" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.BONUSES
            "/history" -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.HISTORY
            else -> PromoHubDeepLinkData.PromotionsAndBonusesPageType.AVAILABLE_PROMOTION
        },
        promo = uri.getQueryParameter("promo"),
    )

/**
 * Unlike most helpers, an unrecognised path here returns UnknownDeepLinkData. "/home" reuses the
 * app tab data with the FRIENDS tab, and a missing video_id becomes an empty string.
 */
private fun parseSuperSocialLink(uri: Uri): DeepLinkData = when (uri.path) {
    "/challenges" -> ChallengesDeepLinkData()
    "/posts" -> PostDeepLinkData(uri.getQueryParameter("post_id"))
    "/videos" -> VideoDeepLinkData(uri.getQueryParameter("video_id") ?: "")
    "/gamingChallenges" -> GamingChallengesDeepLinkData()
    "/home" -> AppTabDeepLinkData(AppTabDeepLinkData.Path.FRIENDS)
    else -> UnknownDeepLinkData
}

/**
 * The "data" parameter holds Base64 text of a JSON object. It is decoded to UTF-8 and then
 * deserialized, and any failure from decoding or deserialization falls through to parseDeepLink's
 * runCatching, which yields UnknownDeepLinkData.
 */
private fun parseSocialAppBetSlipLink(uri: Uri): SocialAppBetSlipDeepLinkData {
    val encodedData = uri.getQueryParameter("data")
    val data = Base64.decode(encodedData?.toByteArray(), Base64.NO_WRAP).toString(Charsets.UTF_8)
    return json.decodeFromString<SocialAppBetSlipDeepLinkData>(data)
}
