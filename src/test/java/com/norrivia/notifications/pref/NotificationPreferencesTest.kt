package com.norrivia.notifications.pref

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.GsonBuilder
import com.norrivia.core.rest.gson.DateTimeConverter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.norrivia.notifications.model.NotificationItemType
import com.norrivia.notifications.model.NotificationServicesType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.DataProvider

@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {
    private val app = RuntimeEnvironment.getApplication()
    // the app's Joda adapter, as the app's Gson carries it
    private val gson = GsonBuilder().registerTypeAdapter(DateTime::class.java, DateTimeConverter()).create()
    private val old = app.getSharedPreferences("notifications_shared_pref", Context.MODE_PRIVATE)

    private fun migration() = NotificationPreferenceMigrationManager(app, gson, object : DataProvider {})

    @Test
    fun oldPreferencesMigrateIntoTheNewStore() {
        old.edit().putString("notifications_json_key",
            """[{"type":"MATCH","id":"m1","sportId":5,"expiryDateTime":"2026-12-20T18:00:00Z"},{"type":"TEAM","id":"t1","sportId":5}]""")
            .putString("fcm_token_key", "tok").commit()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_user_subscriptions_data_42", """[{"userId":"u7"}]""").commit()
        val from = migration()
        val to = NotificationPreferenceManager(app, gson)
        to.matchesNotifications = from.getMatchNotifications()
        to.teamsNotifications = from.getTeamNotifications()
        to.notificationTokenData = from.getTokenData()
        to.setSocialUserNotifications("42", from.getSocialUsersNotifications("42"))

        val read = NotificationPreferenceManager(app, gson)
        val match = read.matchesNotifications!!.single()
        assertEquals("m1", match.matchPlatformId)
        // stored expiry less a day, then the match's own two days
        assertEquals(DateTime(2026, 12, 21, 18, 0, DateTimeZone.UTC).millis, match.expiryDateTime.millis)
        assertEquals(listOf("t1" to NotificationItemType.TEAM), read.teamsNotifications!!.map { it.id to it.type })
        assertEquals(NotificationServicesType.FIREBASE_SERVICES, read.notificationTokenData!!.tokenType)
        assertEquals("tok", read.notificationTokenData!!.token)
        assertEquals("u7", read.getSocialUserNotifications("42")!!.single().userId)
    }

    @Test
    fun malformedOldDataMigratesNothing() {
        old.edit().putString("notifications_json_key", """[{"type":"MATCH","id":"m1"},{"id":"x"}]""").commit()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_user_subscriptions_data_42", "{").commit()
        val from = migration()
        assertTrue(from.getMatchNotifications().isEmpty())
        assertTrue(from.getTeamNotifications().isEmpty())
        assertTrue(from.getSocialUsersNotifications("42").isEmpty())
        assertNull(from.getTokenData())
        assertNull(NotificationPreferenceManager(app, gson).getSocialUserNotifications("nobody"))
    }
}
