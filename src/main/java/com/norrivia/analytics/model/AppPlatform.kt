/*
 * Maps the proto3 app platform enum to its wire integers 0 to 4, and the adapter uses UNSPECIFIED
 * as its default.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class AppPlatform(
  public override val `value`: Int,
) : WireEnum {
  UNSPECIFIED(0),
  IOS(1),
  ANDROID(2),
  WEB_MOBILE(3),
  WEB_DESKTOP(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppPlatform> = object : EnumAdapter<AppPlatform>(
      AppPlatform::class, 
      Syntax.PROTO_3, 
      UNSPECIFIED
    ) {
      public override fun fromValue(`value`: Int): AppPlatform? = AppPlatform.fromValue(value)
    }

    /**
     * Integers outside 0 to 4 return null rather than throwing; for example, 5 gives null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): AppPlatform? = when (`value`) {
      0 -> UNSPECIFIED
      1 -> IOS
      2 -> ANDROID
      3 -> WEB_MOBILE
      4 -> WEB_DESKTOP
      else -> null
    }
  }
}
