/*
 * Serializable betswipe decision, accept or reject, each value equal to its constant's name, plus
 * unspecified.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class BetswipeInteractionAction(val value: String) {
    BETSWIPE_INTERACTION_ACTION_UNSPECIFIED("BETSWIPE_INTERACTION_ACTION_UNSPECIFIED"),
    ACCEPT("ACCEPT"),
    REJECT("REJECT")
}
