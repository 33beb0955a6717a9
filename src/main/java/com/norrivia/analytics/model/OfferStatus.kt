/*
 * OfferStatus maps the wire integers 0 to 2 to offer availability states, with 0 as the proto3
 * default. The companion ADAPTER delegates to fromValue, which returns null for any unlisted
 * integer rather than throwing.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class OfferStatus(
  override val `value`: Int,
) : WireEnum {
  OFFER_STATUS_UNSPECIFIED(0),
  OFFER_AVAILABLE(1),
  OFFER_UNAVAILABLE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OfferStatus> = object : EnumAdapter<OfferStatus>(
      OfferStatus::class, 
      Syntax.PROTO_3, 
      OFFER_STATUS_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): OfferStatus? = OfferStatus.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): OfferStatus? = when (value) {
      0 -> OFFER_STATUS_UNSPECIFIED
      1 -> OFFER_AVAILABLE
      2 -> OFFER_UNAVAILABLE
      else -> null
    }
  }
}
