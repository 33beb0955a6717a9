package config

/** The remote config, as the localizations read it. */
typealias LocalizationConfigProvider = app.remote.RemoteConfigProvider
