/*
 * Serializable post types whose value strings repeat their constant names, so renaming a constant
 * means changing its value to keep them equal.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class PostType(val value: String) {
    POST_TYPE_UNSPECIFIED("POST_TYPE_UNSPECIFIED"),
    POST_TYPE_POST("POST_TYPE_POST"),
    POST_TYPE_ANALYSIS("POST_TYPE_ANALYSIS"),
    ;
}
