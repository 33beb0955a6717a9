/*
 * Stores two analytics flags, onboarding answered and usage statistics enabled, in the
 * analytics_prefs store, and copies each flag once from an older preferences file. Each getter
 * runs its migration on first call: if the old key exists, its value is written to the new store
 * and the old key is removed. statisticsEnabledSubject publishes the statistics flag;
 * updateStatisticsEnabled writes the preference and then emits, so subscribers and storage stay in
 * step. Values read as false, or null for the statistics flag, when sharedPreferences is
 * unavailable or the key was never written.
 */
package com.norrivia.analytics.prefs

import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import extensions.ifTrue
import app.prefs2.PrefStore

/**
 * Holds the analytics settings, persisted in SharedPreferences.
 */
class AnalyticsPreferenceManager(
  private val context: Context,
  gson: Gson,
) : PrefStore(context, gson) {

  init {
    initSharedPreferences("analytics_prefs")
  }

  /**
   * Per-instance guards so each migration runs at most once for the life of this object.
   */
  private var isAnalyticsOnboardingAnsweredMigrated = false
  private var isUsageStatisticsMigrated = false
  private val v1prefs: SharedPreferences by lazy {
    context.getSharedPreferences(V1_PREF_NAME, Context.MODE_PRIVATE)
  }


  /**
   * Seeded with the stored flag when one exists, and built with BehaviorSubject.create() when none was ever stored.
   * Reading this also triggers the V1 statistics migration.
   */
  val statisticsEnabledSubject: BehaviorSubject<Boolean> by lazy {
    val usageStatisticsEnabled = isUsageStatisticsEnabled()
    if (usageStatisticsEnabled != null) {
      BehaviorSubject.createDefault(usageStatisticsEnabled)
    } else {
      // A subject with no default emits nothing to subscribers until updateStatisticsEnabled calls
      // onNext.
      BehaviorSubject.create()
    }
  }

  private fun migrateAnalyticsOnboardingAnsweredFromV1ToV2() {
    // V1 prefs migration
    if (v1prefs.contains(V1_PREF_ANALYTIC_ANSWERED_KEY)) {
      setAnalyticsOnboardingAnswered(v1prefs.getBoolean(V1_PREF_ANALYTIC_ANSWERED_KEY, false))
      // Removing the old key means later instances find nothing to migrate and cannot overwrite a
      // newer stored value.
      v1prefs.edit().remove(V1_PREF_ANALYTIC_ANSWERED_KEY).apply()
    }
  }

  private fun migrateStatisticsEnabledFromV1ToV2() {
    // V1 prefs migration
    if (v1prefs.contains(V1_PREF_ANALYTICS_ENABLED_KEY)) {
      // Goes through updateStatisticsEnabled so the migrated value is both stored and emitted on
      // the subject.
      updateStatisticsEnabled(v1prefs.getBoolean(V1_PREF_ANALYTICS_ENABLED_KEY, false))
      v1prefs.edit().remove(V1_PREF_ANALYTICS_ENABLED_KEY).apply()
    }
  }

  val isAnalyticsOnboardingAnswered: Boolean
    get() {
      if (!isAnalyticsOnboardingAnsweredMigrated) {
        // The flag is set before migrating so any nested read made during the migration does not
        // run it again.
        isAnalyticsOnboardingAnsweredMigrated = true
        migrateAnalyticsOnboardingAnsweredFromV1ToV2()
      }
      // Returns false when the key is missing or sharedPreferences is null.
      return sharedPreferences?.getBoolean(
        ANALYTICS_ONBOARDING_ANSWERED_KEY,
        false
      ) ?: false
    }

  fun isUsageStatisticsEnabled(): Boolean? {
    if (!isUsageStatisticsMigrated) {
      isUsageStatisticsMigrated = true
      migrateStatisticsEnabledFromV1ToV2()
    }
    val enabled = sharedPreferences?.contains(
      USAGE_STATISTICS_KEY
    ) == true
    // null while the value has never been stored
    return enabled.ifTrue {
      sharedPreferences?.getBoolean(USAGE_STATISTICS_KEY, false)
    }
  }

  // region Storing booleans
  fun setAnalyticsOnboardingAnswered(value: Boolean) {
    sharedPreferences
      ?.edit()
      ?.putBoolean(ANALYTICS_ONBOARDING_ANSWERED_KEY, value)
      ?.apply()
  }

  /**
   * A null value is stored as false, so after setUsageStatisticsEnabled(null),
   * isUsageStatisticsEnabled returns false rather than null.
   */
  fun setUsageStatisticsEnabled(value: Boolean?) {
    sharedPreferences
      ?.edit()
      ?.putBoolean(USAGE_STATISTICS_KEY, value == true)
      ?.apply()
  }

  fun updateStatisticsEnabled(enabled: Boolean) {
    setUsageStatisticsEnabled(enabled)
    statisticsEnabledSubject.onNext(enabled)
  }

  // endregion
  companion object {
    private const val ANALYTICS_ONBOARDING_ANSWERED_KEY = "isAnalyticsOnboardingAnswered"
    private const val USAGE_STATISTICS_KEY = "isUsageStatisticsEnabled"

    /**
     * Name and keys of the older preferences file, read only by the two migrations.
     */
    private const val V1_PREF_NAME = "norriviaAccountPrefs"
    private const val V1_PREF_ANALYTIC_ANSWERED_KEY = "key_analytics_popup_answered"
    private const val V1_PREF_ANALYTICS_ENABLED_KEY = "key_analytics_enabled"
  }
}
