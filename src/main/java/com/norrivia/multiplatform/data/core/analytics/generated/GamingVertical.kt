/*
 * Enumerates gaming verticals as serializable entries; every entry name and its value string carry
 * the same GAMING_VERTICAL prefix.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

/** Enum: GamingVertical */
@Serializable
public enum class GamingVertical(public val value: String) {
  /**
   * Sits first, so its ordinal is zero; the other seven follow it in declared order.
   */
  GAMING_VERTICAL_UNSPECIFIED("GAMING_VERTICAL_UNSPECIFIED"),
  GAMING_VERTICAL_CASINO("GAMING_VERTICAL_CASINO"),
  GAMING_VERTICAL_LIVE_CASINO("GAMING_VERTICAL_LIVE_CASINO"),
  GAMING_VERTICAL_LOTTO("GAMING_VERTICAL_LOTTO"),
  GAMING_VERTICAL_HOME("GAMING_VERTICAL_HOME"),
  GAMING_VERTICAL_DICE("GAMING_VERTICAL_DICE"),
  GAMING_VERTICAL_VIRTUALS("GAMING_VERTICAL_VIRTUALS"),
  GAMING_VERTICAL_JACKPOT_HUB("GAMING_VERTICAL_JACKPOT_HUB"),
}
