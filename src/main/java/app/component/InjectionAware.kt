package app.component

/** An object that takes its dependencies from the container: Koin's component. */
typealias InjectionAware = org.koin.core.component.KoinComponent
