/*
 * Navigation screen types, where only GEO_LOCS_DIALOG reports itself as a dialog.
 */
package com.norrivia.geolocs.navigation

import com.norrivia.core.navigation.ScreenType

internal enum class GeoLocsScreenType : ScreenType {
    GEO_LOCS_DIALOG {
        override fun isDialog() = true
    };

    override fun isDialog() = false
}
