package com.norrivia.core.navigation

import android.app.Activity
import com.norrivia.core.navigation.model.Modality

/** Opens a screen from an activity; data is the screen's args. */
interface NavigationController {
    fun navigate(activity: Activity?, screen: ScreenType, data: Any?, modality: Modality)
}
