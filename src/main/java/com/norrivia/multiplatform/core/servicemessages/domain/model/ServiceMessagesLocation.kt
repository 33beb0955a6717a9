/*
 * Names the app areas a service message can target, including ALL and specific sports, casino,
 * account and social sections.
 */
package com.norrivia.multiplatform.core.servicemessages.domain.model

enum class ServiceMessagesLocation {
    ALL,
    SPLASH,
    SPORTS_APP,
    SPORTS_APP_HOME,
    SPORTS_LIVE,
    SPORTS_PREMATCH,
    SPORTS_TICKETS,
    SPORTS_MULTI_BET_BUILDER,
    CASINO_APP,
    CASINO_APP_HOME,
    CASINO_GAMES,
    CASINO_LIVE,
    CASINO_DICE,
    CASINO_JACKPOT_HUB,
    PROFILE,
    WITHDRAWAL,
    DEPOSIT,
    SOCIAL,
}
