package c6

/** The app's config provider, one type under both names (see C6.ResourceConfigProvider). */
typealias ConfigProvider = C6.ResourceConfigProvider
