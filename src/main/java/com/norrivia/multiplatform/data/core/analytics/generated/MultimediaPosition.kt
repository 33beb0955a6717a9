/*
 * Names the four corner positions for multimedia, upper or lower and left or right, plus an
 * unspecified entry, each serialized by name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

/** Enum: MultimediaPosition */
@Serializable
public enum class MultimediaPosition(public val value: String) {
  MULTIMEDIA_POSITION_UNSPECIFIED("MULTIMEDIA_POSITION_UNSPECIFIED"),
  UPPER_LEFT("UPPER_LEFT"),
  LOWER_LEFT("LOWER_LEFT"),
  UPPER_RIGHT("UPPER_RIGHT"),
  LOWER_RIGHT("LOWER_RIGHT"),
}
