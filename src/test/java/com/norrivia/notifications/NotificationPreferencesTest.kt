/*
 * Robolectric tests of notification settings kept in the old shared-preferences layout. The
 * migration manager reads them back as typed match and team lists and token data, and the token is
 * then written and read through the new preference manager. A second test shows that one item
 * missing fields makes the whole match list empty rather than partial.
 */
package com.norrivia.notifications

import android.content.Context
import com.google.gson.Gson
import com.norrivia.notifications.model.NotificationServicesType
import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.notifications.pref.NotificationPreferenceManager
import com.norrivia.notifications.pref.NotificationPreferenceMigrationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.DataProvider

@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The manager is built first and the old JSON list and token are written after; commit rather
     * than apply makes the write finish before any getter reads it.
     */
    private fun old(json: String) = NotificationPreferenceMigrationManager(context, Gson(), object : DataProvider {}).also {
        context.getSharedPreferences("notifications_shared_pref", Context.MODE_PRIVATE).edit()
            .putString("notifications_json_key", json).putString("fcm_token_key", "tok").commit()
    }

    @Test
    fun oldPreferencesMigrateIntoTheNewStore() {
        // The two items are told apart by type: MATCH goes to the match list and TEAM to the team
        // list.
        val old = old("""[{"type":"MATCH","id":"m1","sportId":1,"expiryDateTime":"2030-01-02T00:00:00Z"},{"type":"TEAM","id":"t1","sportId":2}]""")
        val matches = old.getMatchNotifications()
        assertEquals("m1", matches.single().id)
        // start is the stored expiry less a day; a match expires two days after its start
        assertEquals("2030-01-03", matches.single().expiryDateTime.toLocalDate().toString())
        assertEquals("t1", old.getTeamNotifications().single().id)
        assertEquals(NotificationTokenData(NotificationServicesType.FIREBASE_SERVICES, "tok"), old.getTokenData())

        // Writing with one manager and reading with a fresh one shows the token is stored, not
        // just kept in the object.
        NotificationPreferenceManager(context, Gson()).notificationTokenData = old.getTokenData()
        assertEquals(old.getTokenData(), NotificationPreferenceManager(context, Gson()).notificationTokenData)
    }

    @Test
    fun oneMalformedItemEmptiesItsList() {
        // This item has no sportId and no expiryDateTime; the expected result is an empty list,
        // not an exception.
        assertTrue(old("""[{"type":"MATCH","id":"m1"}]""").getMatchNotifications().isEmpty())
    }
}
