/*
 * Names the interaction types with their proto3 numbers. The companion adapter maps numbers to
 * constants through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BetswipeInteractionType(
  override val `value`: Int
) : WireEnum {
  /**
   * Number 0 is the proto3 default, so the message encoder leaves tag 3 out when type holds this
   * constant.
   */
  BETSWIPE_INTERACTION_TYPE_UNSPECIFIED(0),

  SWIPE(1),

  CLICK(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BetswipeInteractionType> = object : EnumAdapter<BetswipeInteractionType>(
      BetswipeInteractionType::class, 
      Syntax.PROTO_3, 
      BETSWIPE_INTERACTION_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): BetswipeInteractionType? = BetswipeInteractionType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): BetswipeInteractionType? = when (value) {
      0 -> BETSWIPE_INTERACTION_TYPE_UNSPECIFIED
      1 -> SWIPE
      2 -> CLICK
      else -> null
    }
  }
}
