package pushimpl

import android.content.Context
import app.log.Logger
import pushhandling.PushMessageHandler

/**
 * The app's push handler: keeps the latest push token (preferences "push_handler") and receives the
 * app's own encoded pushes.
 */
class DefaultPushMessageHandler(private val context: Context) : PushMessageHandler {

    override fun onPushMessageReceived(encoded: String?) {
        Logger.d("PushMessageHandler", "push received: ${encoded != null}")
    }

    fun onPushTokenReceived(token: String) {
        context.getSharedPreferences("push_handler", Context.MODE_PRIVATE).edit().putString("token", token).apply()
    }
}
