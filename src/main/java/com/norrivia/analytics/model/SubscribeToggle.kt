/*
 * Pairs three proto3 enum numbers with constants and gives Wire an adapter for them. Encoding
 * writes each constant's value, while decoding goes through fromValue, so both lists must match.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class SubscribeToggle(
  public override val `value`: Int,
) : WireEnum {
  SUBSCRIBE_TOGGLE_UNSPECIFIED(0),
  SUBSCRIBE(1),
  UNSUBSCRIBE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SubscribeToggle> = object :
        EnumAdapter<SubscribeToggle>(SubscribeToggle::class, Syntax.PROTO_3, SUBSCRIBE_TOGGLE_UNSPECIFIED) {
      public override fun fromValue(`value`: Int): SubscribeToggle? = SubscribeToggle.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SubscribeToggle? = when (value) {
      0 -> SUBSCRIBE_TOGGLE_UNSPECIFIED
      1 -> SUBSCRIBE
      2 -> UNSUBSCRIBE
      else -> null
    }
  }
}
