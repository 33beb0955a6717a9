package c6

/** AppsFlyer OneLink settings: the OneLink template id read from the app's resources. */
data class AppConfig(val oneLinkId: String)
