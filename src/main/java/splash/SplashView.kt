package splash

import app.home.HomeView
import com.norrivia.activity.splash.model.SplashLogoUiState
import onboarding.OnboardingUiState

/** The splash screen as its presenter drives it. */
interface SplashView : HomeView {
    fun showSplashLogo(state: SplashLogoUiState)
    fun showError(message: CharSequence)
    fun showOnboarding(state: OnboardingUiState)
    fun openMainScreen()
}
