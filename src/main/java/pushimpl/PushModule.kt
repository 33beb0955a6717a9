package pushimpl

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pushhandling.PushMessageHandler
import vendor.VendorInfoProvider

/** What the messaging services resolve from the container. */
val pushModule = module {
    single<PushMessageHandler> { DefaultPushMessageHandler(androidContext()) }
    single { VendorInfoProvider(androidContext()) }
}
