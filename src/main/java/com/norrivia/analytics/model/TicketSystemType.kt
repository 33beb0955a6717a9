/*
 * Maps the three proto3 numbers 0, 1 and 2 to constants and gives Wire an adapter whose decoding
 * relies on fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class TicketSystemType(
  public override val `value`: Int,
) : WireEnum {
  TICKET_SYSTEM_TYPE_UNSPECIFIED(0),
  SYSTEM(1),
  NORMAL(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TicketSystemType> = object : EnumAdapter<TicketSystemType>(
      TicketSystemType::class, 
      Syntax.PROTO_3, 
      TICKET_SYSTEM_TYPE_UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): TicketSystemType? = TicketSystemType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TicketSystemType? = when (value) {
      0 -> TICKET_SYSTEM_TYPE_UNSPECIFIED
      1 -> SYSTEM
      2 -> NORMAL
      else -> null
    }
  }
}
