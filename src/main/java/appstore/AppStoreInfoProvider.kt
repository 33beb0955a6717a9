package appstore

/** Information about the app store the app is distributed through. */
class AppStoreInfoProvider
