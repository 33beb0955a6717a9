/*
 * Keeps notification state in the preferences file named by PREF_NAME. The token, the settings,
 * and the match and team lists go through PrefStore's pref delegates. Social-user lists are stored
 * separately, one JSON string per user, under the social-user prefix followed by the user id, and
 * they are written and read back with the same Gson instance.
 */
package com.norrivia.notifications.pref

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrivia.notifications.model.NotificationItemMatch
import com.norrivia.notifications.model.NotificationItemSocialUser
import com.norrivia.notifications.model.NotificationSettings
import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.notifications.model.NotificationItem
import app.prefs2.PrefStore
import java.io.StringReader
import java.lang.reflect.Type

class NotificationPreferenceManager(
    context: Context,
    gson: Gson,
) : PrefStore(context, gson) {

    init {
        // This must run before any property or method below touches sharedPreferences. That value
        // is nullable, so every access here is guarded with ?.
        initSharedPreferences(PREF_NAME)
    }

    var notificationTokenData by pref<NotificationTokenData?>()

    var notificationSettings by pref<NotificationSettings?>()

    var matchesNotifications by pref<List<NotificationItemMatch>?>()

    var teamsNotifications by pref<List<NotificationItem>?>()

    /**
     * A missing key, a null sharedPreferences value and any parse exception all end in the same
     * null result. For example, userId "42" reads the key "notification_social_user_42".
     */
    fun getSocialUserNotifications(userId: String): List<NotificationItemSocialUser>? = runCatching<List<NotificationItemSocialUser>?> {
        with(sharedPreferences) {
            this?.getString(PREF_NOTIFICATIONS_SOCIAL_USERS_KEY + userId, null)?.let { savedString ->
                val type: Type = object : TypeToken<ArrayList<NotificationItemSocialUser>>() {}.type
                getGson().fromJson<List<NotificationItemSocialUser>>(StringReader(savedString), type)
            }
        }
    }.getOrNull()

    fun setSocialUserNotifications(
        userId: String,
        items: List<NotificationItemSocialUser>,
    ) {
        with(sharedPreferences) {
            // This replaces the user's whole stored list, and an empty list is written as "[]".
            // apply() queues the write without waiting for it to finish.
            this?.edit()?.putString(PREF_NOTIFICATIONS_SOCIAL_USERS_KEY + userId, getGson().toJson(items))?.apply()
        }
    }

    companion object {
        private const val PREF_NAME                              = "notifications_shared_pref_v2"
        private const val PREF_NOTIFICATIONS_SOCIAL_USERS_KEY    = "notification_social_user_"
    }
}
