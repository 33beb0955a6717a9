package com.norrivia.vendor.notifications

import availability.AvailabilityChecker
import availability.AvailabilityConfig
import callbacks.ErrorLogHandler
import callbacks.ServiceConsumer
import com.appsflyer.AppsFlyerLib
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import components.RegistryComponent
import globals.GlobalRegistry
import io.reactivex.rxjava3.internal.operators.observable.y
import kotlin.LazyThreadSafetyMode
import logging.LoggerProvider
import observers.CallbackObserver
import pushhandling.PushMessageHandler
import pushimpl.DefaultPushMessageHandler
import pushimpl.ServiceCallable
import app.utils.ActivityRegistry
import schedulers.AppSchedulers
import vendor.VendorInfoProvider

/**
 * HMS counterpart of the FCM service; messages go to the push handler without parsing or display
 * here.
 */
class HuaweiPushService : HmsMessageService(), RegistryComponent {

    /**
     * Used only for its context in the HMS availability checks below.
     */
    val availabilityChecker = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getRegistry().get<VendorInfoProvider>()
    }

    val messageHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getRegistry().get<PushMessageHandler>()
    }

    init {
        val provider = availabilityChecker.value
        val context = provider.context
        // Same condition as in onNewToken: HMS must report success (0) and the version check must
        // return nonzero. Both places must change together.
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0 &&
            AvailabilityChecker.instance.check(context, AvailabilityConfig.requiredVersion) != 0
        ) {
            y(2, ServiceCallable(1, this))
                .d(AppSchedulers.background)
                .subscribe(
                    CallbackObserver(
                        ServiceConsumer(9, this),
                        6,
                        ErrorLogHandler(LoggerProvider.logger, 1),
                    ),
                )
        }
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        val handler = messageHandler.value

        // A null message passes null data to the handler.
        handler.onPushMessageReceived(message?.data)
    }

    override fun onNewToken(newToken: String) {
        val provider = availabilityChecker.value
        val context = provider.context
        // Tokens are ignored entirely unless the same availability condition as in init holds.
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0 &&
            AvailabilityChecker.instance.check(context, AvailabilityConfig.requiredVersion) != 0
        ) {
            AppsFlyerLib.getInstance()
                .updateServerUninstallToken(applicationContext, newToken)
            val handler = messageHandler.value

            (handler as DefaultPushMessageHandler).onPushTokenReceived(newToken)
        }
    }

    override fun getRegistry(): ActivityRegistry = GlobalRegistry.current()
}
