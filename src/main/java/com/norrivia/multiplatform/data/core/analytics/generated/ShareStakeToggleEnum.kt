/*
 * Serializable show and hide choices for the share-stake toggle, plus unspecified; each value
 * string equals its constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.Serializable

@Serializable
enum class ShareStakeToggleEnum(val value: String) {
    SHARE_STAKE_TOGGLE_UNSPECIFIED("SHARE_STAKE_TOGGLE_UNSPECIFIED"),
    SHARE_STAKE_TOGGLE_SHOW("SHARE_STAKE_TOGGLE_SHOW"),
    SHARE_STAKE_TOGGLE_HIDE("SHARE_STAKE_TOGGLE_HIDE"),
    ;
}
