/*
 * Activity-level screen identifiers for navigation, none of them shown as a dialog.
 */
package com.norrivia.activity.navigation

import com.norrivia.core.navigation.ScreenType

enum class CommonActivityScreenType : ScreenType {
    SPLASH_SCREEN,
    MAIN_SCREEN,
    SOCIAL_LOGIN,
    LINK_HANDLING,
    ZENDESK;

    override fun isDialog(): Boolean = false
}
