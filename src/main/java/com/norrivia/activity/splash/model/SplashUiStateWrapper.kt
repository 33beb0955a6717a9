package com.norrivia.activity.splash.model

import com.norrivia.core.navigation.ScreenData
import onboarding.OnboardingUiState

/** Where the splash screen goes: a screen, an error text, the onboarding, or (all null) home. */
data class SplashUiStateWrapper(
    val screenData: ScreenData? = null,
    val errorMessage: CharSequence? = null,
    val onboardingUiState: OnboardingUiState? = null,
)
