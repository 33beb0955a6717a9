/*
 * Maps the proto3 wire numbers 0 to 2 to betslip outcomes, with BETSLIP_RESULT_UNSPECIFIED as the
 * zero default. ADAPTER decodes through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BetslipResult(
  override val `value`: Int,
) : WireEnum {
  BETSLIP_RESULT_UNSPECIFIED(0),

  FAILED(1),

  SUCCESSFUL(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BetslipResult> = object : EnumAdapter<BetslipResult>(
      BetslipResult::class, 
      Syntax.PROTO_3, 
      BETSLIP_RESULT_UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): BetslipResult? = BetslipResult.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BetslipResult? = when (value) {
      0 -> BETSLIP_RESULT_UNSPECIFIED
      1 -> FAILED
      2 -> SUCCESSFUL
      else -> null
    }
  }
}
