/*
 * Serializable betslip outcome, each value equal to its constant's name, plus an unspecified case.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class BetslipResult(val value: String) {
    BETSLIP_RESULT_UNSPECIFIED("BETSLIP_RESULT_UNSPECIFIED"),
    FAILED("FAILED"),
    SUCCESSFUL("SUCCESSFUL")
}
