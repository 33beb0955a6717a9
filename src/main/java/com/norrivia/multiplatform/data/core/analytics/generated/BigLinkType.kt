/*
 * Serializable big link kind, each value equal to its constant's name, with an unspecified case.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class BigLinkType(val value: String) {
    BIG_LINK_TYPE_UNSPECIFIED("BIG_LINK_TYPE_UNSPECIFIED"),
    BIG_LINK_TYPE_GAME_CATEGORY("BIG_LINK_TYPE_GAME_CATEGORY")
}
