package com.norrivia.multiplatform.data.common.model

/**
 * Names the two platforms, each carrying its lowercase string value.
 */
enum class KmpPlatform(val value: String) {
    ANDROID("android"),
    IOS("ios")
}
