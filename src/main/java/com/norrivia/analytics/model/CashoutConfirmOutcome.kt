/*
 * Lists the cash-out confirmation outcomes with their proto numbers and supplies an EnumAdapter
 * that maps wire numbers to constants, using UNSPECIFIED (0) as the proto3 default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class CashoutConfirmOutcome(
  override val `value`: Int,
) : WireEnum {
  CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED(0),
  SUCCESS(1),
  FAIL(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashoutConfirmOutcome> = object :
        EnumAdapter<CashoutConfirmOutcome>(CashoutConfirmOutcome::class, Syntax.PROTO_3,
        CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED) {
      override fun fromValue(`value`: Int): CashoutConfirmOutcome? = CashoutConfirmOutcome.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CashoutConfirmOutcome? = when (value) {
      0 -> CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED
      1 -> SUCCESS
      2 -> FAIL
      else -> null
    }
  }
}
