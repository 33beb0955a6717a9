package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * SPORTS and GAMING have no prefix, unlike PRODUCT_TYPE_UNSPECIFIED; values copy names unchanged.
 */
enum class ProductType(val value: String) {
    PRODUCT_TYPE_UNSPECIFIED("PRODUCT_TYPE_UNSPECIFIED"),
    SPORTS("SPORTS"),
    GAMING("GAMING"),
    ;
}
