/*
 * Period maps the wire integers 0 to 5 to period values, with 0 as the proto3 default used when a
 * field is absent. The ADAPTER delegates lookup to fromValue, which returns null for any integer
 * outside 0 to 5.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Period(
  override val `value`: Int,
) : WireEnum {
  PERIOD_UNSPECIFIED(0),
  PERIOD_ALL(1),
  PERIOD_H1(2),
  PERIOD_H2(3),
  PERIOD_ET1(4),
  PERIOD_ET2(5),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Period> = object : EnumAdapter<Period>(
      Period::class, 
      Syntax.PROTO_3, 
      PERIOD_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): Period? = Period.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Period? = when (value) {
      0 -> PERIOD_UNSPECIFIED
      1 -> PERIOD_ALL
      2 -> PERIOD_H1
      3 -> PERIOD_H2
      4 -> PERIOD_ET1
      5 -> PERIOD_ET2
      else -> null
    }
  }
}
