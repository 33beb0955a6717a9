/*
 * Maps the numbers 0 to 4 of a proto3 enum onto constants and back, and exposes the Wire adapter
 * that reads and writes them. Encoding uses each constant's value, while decoding goes through
 * fromValue, so the two lists must stay in step.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class Status(
  public override val `value`: Int,
) : WireEnum {
  STATUS_UNSPECIFIED(0),
  PREMATCH(1),
  LIVE(2),
  POSTMATCH(3),
  NOT_LIVE(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
      Status::class,
      Syntax.PROTO_3,
      STATUS_UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): Status? = Status.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Status? = when (value) {
      0 -> STATUS_UNSPECIFIED
      1 -> PREMATCH
      2 -> LIVE
      3 -> POSTMATCH
      4 -> NOT_LIVE
      else -> null
    }
  }
}
