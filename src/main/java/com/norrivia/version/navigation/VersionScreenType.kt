/*
 * Defines two navigation screen types, and only VERSION_UPDATE_DIALOG reports itself as a dialog
 * by overriding isDialog.
 */
package com.norrivia.version.navigation

import com.norrivia.core.navigation.ScreenType

enum class VersionScreenType : ScreenType {
    VERSION_UPDATE_DIALOG {

        override fun isDialog(): Boolean = true
    },
    GOOGLE_IN_APP_UPDATE;

    override fun isDialog(): Boolean = false
}
