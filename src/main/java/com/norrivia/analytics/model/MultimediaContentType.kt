/*
 * Maps the wire numbers 0 to 2 onto constants for a proto3 enum field, with UNSPECIFIED as the
 * default value of 0. ADAPTER uses fromValue when decoding, and a null result stands for a number
 * that has no constant.
 */
package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Description: Multimedia content type
 */
public enum class MultimediaContentType(
  override val `value`: Int,
) : WireEnum {
  /**
   * Description: Default multimedia content type
   */
  MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED(0),
  STREAM(1),
  VISUALISATION(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultimediaContentType> = object :
        EnumAdapter<MultimediaContentType>(MultimediaContentType::class, PROTO_3, MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED)
        {
      // If this returns null, the adapter raises EnumConstantNotFoundException, which the message
      // decoder catches.
      public override fun fromValue(`value`: Int): MultimediaContentType? = MultimediaContentType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MultimediaContentType? = when (value) {
      0 -> MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED
      1 -> STREAM
      2 -> VISUALISATION
      else -> null
    }
  }
}
