package themes

/** The splash screen's view role, as SplashActivity names it. */
typealias Presenter = splash.SplashView
