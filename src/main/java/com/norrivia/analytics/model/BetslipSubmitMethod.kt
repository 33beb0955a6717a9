/*
 * Maps the three proto3 numbers for how a betslip was submitted to constants and back, and
 * supplies the adapter BetslipSubmitIntent uses for its tag 1 field.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class BetslipSubmitMethod(
  override val `value`: Int,
) : WireEnum {
  BETSLIP_SUBMIT_METHOD_UNSPECIFIED(0),
  ONLINE(1),
  PREPARED(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BetslipSubmitMethod> = object :
        EnumAdapter<BetslipSubmitMethod>(BetslipSubmitMethod::class, Syntax.PROTO_3, BETSLIP_SUBMIT_METHOD_UNSPECIFIED) {
      public override fun fromValue(`value`: Int): BetslipSubmitMethod? = BetslipSubmitMethod.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BetslipSubmitMethod? = when (value) {
      0 -> BETSLIP_SUBMIT_METHOD_UNSPECIFIED
      1 -> ONLINE
      2 -> PREPARED
      else -> null
    }
  }
}
