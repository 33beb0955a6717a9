/*
 * Gives each session attribution constant its protobuf number and resolves a number back to a
 * constant. Wire encodes and decodes the enum through the companion's ADAPTER. Both decoding paths
 * use one linear search over entries, so a number with no constant yields null.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire form of the multiplatform SessionAttributionType: same constants, numbered in their order.
 */
public enum class SessionAttributionType(
  override val `value`: Int,
) : WireEnum {
  /**
   * Number 0 is the proto3 default, and this constant is also passed to the adapter as its default
   * value.
   */
  SESSION_ATTRIBUTION_TYPE_UNSPECIFIED(0),
  SESSION_ATTRIBUTION_TYPE_PUSH_NOTIFICATION(1),
  SESSION_ATTRIBUTION_TYPE_AF_LINK(2),
  SESSION_ATTRIBUTION_TYPE_DEEP_LINK(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SessionAttributionType> = object : EnumAdapter<SessionAttributionType>(
      SessionAttributionType::class,
      Syntax.PROTO_3,
      SESSION_ATTRIBUTION_TYPE_UNSPECIFIED
    ) {
      // Delegates to the companion's lookup so the adapter and direct callers resolve numbers the
      // same way.
      override fun fromValue(`value`: Int): SessionAttributionType? = SessionAttributionType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SessionAttributionType? = entries.firstOrNull { it.value == value }
  }
}
