/*
 * Serializable betswipe gesture, swipe or click, each value equal to its constant's name, plus
 * unspecified.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class BetswipeInteractionType(val value: String) {
    BETSWIPE_INTERACTION_TYPE_UNSPECIFIED("BETSWIPE_INTERACTION_TYPE_UNSPECIFIED"),
    SWIPE("SWIPE"),
    CLICK("CLICK")
}
