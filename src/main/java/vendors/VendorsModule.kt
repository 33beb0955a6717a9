package vendors

import org.koin.dsl.module

/** Vendor SDKs: store and vendor info, AppsFlyer deep links, UTM, dynamic links (ModuleInitializer 1, 18). */
val vendorsModule = module {
}
