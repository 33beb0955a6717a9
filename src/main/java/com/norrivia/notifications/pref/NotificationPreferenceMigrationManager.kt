/*
 * Reads notification data from older preference storage and rebuilds it as the current model
 * types. Match and team items both come from one JSON array in the file named by PREF_NAME, split
 * by their "type" field. Social-user subscriptions come from the app's default shared preferences,
 * and the stored token becomes a NotificationTokenData. Each list getter wraps its parsing in
 * runCatching, so malformed or missing data gives an empty list.
 */
package com.norrivia.notifications.pref

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norrivia.notifications.model.NotificationItemMatch
import com.norrivia.notifications.model.NotificationItemSocialUser
import com.norrivia.notifications.model.NotificationItemType
import com.norrivia.notifications.model.NotificationServicesType
import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.notifications.model.NotificationItem
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.prefs2.PrefStore
import provider.DataProvider

internal class NotificationPreferenceMigrationManager(
    context: Context,
    gson: Gson,
    private var dataProvider: DataProvider,
) : PrefStore(context, gson) {

    /**
     * This is a different store from PrefStore's sharedPreferences. It is created on first use.
     */
    private val socialSharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    init {
        initSharedPreferences(PREF_NAME)
    }

    /**
     * The explicit key reads the token under "fcm_token_key" in this class's preferences file.
     */
    var token by pref<String?>(key = PREF_TOKEN_KEY)

    /**
     * Parses the whole stored array and keeps only objects whose "type" string equals the
     * argument. A non-object element or a missing "type" throws, and the caller's runCatching
     * turns that into an empty list. This returns null when nothing is saved.
     */
    private fun getNotificationItemsToMigrate(type: String): List<JsonObject>? =
        sharedPreferences?.getString(PREF_NOTIFICATIONS_KEY, null)?.let { savedString ->
            val jsonElement = JsonParser.parseString(savedString)
            jsonElement.asJsonArray.map { it.asJsonObject }.filter { it["type"].asString == type }
        }

    fun getMatchNotifications(): List<NotificationItemMatch> = runCatching {
        // Match entries are selected by the literal "MATCH", while team entries are selected by
        // the enum name.
        getNotificationItemsToMigrate("MATCH")?.map {
            // The stored expiry is moved to UTC and then one day is subtracted. For example,
            // midnight on day 10 UTC becomes midnight on day 9 UTC.
            NotificationItemMatch(
                it["id"].asString,
                it["sportId"].asInt,
                DateTime(it["expiryDateTime"].asString).withZone(DateTimeZone.UTC).minusDays(1),
            )
        }
    }.getOrNull()
        .orEmpty()

    fun getSocialUsersNotifications(userId: String): List<NotificationItemSocialUser> = runCatching {
        socialSharedPreferences.getString(PREF_NOTIFICATIONS_FOR_SOCIAL_USERS_KEY + userId, null)?.let { savedString ->
            val jsonElement = JsonParser.parseString(savedString)
            jsonElement.asJsonArray.map {
                // Only "userId" is read from each element. A missing field throws, and the whole
                // list then comes back empty.
                NotificationItemSocialUser(it.asJsonObject["userId"].asString)
            }
        }
    }.getOrNull()
        .orEmpty()

    fun getTeamNotifications(): List<NotificationItem> = runCatching {
        getNotificationItemsToMigrate(NotificationItemType.TEAM.name)?.map {
            // Team expiry is not taken from the stored JSON. It is set to ten years after the
            // moment of the call.
            NotificationItem(
                type = NotificationItemType.TEAM,
                id = it["id"].asString,
                sportId = it["sportId"].asInt,
                expiryDateTime = DateTime().plusYears(10),
            )
        }
    }.getOrNull()
        .orEmpty()

    /**
     * Returns null when no token is stored. Otherwise the token is always tagged as
     * FIREBASE_SERVICES.
     */
    fun getTokenData(): NotificationTokenData? =
        token?.let { NotificationTokenData(NotificationServicesType.FIREBASE_SERVICES, it) }

    companion object {
        private const val PREF_NAME = "notifications_shared_pref"
        private const val PREF_NOTIFICATIONS_KEY = "notifications_json_key"
        /**
         * The user id is appended to this prefix to form each per-user key.
         */
        private const val PREF_NOTIFICATIONS_FOR_SOCIAL_USERS_KEY = "key_user_subscriptions_data_"
        private const val PREF_TOKEN_KEY = "fcm_token_key"
    }
}
