package d6

/** The AppsFlyer OneLink REST API, built by ConfigMapper on the OneLink base URL. */
interface AppsFlyerApi
