package bootstrap

import org.koin.core.KoinApplication

/** The container application: a new, empty Koin application that the start block fills through its app declaration. */
fun ContainerApplication(): KoinApplication = KoinApplication.init()

/** What the global context holds for this application. */
val KoinApplication.container: KoinApplication get() = this

/** Builds the definitions declared createdAtStart. */
fun KoinApplication.initialize() = createEagerInstances()
