package app.home

import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality

/** A screen that can open other screens. */
interface HomeView {
    fun navigateTo(screenType: ScreenType, argsData: Any?, modality: Modality = Modality.UNSPECIFIED)
}
