/*
 * Pairs each feature flag product with the string key held in value.
 */
package com.norrivia.feature.domain.model

enum class FeatureFlagProductKey(val value: String) {
    DEFAULT("core"),
    SURVEY("survey"),
    SERVICES_STATUS("services-status")
}
