/*
 * PostType maps the wire integers 0 to 2 to post kinds, with 0 as the proto3 default. The
 * companion ADAPTER resolves numbers through fromValue, which returns null for unlisted integers.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class PostType(
  override val `value`: Int,
) : WireEnum {
  POST_TYPE_UNSPECIFIED(0),
  POST_TYPE_POST(1),
  POST_TYPE_ANALYSIS(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PostType> = object : EnumAdapter<PostType>(
      PostType::class, 
      Syntax.PROTO_3, 
      POST_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): PostType? = PostType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): PostType? = when (value) {
      0 -> POST_TYPE_UNSPECIFIED
      1 -> POST_TYPE_POST
      2 -> POST_TYPE_ANALYSIS
      else -> null
    }
  }
}
