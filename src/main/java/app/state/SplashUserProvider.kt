package app.state

import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import io.reactivex.rxjava3.core.Observable

/** The user as the splash screen sees it: whether the onboarding question was answered. */
class SplashUserProvider(private val preferences: AnalyticsPreferenceManager) {
    fun observeUser(): Observable<Boolean> = Observable.fromCallable { preferences.isAnalyticsOnboardingAnswered }
}
