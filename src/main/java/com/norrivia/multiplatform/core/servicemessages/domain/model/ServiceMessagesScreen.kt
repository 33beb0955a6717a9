/*
 * Names the screens that a service message can be tied to.
 */
package com.norrivia.multiplatform.core.servicemessages.domain.model

enum class ServiceMessagesScreen {
    SPLASH,
    HOME,
    CASINO,
    LIVE_CASINO,
    DICE,
    JACKPOT_HUB,
    DEPOSIT,
    WITHDRAW,
}
