package pushimpl

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import pushhandling.PushMessageHandler

/** What the messaging services resolve from the container. */
val pushModule = module {
    single<PushMessageHandler> { DefaultPushMessageHandler(androidContext()) }
}
