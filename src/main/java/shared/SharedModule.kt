package shared

import org.koin.dsl.module

/** Data and network services shared by the screens: config, network, storage, web (ModuleInitializer 2, 5, 6, 22 and the root). */
val sharedModule = module {
}
