package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Description: Position of multimedia content
 *
 * Multimedia content window position
 */
public enum class MultimediaPosition(
  override val `value`: Int,
) : WireEnum {
  /**
   * Description: Default multimedia position
   */
  MULTIMEDIA_POSITION_UNSPECIFIED(0),
  /**
   * Description: Position on top left of the screen
   */
  UPPER_LEFT(1),
  /**
   * Description: Position on bottom left of the screen
   */
  LOWER_LEFT(2),
  /**
   * Description: Position on top right of the screen
   */
  UPPER_RIGHT(3),
  /**
   * Description: Position on bottom right of the screen
   */
  LOWER_RIGHT(4),
  /**
   * These numbers are wire values, and 0 is omitted from an encoded message as the default, so
   * existing numbers must keep their meaning.
   */
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultimediaPosition> = object :
        EnumAdapter<MultimediaPosition>(MultimediaPosition::class, PROTO_3, MULTIMEDIA_POSITION_UNSPECIFIED)
        {
      public override fun fromValue(`value`: Int): MultimediaPosition? = MultimediaPosition.fromValue(value)
    }

    /**
     * Numbers outside 0 to 4 give null. Decoding then raises EnumConstantNotFoundException rather
     * than returning UNSPECIFIED.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): MultimediaPosition? = when (value) {
      0 -> MULTIMEDIA_POSITION_UNSPECIFIED
      1 -> UPPER_LEFT
      2 -> LOWER_LEFT
      3 -> UPPER_RIGHT
      4 -> LOWER_RIGHT
      else -> null
    }
  }
}
