package com.norrivia.analytics.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Description: Type of multimedia manipulation
 */
public enum class MultimediaManipulationType(
  override val `value`: Int,
) : WireEnum {
  /**
   * Description: Default multimedia manipulation
   */
  MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED(0),
  /**
   * Unpinning the multimedia window
   */
  UNPIN(1),
  /**
   * Pinning the multimedia window
   */
  PIN(2),
  /**
   * Hiding the multimedia window
   */
  HIDE(3),
  /**
   * Unhiding the multimedia window
   */
  UNHIDE(4),
  /**
   * Switching to fullscreen mode
   */
  ENTER_FULLSCREEN(5),
  /**
   * Switching back to normal screen display from full screen mode
   */
  EXIT_FULLSCREEN(6),
  /**
   * Moving the multimedia window on screen
   */
  MOVE(7),
  /**
   * Minimisation of the multimedia window
   */
  MINIMISE(8),
  /**
   * Maximisation of the multimedia window
   */
  MAXIMISE(9),
  /**
   * Each number is the wire value. Number 0 is the default and is never written inside a message,
   * so renumbering breaks existing data.
   */
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MultimediaManipulationType> = object :
        EnumAdapter<MultimediaManipulationType>(MultimediaManipulationType::class, PROTO_3, MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED)
        {
      public override fun fromValue(`value`: Int): MultimediaManipulationType? = MultimediaManipulationType.fromValue(value)
    }

    /**
     * Numbers outside 0 to 9 give null, which the adapter reports as an unknown constant. The
     * message decode keeps such a number as an unknown field.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): MultimediaManipulationType? = when (value) {
      0 -> MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED
      1 -> UNPIN
      2 -> PIN
      3 -> HIDE
      4 -> UNHIDE
      5 -> ENTER_FULLSCREEN
      6 -> EXIT_FULLSCREEN
      7 -> MOVE
      8 -> MINIMISE
      9 -> MAXIMISE
      else -> null
    }
  }
}
