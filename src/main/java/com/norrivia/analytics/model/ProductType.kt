/*
 * ProductType maps the wire integers 0 to 2 to product kinds, with 0 as the proto3 default. The
 * companion ADAPTER resolves numbers through fromValue, which returns null for any other integer.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class ProductType(
  override val `value`: Int,
) : WireEnum {
  PRODUCT_TYPE_UNSPECIFIED(0),
  SPORTS(1),
  GAMING(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProductType> = object : EnumAdapter<ProductType>(
      ProductType::class, 
      Syntax.PROTO_3, 
      PRODUCT_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ProductType? = ProductType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ProductType? = when (value) {
      0 -> PRODUCT_TYPE_UNSPECIFIED
      1 -> SPORTS
      2 -> GAMING
      else -> null
    }
  }
}
