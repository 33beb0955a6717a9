/*
 * Names the interaction actions with their proto3 numbers. The companion adapter maps numbers to
 * constants through fromValue.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class BetswipeInteractionAction(
  override val `value`: Int
) : WireEnum {
  /**
   * As the proto3 default, this constant is never written by the message encoder; decoders supply
   * it when tag 2 is absent.
   */
  BETSWIPE_INTERACTION_ACTION_UNSPECIFIED(0),

  ACCEPT(1),

  REJECT(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BetswipeInteractionAction> = object : EnumAdapter<BetswipeInteractionAction>(
      BetswipeInteractionAction::class, 
      Syntax.PROTO_3, 
      BETSWIPE_INTERACTION_ACTION_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): BetswipeInteractionAction? = BetswipeInteractionAction.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): BetswipeInteractionAction? = when (value) {
      0 -> BETSWIPE_INTERACTION_ACTION_UNSPECIFIED
      1 -> ACCEPT
      2 -> REJECT
      else -> null
    }
  }
}
