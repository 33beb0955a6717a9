/*
 * Serializable result of a cashout confirmation, each value equal to its constant's name, plus
 * unspecified.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class CashoutConfirmOutcome(val value: String) {
    CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED("CASHOUT_CONFIRM_OUTCOME_UNSPECIFIED"),
    SUCCESS("SUCCESS"),
    FAIL("FAIL")
}
