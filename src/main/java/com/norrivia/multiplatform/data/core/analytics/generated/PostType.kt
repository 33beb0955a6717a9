package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Each string matches its constant name character for character, prefix included.
 */
enum class PostType(val value: String) {
    POST_TYPE_UNSPECIFIED("POST_TYPE_UNSPECIFIED"),
    POST_TYPE_POST("POST_TYPE_POST"),
    POST_TYPE_ANALYSIS("POST_TYPE_ANALYSIS"),
    ;
}
