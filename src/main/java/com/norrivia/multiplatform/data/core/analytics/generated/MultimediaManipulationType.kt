/*
 * Names actions applied to a multimedia element; most come in opposing pairs such as PIN and UNPIN
 * or HIDE and UNHIDE.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

/** Enum: MultimediaManipulationType */
@Serializable
public enum class MultimediaManipulationType(public val value: String) {
  MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED("MULTIMEDIA_MANIPULATION_TYPE_UNSPECIFIED"),
  UNPIN("UNPIN"),
  PIN("PIN"),
  HIDE("HIDE"),
  UNHIDE("UNHIDE"),
  ENTER_FULLSCREEN("ENTER_FULLSCREEN"),
  EXIT_FULLSCREEN("EXIT_FULLSCREEN"),
  /**
   * MOVE has no opposing entry.
   */
  MOVE("MOVE"),
  MINIMISE("MINIMISE"),
  MAXIMISE("MAXIMISE"),
}
