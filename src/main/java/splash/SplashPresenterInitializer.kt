package splash

import com.norrivia.activity.splash.SplashActivity

/** The splash screen's presenter from its scope, with the screen as its view (kind 1). */
class SplashPresenterInitializer(val activity: SplashActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = activity.dependencyScope().get<SplashPresenter>().also { it.view = activity }
}
