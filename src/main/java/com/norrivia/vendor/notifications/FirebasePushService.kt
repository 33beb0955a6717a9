/*
 * Receives FCM pushes and token updates. Each incoming message is first offered to PayloadParser.
 * If the message field is empty, parsing throws or the parser returns null, the encoded field goes
 * to the injected PushMessageHandler. Otherwise the message is shown through
 * NotificationPresenter, and it is decrypted first when an encryption object, the shared
 * encryption flag and a data key are all present. Each new token, including one fetched at
 * construction, goes to AppsFlyer, the handler and local storage.
 */
package com.norrivia.vendor.notifications

import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import crypto.CryptoUtils
import display.NotificationPresenter
import app.inbox.ConnectionManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import app.log.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.json.JSONObject
import payload.PayloadParser
import app.push.PushSettings
import pushhandling.PushMessageHandler
import pushimpl.DefaultPushMessageHandler
import app.common.AppUtils

class FirebasePushService : FirebaseMessagingService(), KoinComponent {

    /**
     * The lookup is synchronized because the main-thread callbacks and the io-thread token fetch
     * started in init may each resolve it first.
     */
    val lazyHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PushMessageHandler>()
    }

    /**
     * Tasks.await blocks, so the fetch runs on the io scheduler. onNewToken is then called on that
     * thread, and a failure is only logged.
     */
    init {
        // The current token is fetched in the background and handled as a new token.
        Observable.fromCallable { Tasks.await(FirebaseMessaging.getInstance().token) }
            .subscribeOn(Schedulers.io())
            .subscribe({ onNewToken(it) }, { Logger.logError("f", it.message) })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var handled: Boolean
        try {
            if (!TextUtils.isEmpty((remoteMessage.data["message"]))) {
                val monitor = WeakReference(applicationContext)
                // A non-null parse result marks the message as handled here. The parser receives
                // the application context through a weak reference.
                handled = PayloadParser.parse(remoteMessage.data["message"], monitor, false) != null
            } else {
                handled = false
            }
        } catch (e: Exception) {
            Logger.logError("f", e.message)
            handled = false
        }

        // messages the parser does not recognise go to the push handler
        if (!handled) {
            val handler = lazyHandler.value

            // The value is null when the field is absent, and it is passed on as is.
            val hash = remoteMessage.data["encoded"]
            handler.onPushMessageReceived(hash)
            return
        }

        val context = applicationContext
        Logger.logDebug("d", "Received FCM message")
        PushSettings.restoreInstance(context)
        var encryptedMessage: JSONObject? = null
        try {
            encryptedMessage = JSONObject(remoteMessage.data["encryption"])
        } catch (ex: Exception) {
            //if can not get an encryption field from server, proceed with raw message
        }
        // if an encrypted message is present, decrypt it
        if (encryptedMessage != null && AppUtils.getBoolean(
                context,
                "SHARED_ENCRYPTED_MESSAGES_ENABLED",
                false
            ) && encryptedMessage.has("data")
        ) {
            // A missing type, data or aes field throws and is caught below, so no notification is
            // shown. A type other than rsa or rsa+aes also shows nothing.
            try {
                val type = encryptedMessage.getString("type")
                //if type is pure rsa
                if (TextUtils.equals(type, "rsa")) {
                    // The whole data field is decrypted with the stored private key, and the
                    // result must be JSON with a message field.
                    val text = JSONObject(
                        CryptoUtils.decryptRsa(
                            encryptedMessage.getString("data"),
                            AppUtils.getString(context, "SHARED_PUSH_PRIVATE", null)
                        )
                    ).getString("message")
                    // An empty decrypted message produces no notification.
                    if (!TextUtils.equals(text, "")) {
                        NotificationPresenter.show(
                            context,
                            text
                        )
                    }
                } else if (TextUtils.equals(
                        type,
                        "rsa+aes"
                    )
                ) { // if encryption type is rsa+aes, use hybrid encryption
                    // Hybrid decryption: the RSA-decrypted aes field yields the symmetric key,
                    // which then decrypts the data field.
                    val aesKey = CryptoUtils.decryptRsa(
                        encryptedMessage.getString("aes"),
                        AppUtils.getString(context, "SHARED_PUSH_PRIVATE", null)
                    )
                    val message = CryptoUtils.decryptAes(
                        encryptedMessage.getString("data"),
                        aesKey
                    )
                    val text = JSONObject(message).getString("message")
                    if (!TextUtils.equals(text, "")) {
                        NotificationPresenter.show(
                            context,
                            text
                        )
                    }
                }
            } catch (ex: Exception) { // some exception raised on decryption, so don't proceed with not encrypted message
                Logger.logDebug(
                    "d", "Could not decrpyt message : " + ex.message
                )
            }
        } else { //if the message is not encrypted place directly
            // This branch is also taken when the flag is off or the data key is missing, even if
            // an encryption object parsed; the raw message field is then shown.
            if (!TextUtils.isEmpty((remoteMessage.data["message"]))) {
                NotificationPresenter.show(
                    context,
                    remoteMessage.data["message"]
                )
            }
        }
    }

    /**
     * Also called from init with the fetched token. The handler must be bound as a
     * DefaultPushMessageHandler, because the as-cast throws ClassCastException for any other
     * PushMessageHandler.
     */
    override fun onNewToken(newToken: String) {
        AppsFlyerLib.getInstance()
            .updateServerUninstallToken(applicationContext, newToken)
        val handler = lazyHandler.value

        (handler as DefaultPushMessageHandler).onPushTokenReceived(newToken)
        val context = applicationContext
        AppUtils.saveToken(context, newToken)

        // Without a stored id, the token is saved but no pending ConnectionManager work is queued.
        if (AppUtils.getStoredId(context).equals("")) {
            return
        }
        ConnectionManager.getInstance().enqueuePending(context)
    }
}
