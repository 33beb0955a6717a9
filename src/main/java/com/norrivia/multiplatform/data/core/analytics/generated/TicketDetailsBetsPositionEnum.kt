/*
 * Serializable positions for bets on ticket details: header, banner, body or footer; each value
 * string equals its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class TicketDetailsBetsPositionEnum(val value: String) {
    TICKET_DETAILS_BETS_POSITION_UNSPECIFIED("TICKET_DETAILS_BETS_POSITION_UNSPECIFIED"),
    HEADER("HEADER"),
    BANNER("BANNER"),
    BODY("BODY"),
    FOOTER("FOOTER"),
    ;
}
