package application

import org.koin.dsl.module

/** The app's own services: navigation, trackers, settings (ModuleInitializer 26). */
val appModule = module {
}
