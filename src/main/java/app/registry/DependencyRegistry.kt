package app.registry

/** The container's registry of definitions and scopes: Koin. */
typealias DependencyRegistry = org.koin.core.Koin
