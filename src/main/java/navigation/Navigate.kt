/*
 * Shortens navigation calls that have no modality preference: they pass Modality.UNSPECIFIED, and
 * data defaults to null.
 */
package navigation

import android.app.Activity
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality

fun NavigationController.navigate(activity: Activity, screenType: ScreenType, data: Any? = null) =
    navigate(activity, screenType, data, Modality.UNSPECIFIED)
