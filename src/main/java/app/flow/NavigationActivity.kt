package app.flow

/** The activity a home presenter runs in. */
typealias NavigationActivity = app.home.BaseThemeActivity<*>
