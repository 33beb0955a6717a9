/*
 * A NavigatorView whose navigation also takes a modality.
 */
package app.home

import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality
import screens.NavigatorView

/** A screen that can open other screens. */
interface HomeView : NavigatorView {
    fun navigateTo(screenType: ScreenType, argsData: Any?, modality: Modality = Modality.UNSPECIFIED)

    /**
     * The two-argument form from NavigatorView forwards here with UNSPECIFIED, so implementers
     * write only the three-argument method.
     */
    override fun navigateTo(screenType: ScreenType, args: Any?) = navigateTo(screenType, args, Modality.UNSPECIFIED)
}
