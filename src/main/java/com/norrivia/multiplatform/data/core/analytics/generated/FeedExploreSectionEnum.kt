/*
 * Names feed explore sections as serializable enum entries, each with a value string matching its
 * name exactly.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

/** Enum: FeedExploreSectionEnum */
@Serializable
public enum class FeedExploreSectionEnum(public val value: String) {
  /**
   * kotlinx.serialization encodes entries by name, so renaming one changes its encoded form.
   */
  FEED_EXPLORE_SECTION_UNSPECIFIED("FEED_EXPLORE_SECTION_UNSPECIFIED"),
  STARTING_SOON("STARTING_SOON"),
  POPULAR("POPULAR"),
  SUPERBETS("SUPERBETS"),
  SAFER_BETS("SAFER_BETS"),
  CRAZY_ODDS("CRAZY_ODDS"),
  TOP_BETTORS("TOP_BETTORS"),
  BIG_WIN("BIG_WIN"),
  HIGH_STAKES("HIGH_STAKES"),
  FOLLOWING("FOLLOWING"),
}
