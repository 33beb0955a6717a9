/*
 * Records the direction of a follow toggle as FOLLOW or UNFOLLOW, with an unspecified entry for
 * neither.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

/** Enum: FollowToggleEnum */
@Serializable
public enum class FollowToggleEnum(public val value: String) {
  FOLLOW_TOGGLE_UNSPECIFIED("FOLLOW_TOGGLE_UNSPECIFIED"),
  FOLLOW("FOLLOW"),
  UNFOLLOW("UNFOLLOW"),
}
