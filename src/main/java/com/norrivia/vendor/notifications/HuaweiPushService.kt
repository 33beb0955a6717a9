/*
 * Receives HMS pushes and tokens. Messages go straight to the injected PushMessageHandler as their
 * data map. Tokens can be fetched in init or delivered by HMS. Both paths forward a token to
 * AppsFlyer and the handler only when HMS is available and Google Play services are not, so they
 * apply the same availability gate.
 */
package com.norrivia.vendor.notifications

import com.appsflyer.AppsFlyerLib
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.log.Logger
import app.services.TaskCallable
import com.google.android.gms.common.GoogleApiAvailabilityLight
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode
import pushhandling.PushMessageHandler
import pushimpl.DefaultPushMessageHandler
import vendor.VendorInfoProvider

class HuaweiPushService : HmsMessageService(), KoinComponent {

    val availabilityChecker = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<VendorInfoProvider>()
    }

    val messageHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PushMessageHandler>()
    }

    init {
        // The context for the availability checks comes from the injected VendorInfoProvider,
        // which is resolved during construction.
        val provider = availabilityChecker.value
        val context = provider.context
        // Both checks compare against 0, the success result of each availability API: HMS must
        // report success, and Google Play must report any other result.
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0 &&
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0
        ) {
            // The HMS token is fetched in the background and handled as a new token.
            Observable.fromCallable(TaskCallable(1, this))
                .subscribeOn(Schedulers.io())
                .subscribe({ onNewToken(it as String) }, { Logger.logError("f", it.message) })
        }
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        val handler = messageHandler.value

        // A null message forwards null data.
        handler.onPushMessageReceived(message?.data)
    }

    override fun onNewToken(newToken: String) {
        val provider = availabilityChecker.value
        val context = provider.context
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0 &&
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0
        ) {
            AppsFlyerLib.getInstance()
                .updateServerUninstallToken(applicationContext, newToken)
            // This requires a DefaultPushMessageHandler binding; any other type makes the cast
            // throw.
            val handler = messageHandler.value

            (handler as DefaultPushMessageHandler).onPushTokenReceived(newToken)
        }
    }
}
