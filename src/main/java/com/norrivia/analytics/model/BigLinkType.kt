/*
 * Lists the link types that a BigLinkClick can carry, maps each one to its wire number, and gives
 * the enum adapter that reads and writes them.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class BigLinkType(
  override val `value`: Int,
) : WireEnum {
  BIG_LINK_TYPE_UNSPECIFIED(0),
  BIG_LINK_TYPE_GAME_CATEGORY(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BigLinkType> = object : EnumAdapter<BigLinkType>(
      BigLinkType::class,
      Syntax.PROTO_3,
      BIG_LINK_TYPE_UNSPECIFIED
    ) {
      // Delegates to fromValue, where a null result marks the number as unknown.
      public override fun fromValue(`value`: Int): BigLinkType? = BigLinkType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BigLinkType? = when (value) {
      0 -> BIG_LINK_TYPE_UNSPECIFIED
      1 -> BIG_LINK_TYPE_GAME_CATEGORY
      else -> null
    }
  }
}
