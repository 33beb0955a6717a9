/*
 * Defines the fixed set of click identifiers as a proto3 enum for Wire, and pairs each constant
 * with the integer that stands for it in encoded data. Encoding writes each constant's value.
 * Decoding goes through ADAPTER, which passes the integer it reads to fromValue and gets back the
 * matching constant or null. The declaration list and the when table in fromValue must be kept in
 * step by hand, and both run from 0 to 110 with no gaps. A constant added only to the list never
 * decodes, and a branch naming a constant that does not exist fails to compile.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Each constant carries its number in the value property that WireEnum requires, and that number,
 * not the ordinal or the name, is what gets encoded. Here value and ordinal happen to match
 * (HOME_NEWS_CLICK is both ordinal 3 and value 3), but the lookup below uses an explicit table, so
 * it does not rely on that match.
 */
enum class ClickName(override val value: Int) : WireEnum {
    /**
     * Value 0 is the proto3 default. ADAPTER names this constant as its identity value, which Wire
     * treats as the default for enum fields of this type.
     */
    CLICK_NAME_UNSPECIFIED(0),
    COMPETITIONS_MARKET_FILTER_OPTIONS(1),
    COMPETITIONS_MARKET_FILTER_CLICK(2),
    HOME_NEWS_CLICK(3),
    FOOTER_CLICK(4),
    HOT_TOURNAMENTS_CLICK(5),
    MATCH_DETAILS_CLICK(6),
    HOME_QUICK_LINK_CLICK(7),
    HOME_BANNER_CLICK(8),
    MULTIMEDIA_START_CLICK(9),
    MULTIMEDIA_CLOSE_CLICK(10),
    MULTIMEDIA_CHANGE_CLICK(11),
    MULTIMEDIA_EVENT_LIST_TOGGLE(12),
    GAMING_GAMETILE_LAUNCH_CLICK(13),
    GAMING_SUBNAVIGATION_CLICK(14),
    REPORT_A_PROBLEM_CLICK(15),
    MARKET_GROUP_SEARCH_CLICK(16),
    MARKET_GROUP_CLICK(17),
    LOYALTY_RAF_ENTRYPOINT_CLICK(18),
    LOYALTY_RAF_MAIN_SCREEN_CLICK(19),
    LOYALTY_RAF_CODE_VERIFICATION_CLICK(20),
    ANALYSIS_COPY_CLICK(21),
    BET_DETAILS_SOCIAL_SHARE_BUTTON_CLICK(22),
    BETSLIP_SOCIAL_SHARE_SINGLE_TOGGLE(23),
    BETTING_ROOM_FILTER_LIST_TOGGLE(24),
    COMMENT_OPTIONS_CLICK(25),
    CONTENT_SHARE_CLICK(26),
    JOIN_CHALLENGE_CLICK(27),
    SELECTION_COPY_CLICK(28),
    SETTINGS_DESCRIPTION_EDIT_TEXT(29),
    SETTINGS_NOTIFICATION_FOLLOW_REQUESTS_SINGLE_TOGGLE(30),
    SETTINGS_NOTIFICATION_NEW_FOLLOWERS_SINGLE_TOGGLE(31),
    SETTINGS_NOTIFICATION_PRIVATE_CHAT_SINGLE_TOGGLE(32),
    SETTINGS_NOTIFICATION_REPLIES_SINGLE_TOGGLE(33),
    SETTINGS_NOTIFICATION_TICKET_REACTIONS_SINGLE_TOGGLE(34),
    SETTINGS_NOTIFICATION_WINNING_TICKETS_FROM_FRIENDS_SINGLE_TOGGLE(35),
    SETTINGS_PRIVATE_PROFILE_SINGLE_TOGGLE(36),
    SETTINGS_USERNAME_EDIT_TEXT(37),
    SETTINGS_USERTAG_EDIT_TEXT(38),
    SOCIAL_PROFILE_MORE_OPTIONS_CLICK(39),
    SOCIAL_SEARCH_CLICK(40),
    TICKET_COPY_CLICK(41),
    USER_FOLLOW_CLICK(42),
    USER_PROFILE_LIST_CLICK(43),
    USER_SUBSCRIBE_CLICK(44),
    FAVOURITE_MARKET_GROUP_CLICK(45),
    /**
     * The name is used exactly as spelled. Kotlin's name() and valueOf work with this exact
     * string, so any lookup by name must match it. The encoded form depends only on the number 56.
     */
    COLLAPSE_MARKET_GROUP_CLICK(46),
    MARKET_GROUP_BET_INFO_CLICK(47),
    MARKET_GROUP_OPTION_CHANGE_CLICK(48),
    MESSAGE_TRANSLATE_CLICK(49),
    ANALYSIS_TRANSLATE_CLICK(50),
    JACKPOT_CLICK(51),
    JACKPOT_TOGGLE(52),
    /**
     * SPORTS_BET_INFO, MARKET_FAVOURITE and MARKET_COLLAPSE_EXPAND (63 to 65) are separate
     * constants from MARKET_GROUP_BET_INFO_CLICK, FAVOURITE_MARKET_GROUP_CLICK and
     * COLLAPSE_MARKET_GROUP_CLICK (47, 45, 46). Each number decodes only to its own constant, so
     * the adapter never merges events from one set into the other.
     */
    GAMING_SECTION_VIEW_ALL_CLICK(53),
    GAMING_GAME_SHARE_CLICK(54),
    GAMING_GAME_PLAY_FOR_REAL_CLICK(55),
    GAMING_GAME_MAXISIMZE_SCREEN_CLICK(56),
    GAMING_GAME_BACK_BUTTON_CLICK(57),
    MATCH_DETAILS_STATS_STATISTICS_CLICK(58),
    HOMEPAGE_SPORT_SWITCHER_CLICK(59),
    BET_ON_STATISTICS_NAVIGATION_CLICK(60),
    SOCIAL_VIDEO_UPLOAD_VIDEO_CLICK(61),
    SOCIAL_VIDEO_ADD_VIDEO_CLICK(62),
    SPORTS_BET_INFO(63),
    MARKET_FAVOURITE(64),
    MARKET_COLLAPSE_EXPAND(65),
    BET_BUILDER_LEG_UNCOMBINABLE_TAP(66),
    BET_BUILDER_SUMMARY(67),
    BET_BUILDER_SUMMARY_CLEAR(68),
    BET_BUILDER_LEG_ADD(69),
    BET_BUILDER_LEG_REMOVE(70),
    BET_BUILDER_BANNER(71),
    BET_BUILDER_ONBOARDING_BANNER(72),
    BET_BUILDER_ONBOARDING_BUILD_NOW(73),
    BET_BUILDER_CONFLICTING_SELECTIONS_REPLACE(74),
    BET_BUILDER_CONFLICTING_SELECTIONS_CANCEL(75),
    HOMEPAGE_SPORT_SWITCHER_LIVE_EVENTS_CLICK(76),
    GOAL_REPLAYS_LIST(77),
    GOAL_REPLAYS_MATCH_DETAILS_CLICK(78),
    GOAL_REPLAYS_REFRESH_CLICK(79),
    GOAL_REPLAYS_FILTER_CLICK(80),
    STATS_COMPONENT_CLICK(81),
    HOMEPAGE_STARTING_SOON_EVENTS_SPORT_SWITCHER_CLICK(82),
    POPULAR_ACCUMULATORS_TAKE_CLICK(83),
    SOCIAL_VIDEO_RECORD_VIDEO_CLICK(84),
    OFFER_MARKET_SUPER_ADVANTAGE_ICON_CLICK(85),
    TICKET_MARKET_SUPER_ADVANTAGE_ICON_CLICK(86),
    TOURNAMENT_HEADER_SUPER_ADVANTAGE_ICON_CLICK(87),
    MATCH_SWITCHER_BUTTON_CLICK(88),
    CLOSE_MATCH_SWITCHER_BUTTON_CLICK(89),
    MATCH_SWITCHER_HEADER_LABEL_CLICK(90),
    OFFER_EXPAND_ALL_MARKETS(91),
    OFFER_COLLAPSE_ALL_MARKETS(92),
    PREMATCH_EVENTS_FILTER(93),
    STATS_PERIOD_FILTER_CLICK(94),
    STATS_CATEGORY_CLICK(95),
    LOYALTY_RAF_MANUAL_AWARDING_CLICK(96),
    SETTINGS_NOTIFICATION_PRIVATE_CHAT_REQUEST_SINGLE_TOGGLE(97),
    SOCIAL_TICKET_METRICS_CLICK(98),
    SPORTS_CALENDAR_DATE_CLICK(99),
    SCOREBOARD_COMPETITION_CLICK(100),
    LIVE_PLAYER_STATISTICS_CATEGORY_CLICK(101),
    SEASON_PLAYER_STATISTICS_CATEGORY_CLICK(102),
    PLAYER_STATISTICS_SHOW_MORE_CLICK(103),
    POPULAR_ACCUMULATORS_ADD_MORE_SELECTIONS_CLICK(104),
    POPULAR_ACCUMULATORS_REMOVE_CLICK(105),
    LIVE_EVENTS_FILTER_CLICK(106),
    LIVE_EVENTS_SORT_BY_CLICK(107),
    LIVE_EVENTS_SORT_SELECTED(108),
    LIVE_EVENTS_FILTER_X_CLICK(109),
    /**
     * 110 is the highest number declared and also the last branch in fromValue. Any value from 111
     * upward, like any negative value, therefore decodes to null.
     */
    BIG_LINK_CLICK(110),
    ;

