package com.norrivia.core.navigation

import android.app.Activity
import com.norrivia.core.navigation.model.Modality

/** Opens a screen from an activity. */
interface NavigationController {
    fun navigate(activity: Activity?, screen: ScreenType, data: Any?, modality: Modality = Modality.UNSPECIFIED)
}
