/*
 * Serializable way a betslip was submitted, each value matching its constant's name, plus an
 * unspecified case.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class BetslipSubmitMethod(val value: String) {
    BETSLIP_SUBMIT_METHOD_UNSPECIFIED("BETSLIP_SUBMIT_METHOD_UNSPECIFIED"),
    ONLINE("ONLINE"),
    PREPARED("PREPARED")
}
