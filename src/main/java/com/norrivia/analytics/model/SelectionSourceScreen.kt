/*
 * Lists the screens and screen sections a selection can come from, each tied to the fixed integer
 * that is its value on the wire. The codes of one area mostly share a leading block, such as the
 * 600s for the home entries and the 1400s for user analysis. ADAPTER turns integers into constants
 * through fromValue, which returns null for numbers that no constant uses.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SelectionSourceScreen(
  public override val value: Int
) : WireEnum {
  /**
   * 0 is the proto3 default and is also the adapter's identity value, so a field holding it is not
   * written.
   */
  SOURCE_SCREEN_UNSPECIFIED(0),

  // --- Match details ---
  MATCH_DETAILS_OFFER(100),
  /**
   * Numbers between the listed codes, such as 102 to 118, belong to no constant, so fromValue
   * returns null for them.
   */
  MATCH_DETAILS_OFFER_TOP_PICKS(101),
  MATCH_DETAILS_H2H_PERFORMANCE(119),
  MATCH_DETAILS_POINT_BY_POINT(121),

  // --- Competition details ---
  COMPETITION_DETAILS_OFFER(201),
  COMPETITION_DETAILS_OUTRIGHTS(202),

  // --- Team details ---
  TEAM_DETAILS_OVERVIEW_NEXT_MATCH(301),
  TEAM_DETAILS_FIXTURES(302),

  // --- Player details ---
  PLAYER_DETAILS_OVERVIEW_NEXT_MATCH(401),

  // --- Ticket details ---
  TICKET_DETAILS_BETS(501),
  TICKET_DETAILS_WIDGET(502),
  TICKET_DETAILS_SOCIAL(503),
  TICKET_DETAILS_TICKET_COPY(504),
  TICKET_DETAILS_SELECTION_COPY(505),
  TICKET_DETAILS_TICKET_RECREATE(506),
  TICKET_MY_BETS_DESKTOP_OPEN(507),
  TICKET_MY_BETS_DESKTOP_SETTLED(508),
  TICKET_MY_BETS_DESKTOP_PREPARED(509),

  // --- Home ---
  HOME_SUPER_LIVE(601),
  HOME_SUPER_ODDS(602),
  HOME_IN_PLAY(603),
  HOME_TOP_TEN(604),
  HOME_SUPER_EXTRA(605),
  HOME_POPULAR_SUPERBETS(606),
  HOME_SUPER_ADVANTAGE(607),
  HOME_STARTING_SOON(608),

  // --- Live ---
  LIVE_SUPER_LIVE(701),
  LIVE_COMPETITIONS(702),

  // --- Sports calendar ---
  SPORTS_CALENDAR_POPULAR_EVENTS(801),
  SPORTS_CALENDAR_POPULAR_SUPERBETS(802),
  SPORTS_CALENDAR_COMPETITIONS(803),
  SPORTS_CALENDARS_DAILY_TICKET(804),

  // --- Sports featured ---
  SPORTS_FEATURED_POPULAR_EVENTS(805),
  SPORTS_FEATURED_SUPER_ODDS(806),
  SPORTS_FEATURED_POPULAR_SUPERBETS(807),

  // --- More sports sections ---
  SPORTS_CALENDAR_SUPER_ODDS(808),
  SPORTS_CALENDAR_TOP_TEN(809),
  SPORTS_CALENDAR_SUPER_EXTRA(810),
  SPORTS_CALENDAR_TOP_PLAYERS(811),
  SPORTS_SUPER_ADVANTAGE_PAGES(812),
  SPORTS_CALENDAR_POPULAR_ACCUMULATORS(813),
  /**
   * 814 has no constant, so fromValue(814) returns null.
   */
  SPORTS_CALENDAR_POPULAR_ACCUMULATORS_ADD_MORE_SELECTIONS(815),

  // --- Search ---
  SEARCH_UPCOMING(901),

  // --- Betting room ---
  BETTING_ROOM_OFFER(1001),

  // --- Specials ---
  SPECIALS_DETAILS(1101),

  // --- News ---
  NEWS_ARTICLE_ARTICLE_BODY(1201),
  NEWS_ARTICLE_RELATED_MATCH(1202),

  // --- Super social ---
  SUPER_SOCIAL_BETSWIPE(1301),
  SUPER_SOCIAL_FEED_EXPLORE(1302),
  SUPER_SOCIAL_VIDEO_CONTENT(1303),

  // --- User analysis ---
  USER_ANALYSIS_DETAILS(1401),
  USER_ANALYSIS_LISTS(1402),
  USER_ANALYSIS_LIST_TICKET_DETAILS(1403),
  USER_ANALYSIS_LIST_SOCIAL_PROFILE(1404),
  USER_ANALYSIS_LIST_POPULAR_ANALYSES(1405),
  USER_ANALYSIS_LIST_MATCH_DETAILS(1406),
  USER_ANALYSIS_LIST_SOCIAL_PROFILE_TAB(1407),
  USER_ANALYSIS_LIST_COMPETITION_DETAILS(1408),

  // --- Bet creator ---
  BET_CREATOR(1501),

  // --- Match details statistics ---
  MD_STATS_BET_ON_STATISTICS(1601),

  // --- Multi-event bet builder ---
  MULTI_EVENT_BET_BUILDER(1701),
  /**
   * The semicolon closes the entry list so that the companion object can follow.
   */
  ;

  public companion object {
    /**
     * SOURCE_SCREEN_UNSPECIFIED is passed as the identity value, the one treated as absent when
     * encoding.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SelectionSourceScreen> = object : EnumAdapter<SelectionSourceScreen>(
        SelectionSourceScreen::class,
        Syntax.PROTO_3,
        SOURCE_SCREEN_UNSPECIFIED
    ) {
        // A null from fromValue makes decoding throw EnumConstantNotFoundException, which the
        // message adapters that use this enum can catch.
        override fun fromValue(value: Int)   = SelectionSourceScreen.fromValue(value)
    }


    @JvmStatic
    public fun fromValue(value: Int): SelectionSourceScreen? = entries.find { it.value == value }
  }
}
