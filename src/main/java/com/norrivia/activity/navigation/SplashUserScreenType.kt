/*
 * Login and registration screen identifiers, both shown as full screens.
 */
package com.norrivia.activity.navigation

import com.norrivia.core.navigation.ScreenType

enum class SplashUserScreenType : ScreenType {
    LOGIN,
    REGISTRATION;

    override fun isDialog(): Boolean = false
}