    companion object {
        /**
         * Maps an encoded integer back to its constant through an explicit table rather than by
         * searching values(). It returns null, rather than throwing, for any number that has no
         * constant. For example, 57 gives GAMING_GAME_BACK_BUTTON_CLICK, while 111 or -1 gives
         * null.
         */
        @JvmStatic
        fun fromValue(value: Int): ClickName? {
            // Each branch repeats the number from the declaration list. If a constant's number is
            // changed in the list, it must be changed here too, or decoding returns a different
            // constant or none.
            when (value) {
                0 -> return CLICK_NAME_UNSPECIFIED
                1 -> return COMPETITIONS_MARKET_FILTER_OPTIONS
                2 -> return COMPETITIONS_MARKET_FILTER_CLICK
                3 -> return HOME_NEWS_CLICK
                4 -> return FOOTER_CLICK
                5 -> return HOT_TOURNAMENTS_CLICK
                6 -> return MATCH_DETAILS_CLICK
                7 -> return HOME_QUICK_LINK_CLICK
                8 -> return HOME_BANNER_CLICK
                9 -> return MULTIMEDIA_START_CLICK
                10 -> return MULTIMEDIA_CLOSE_CLICK
                11 -> return MULTIMEDIA_CHANGE_CLICK
                12 -> return MULTIMEDIA_EVENT_LIST_TOGGLE
                13 -> return GAMING_GAMETILE_LAUNCH_CLICK
                14 -> return GAMING_SUBNAVIGATION_CLICK
                15 -> return REPORT_A_PROBLEM_CLICK
                16 -> return MARKET_GROUP_SEARCH_CLICK
                17 -> return MARKET_GROUP_CLICK
                18 -> return LOYALTY_RAF_ENTRYPOINT_CLICK
                19 -> return LOYALTY_RAF_MAIN_SCREEN_CLICK
                20 -> return LOYALTY_RAF_CODE_VERIFICATION_CLICK
                21 -> return ANALYSIS_COPY_CLICK
                22 -> return BET_DETAILS_SOCIAL_SHARE_BUTTON_CLICK
                23 -> return BETSLIP_SOCIAL_SHARE_SINGLE_TOGGLE
                24 -> return BETTING_ROOM_FILTER_LIST_TOGGLE
                25 -> return COMMENT_OPTIONS_CLICK
                26 -> return CONTENT_SHARE_CLICK
                27 -> return JOIN_CHALLENGE_CLICK
                28 -> return SELECTION_COPY_CLICK
                29 -> return SETTINGS_DESCRIPTION_EDIT_TEXT
                30 -> return SETTINGS_NOTIFICATION_FOLLOW_REQUESTS_SINGLE_TOGGLE
                31 -> return SETTINGS_NOTIFICATION_NEW_FOLLOWERS_SINGLE_TOGGLE
                32 -> return SETTINGS_NOTIFICATION_PRIVATE_CHAT_SINGLE_TOGGLE
                33 -> return SETTINGS_NOTIFICATION_REPLIES_SINGLE_TOGGLE
                34 -> return SETTINGS_NOTIFICATION_TICKET_REACTIONS_SINGLE_TOGGLE
                35 -> return SETTINGS_NOTIFICATION_WINNING_TICKETS_FROM_FRIENDS_SINGLE_TOGGLE
                36 -> return SETTINGS_PRIVATE_PROFILE_SINGLE_TOGGLE
                37 -> return SETTINGS_USERNAME_EDIT_TEXT
                38 -> return SETTINGS_USERTAG_EDIT_TEXT
                39 -> return SOCIAL_PROFILE_MORE_OPTIONS_CLICK
                40 -> return SOCIAL_SEARCH_CLICK
                41 -> return TICKET_COPY_CLICK
                42 -> return USER_FOLLOW_CLICK
                43 -> return USER_PROFILE_LIST_CLICK
                44 -> return USER_SUBSCRIBE_CLICK
                45 -> return FAVOURITE_MARKET_GROUP_CLICK
                46 -> return COLLAPSE_MARKET_GROUP_CLICK
                47 -> return MARKET_GROUP_BET_INFO_CLICK
                48 -> return MARKET_GROUP_OPTION_CHANGE_CLICK
                49 -> return MESSAGE_TRANSLATE_CLICK
                50 -> return ANALYSIS_TRANSLATE_CLICK
                51 -> return JACKPOT_CLICK
                52 -> return JACKPOT_TOGGLE
                53 -> return GAMING_SECTION_VIEW_ALL_CLICK
                54 -> return GAMING_GAME_SHARE_CLICK
                55 -> return GAMING_GAME_PLAY_FOR_REAL_CLICK
                56 -> return GAMING_GAME_MAXISIMZE_SCREEN_CLICK
                57 -> return GAMING_GAME_BACK_BUTTON_CLICK
                58 -> return MATCH_DETAILS_STATS_STATISTICS_CLICK
                59 -> return HOMEPAGE_SPORT_SWITCHER_CLICK
                60 -> return BET_ON_STATISTICS_NAVIGATION_CLICK
                61 -> return SOCIAL_VIDEO_UPLOAD_VIDEO_CLICK
                62 -> return SOCIAL_VIDEO_ADD_VIDEO_CLICK
                63 -> return SPORTS_BET_INFO
                64 -> return MARKET_FAVOURITE
                65 -> return MARKET_COLLAPSE_EXPAND
                66 -> return BET_BUILDER_LEG_UNCOMBINABLE_TAP
                67 -> return BET_BUILDER_SUMMARY
                68 -> return BET_BUILDER_SUMMARY_CLEAR
                69 -> return BET_BUILDER_LEG_ADD
                70 -> return BET_BUILDER_LEG_REMOVE
                71 -> return BET_BUILDER_BANNER
                72 -> return BET_BUILDER_ONBOARDING_BANNER
                73 -> return BET_BUILDER_ONBOARDING_BUILD_NOW
                74 -> return BET_BUILDER_CONFLICTING_SELECTIONS_REPLACE
                75 -> return BET_BUILDER_CONFLICTING_SELECTIONS_CANCEL
                76 -> return HOMEPAGE_SPORT_SWITCHER_LIVE_EVENTS_CLICK
                77 -> return GOAL_REPLAYS_LIST
                78 -> return GOAL_REPLAYS_MATCH_DETAILS_CLICK
                79 -> return GOAL_REPLAYS_REFRESH_CLICK
                80 -> return GOAL_REPLAYS_FILTER_CLICK
                81 -> return STATS_COMPONENT_CLICK
                82 -> return HOMEPAGE_STARTING_SOON_EVENTS_SPORT_SWITCHER_CLICK
                83 -> return POPULAR_ACCUMULATORS_TAKE_CLICK
                84 -> return SOCIAL_VIDEO_RECORD_VIDEO_CLICK
                85 -> return OFFER_MARKET_SUPER_ADVANTAGE_ICON_CLICK
                86 -> return TICKET_MARKET_SUPER_ADVANTAGE_ICON_CLICK
                87 -> return TOURNAMENT_HEADER_SUPER_ADVANTAGE_ICON_CLICK
                88 -> return MATCH_SWITCHER_BUTTON_CLICK
                89 -> return CLOSE_MATCH_SWITCHER_BUTTON_CLICK
                90 -> return MATCH_SWITCHER_HEADER_LABEL_CLICK
                91 -> return OFFER_EXPAND_ALL_MARKETS
                92 -> return OFFER_COLLAPSE_ALL_MARKETS
                93 -> return PREMATCH_EVENTS_FILTER
                94 -> return STATS_PERIOD_FILTER_CLICK
                95 -> return STATS_CATEGORY_CLICK
                96 -> return LOYALTY_RAF_MANUAL_AWARDING_CLICK
                97 -> return SETTINGS_NOTIFICATION_PRIVATE_CHAT_REQUEST_SINGLE_TOGGLE
                98 -> return SOCIAL_TICKET_METRICS_CLICK
                99 -> return SPORTS_CALENDAR_DATE_CLICK
                100 -> return SCOREBOARD_COMPETITION_CLICK
                101 -> return LIVE_PLAYER_STATISTICS_CATEGORY_CLICK
                102 -> return SEASON_PLAYER_STATISTICS_CATEGORY_CLICK
                103 -> return PLAYER_STATISTICS_SHOW_MORE_CLICK
                104 -> return POPULAR_ACCUMULATORS_ADD_MORE_SELECTIONS_CLICK
                105 -> return POPULAR_ACCUMULATORS_REMOVE_CLICK
                106 -> return LIVE_EVENTS_FILTER_CLICK
                107 -> return LIVE_EVENTS_SORT_BY_CLICK
                108 -> return LIVE_EVENTS_SORT_SELECTED
                109 -> return LIVE_EVENTS_FILTER_X_CLICK
                110 -> return BIG_LINK_CLICK
                else -> return null
            }
        }
        /**
         * Wire's encoder and decoder for this enum. It writes a constant as its value, and on
         * reading it passes the integer to fromValue. CLICK_NAME_UNSPECIFIED is the identity value
         * for proto3. When fromValue returns null, the adapter's decode fails with Wire's
         * enum-constant-not-found error instead of returning a value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClickName> = object : EnumAdapter<ClickName>(
            ClickName::class,
            Syntax.PROTO_3,
            CLICK_NAME_UNSPECIFIED)  {
          // Delegates to the companion lookup, so the adapter and direct callers share one table.
          // Changing fromValue changes what the adapter decodes.
          override fun fromValue(value: Int): ClickName? = ClickName.fromValue(value)

        }
    }
}
