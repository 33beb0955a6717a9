/*
 * Enumerates content lander kinds; each entry's value string equals its name, so either form
 * identifies it when encoding.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

/** Enum: ContentLanderType */
@Serializable
public enum class ContentLanderType(public val value: String) {
  /**
   * The unspecified entry comes first, holding ordinal zero.
   */
  CONTENT_LANDER_TYPE_UNSPECIFIED("CONTENT_LANDER_TYPE_UNSPECIFIED"),
  CONTENT_LANDER_TYPE_USER("CONTENT_LANDER_TYPE_USER"),
  CONTENT_LANDER_TYPE_TICKET("CONTENT_LANDER_TYPE_TICKET"),
  CONTENT_LANDER_TYPE_ANALYSIS("CONTENT_LANDER_TYPE_ANALYSIS"),
  CONTENT_LANDER_TYPE_POST("CONTENT_LANDER_TYPE_POST"),
  CONTENT_LANDER_TYPE_VIDEO("CONTENT_LANDER_TYPE_VIDEO"),
}
