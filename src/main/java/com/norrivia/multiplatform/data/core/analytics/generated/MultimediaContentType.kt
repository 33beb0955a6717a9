/*
 * Separates multimedia content into stream and visualisation kinds, plus an unspecified entry,
 * each value string matching its entry name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

/** Enum: MultimediaContentType */
@Serializable
public enum class MultimediaContentType(public val value: String) {
  MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED("MULTIMEDIA_CONTENT_TYPE_UNSPECIFIED"),
  STREAM("STREAM"),
  VISUALISATION("VISUALISATION"),
}
