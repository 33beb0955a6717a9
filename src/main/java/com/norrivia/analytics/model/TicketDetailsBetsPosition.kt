/*
 * Defines a proto3 enum of five positions numbered 0 to 4 and the Wire adapter that converts them.
 * The adapter reads numbers through fromValue and writes each constant's value, with the
 * unspecified constant as its identity.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class TicketDetailsBetsPosition(
  public override val `value`: Int,
) : WireEnum {
  TICKET_DETAILS_BETS_POSITION_UNSPECIFIED(0),
  HEADER(1),
  BANNER(2),
  BODY(3),
  FOOTER(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TicketDetailsBetsPosition> = object :
        EnumAdapter<TicketDetailsBetsPosition>(TicketDetailsBetsPosition::class, Syntax.PROTO_3,
        TICKET_DETAILS_BETS_POSITION_UNSPECIFIED) {
      public override fun fromValue(`value`: Int): TicketDetailsBetsPosition? = TicketDetailsBetsPosition.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TicketDetailsBetsPosition? = when (value) {
      0 -> TICKET_DETAILS_BETS_POSITION_UNSPECIFIED
      1 -> HEADER
      2 -> BANNER
      3 -> BODY
      4 -> FOOTER
      else -> null
    }
  }
}
