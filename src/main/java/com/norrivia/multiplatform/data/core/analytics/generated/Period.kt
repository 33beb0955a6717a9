/*
 * Serializable periods; every value string equals its constant name, which kotlinx.serialization
 * writes by default.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class Period(val value: String) {
    PERIOD_UNSPECIFIED("PERIOD_UNSPECIFIED"),
    PERIOD_ALL("PERIOD_ALL"),
    PERIOD_H1("PERIOD_H1"),
    PERIOD_H2("PERIOD_H2"),
    PERIOD_ET1("PERIOD_ET1"),
    PERIOD_ET2("PERIOD_ET2"),
    ;
}
