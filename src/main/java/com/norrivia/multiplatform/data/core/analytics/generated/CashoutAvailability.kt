/*
 * Serializable flag for whether cashout is offered, each value equal to its constant's name, plus
 * an unspecified case.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class CashoutAvailability(val value: String) {
    CASHOUT_AVAILABILITY_UNSPECIFIED("CASHOUT_AVAILABILITY_UNSPECIFIED"),
    CASHOUT_AVAILABLE("CASHOUT_AVAILABLE"),
    CASHOUT_UNAVAILABLE("CASHOUT_UNAVAILABLE")
}
