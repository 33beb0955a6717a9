package app.mapper

import app.ui.span.SpanActionLambda
import com.norrivia.activity.splash.model.SplashData
import com.norrivia.activity.splash.model.SplashUiStateWrapper
import localization.Localizer
import onboarding.OnboardingMapper
import onboarding.OnboardingUiState

/**
 * Turns what the splash screen waited for into where it goes: a failed fetch shows the unknown
 * error, maintenance its message (blank falls back on the screen), a geo-block its error, an
 * unanswered consent question the onboarding, anything else home.
 */
class SplashMapper(private val localizer: Localizer) {

    fun transform(key: String): CharSequence = localizer.localize(key)

    fun mapToUiState(data: SplashData): SplashUiStateWrapper {
        val config = data.config.getOrNull()
        val status = data.status.getOrNull()
        return when {
            config == null || status == null -> SplashUiStateWrapper(errorMessage = transform("error_unknown"))
            status.maintenance -> SplashUiStateWrapper(errorMessage = status.message.orEmpty())
            config.maintenance -> SplashUiStateWrapper(errorMessage = config.maintenanceMessage.orEmpty())
            status.geoBlocked || data.geoBlocked -> SplashUiStateWrapper(errorMessage = transform("label_geoblocking_error"))
            !data.onboardingAnswered -> SplashUiStateWrapper(
                onboardingUiState = SpanActionLambda(OnboardingMapper(data.dynamicLink), 1, localizer).invoke() as OnboardingUiState
            )
            else -> SplashUiStateWrapper()
        }
    }
}
