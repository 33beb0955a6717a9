/*
 * Serializable product types; each value string equals its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class ProductType(val value: String) {
    PRODUCT_TYPE_UNSPECIFIED("PRODUCT_TYPE_UNSPECIFIED"),
    SPORTS("SPORTS"),
    GAMING("GAMING"),
    ;
}
