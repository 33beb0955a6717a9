package features

import org.koin.dsl.module

/** Feature services: version check, browser and theme, geolocation (ModuleInitializer 3, 7, 9). */
val featuresModule = module {
}
