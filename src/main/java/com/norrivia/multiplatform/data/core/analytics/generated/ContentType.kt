/*
 * Enumerates content kinds; each value string equals its entry name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

/** Enum: ContentType */
@Serializable
public enum class ContentType(public val value: String) {
  CONTENT_TYPE_UNSPECIFIED("CONTENT_TYPE_UNSPECIFIED"),
  USER_PROFILE("USER_PROFILE"),
  /**
   * Only some entries, such as this one, keep the type prefix in their value.
   */
  CONTENT_TYPE_TICKET("CONTENT_TYPE_TICKET"),
  ANALYSIS("ANALYSIS"),
  ARTICLE("ARTICLE"),
  COMMUNITY("COMMUNITY"),
  VIDEO("VIDEO"),
  REDEEM("REDEEM"),
}
