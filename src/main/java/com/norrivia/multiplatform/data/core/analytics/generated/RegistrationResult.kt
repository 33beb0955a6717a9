/*
 * Serializable registration outcomes; value strings equal constant names, and the unspecified
 * constant is declared first, so its ordinal is zero.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationResult(val value: String) {
    REGISTRATION_RESULT_UNSPECIFIED("REGISTRATION_RESULT_UNSPECIFIED"),
    REGISTRATION_RESULT_SUCCESS("REGISTRATION_RESULT_SUCCESS"),
    REGISTRATION_RESULT_FAIL("REGISTRATION_RESULT_FAIL"),
    ;
}
