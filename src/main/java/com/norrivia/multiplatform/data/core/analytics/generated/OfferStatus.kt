/*
 * Serializable offer availability states, each with a value string identical to its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class OfferStatus(val value: String) {
    OFFER_STATUS_UNSPECIFIED("OFFER_STATUS_UNSPECIFIED"),
    OFFER_AVAILABLE("OFFER_AVAILABLE"),
    OFFER_UNAVAILABLE("OFFER_UNAVAILABLE"),
    ;
}
