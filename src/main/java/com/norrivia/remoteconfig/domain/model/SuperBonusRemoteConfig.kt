/*
 * Holds nested enums for super bonus settings: match phase, bet type, offer kind, bonus
 * calculation basis and ticket channel. The class itself has no state.
 */
package com.norrivia.remoteconfig.domain.model

class SuperBonusRemoteConfig {
    enum class SuperBonusMatchType {
        PREMATCH,
        LIVE,
    }

    enum class SuperBonusBetType {
        SIMPLE,
        SYSTEM,
    }

    enum class SuperOfferType {
        SUPER_EXTRA,
        SUPER_KVOTA,
        PRICE_BOOST,
    }

    enum class SuperBonusCalculationType {
        WINNING,
        PROFIT,
    }

    enum class SuperBonusTicketType {
        ONLINE,
        RETAIL,
    }
}
