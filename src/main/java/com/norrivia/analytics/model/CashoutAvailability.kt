/*
 * Lists the three cashout availability states with their wire numbers and supplies the enum
 * adapter that reads and writes them. CASHOUT_AVAILABILITY_UNSPECIFIED serves as the zero default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class CashoutAvailability(
  override val `value`: Int,
) : WireEnum {
  CASHOUT_AVAILABILITY_UNSPECIFIED(0),
  CASHOUT_AVAILABLE(1),
  CASHOUT_UNAVAILABLE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashoutAvailability> = object : EnumAdapter<CashoutAvailability>(
      CashoutAvailability::class,
      Syntax.PROTO_3,
      CASHOUT_AVAILABILITY_UNSPECIFIED
    ) {
      // Defers to fromValue, so the adapter and direct callers share one mapping.
      public override fun fromValue(`value`: Int): CashoutAvailability? =
          CashoutAvailability.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CashoutAvailability? = when (value) {
      0 -> CASHOUT_AVAILABILITY_UNSPECIFIED
      1 -> CASHOUT_AVAILABLE
      2 -> CASHOUT_UNAVAILABLE
      else -> null
    }
  }
}
