/*
 * Core UI screen types; only THEME_UPLIFT_ONBOARDING overrides isDialog to return true.
 */
package com.norrivia.core.navigation

enum class CoreUiScreenType : ScreenType {

    BROWSER,
    BROWSER_EXTERNAL,
    THEME_UPLIFT_ONBOARDING {

        override fun isDialog(): Boolean = true
    };

    override fun isDialog(): Boolean = false
}
