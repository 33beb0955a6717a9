package app.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.norrivia.vendor.notifications.FirebasePushService
import keystore.AndroidKeyStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pushserver.PushServerStandIn

/**
 * The push part of the Android system's role, for the start command: the device's key store and
 * the push server stand-in (before the Application starts), WorkManager, FCM delivery of a data
 * map to the app's messaging service, and a tap on the notification it posts.
 */
object PushDevice {
    lateinit var server: PushServerStandIn

    /** Call before the Application is created; port 0 takes a free one. */
    fun setUp(port: Int = 0) {
        AndroidKeyStoreStandIn.install()
        server = PushServerStandIn(port, java.nio.file.Paths.get("stubs/pushserver/data"))
        System.setProperty("push.url", server.url())
    }

    /** Call once the Application exists (the manifest's startup provider does this on a device). */
    fun startWork(app: Application) {
        runCatching { WorkManager.getInstance(app) }.onFailure { WorkManager.initialize(app, Configuration.Builder().build()) }
    }

    /** Delivers an FCM data message; returns the notification it posted, if any. */
    fun deliver(app: Application, data: Map<String, String>): Notification? {
        val before = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.toSet()
        Robolectric.setupService(FirebasePushService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull { it !in before }
    }

    /** Taps the notification: its PendingIntent starts OnclickPushActivity (see nextStartedActivity). */
    fun tap(notification: Notification) {
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
