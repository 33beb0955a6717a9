/*
 * Checks how AnalyticsPreferenceManager reads consent. Answers stored in the older
 * norriviaAccountPrefs file are moved into analytics_prefs when the manager is built, and before
 * any answer the enabled flag is null rather than false. Each test prepares the files first and
 * then builds a new manager, because the migration is checked right after construction. The flag
 * is read both directly and through statisticsEnabledSubject.
 */
package com.norrivia.analytics

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.norrivia.analytics.prefs.AnalyticsPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsPreferenceManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun oldPrefsMigrateOnceIntoAnalyticsPrefs() {
        val v1 = context.getSharedPreferences("norriviaAccountPrefs", Context.MODE_PRIVATE)
        // commit writes synchronously, so both old keys are on disk before the manager's
        // constructor reads them.
        v1.edit().putBoolean("key_analytics_popup_answered", true).putBoolean("key_analytics_enabled", true).commit()

        val manager = AnalyticsPreferenceManager(context, Gson())
        assertTrue(manager.isAnalyticsOnboardingAnswered)
        assertEquals(true, manager.isUsageStatisticsEnabled())
        // The subject must start with the migrated value, not a default.
        assertEquals(true, manager.statisticsEnabledSubject.value)
        // Both old keys must be gone after migration, so a later manager finds nothing to move
        // again.
        assertFalse(v1.contains("key_analytics_popup_answered") || v1.contains("key_analytics_enabled"))
        val stored = context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
        // The migrated answer must be persisted under its new key in analytics_prefs, not just
        // held in memory.
        assertTrue(stored.getBoolean("isUsageStatisticsEnabled", false))
    }

    @Test
    fun neverAskedIsNullUntilAnswered() {
        val manager = AnalyticsPreferenceManager(context, Gson())
        assertFalse(manager.isAnalyticsOnboardingAnswered)
        // Null means the user was never asked; false appears only after an explicit answer.
        assertNull(manager.isUsageStatisticsEnabled())
        manager.updateStatisticsEnabled(false)
        assertEquals(false, manager.isUsageStatisticsEnabled())
        // The update must reach the subject as well as the stored flag.
        assertEquals(false, manager.statisticsEnabledSubject.value)
    }
}
