/*
 * Serializable registration methods; each value string equals its constant name, which
 * kotlinx.serialization uses when encoding because no SerialName annotations are present.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationType(val value: String) {
    REGISTRATION_TYPE_UNSPECIFIED("REGISTRATION_TYPE_UNSPECIFIED"),
    REGISTRATION_TYPE_STANDARD("REGISTRATION_TYPE_STANDARD"),
    REGISTRATION_TYPE_MOJEID("REGISTRATION_TYPE_MOJEID"),
    REGISTRATION_TYPE_ITS_ME("REGISTRATION_TYPE_ITS_ME"),
    ;
}
