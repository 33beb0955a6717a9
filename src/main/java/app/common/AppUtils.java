/*
 * Wraps one encrypted SharedPreferences store behind static typed getters and setters for feature
 * flags, the push token, the user id, the last location and beacon UUIDs. getPreferences builds
 * the store from the application context and caches it together with that context. hasPreferences
 * gates every read and most writes, so when the build fails, reads return their defaults. Many
 * methods are plain aliases that forward to one getter or check.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.log.Logger;

import java.util.HashSet;
import java.util.Set;

/**
 * The push SDK's preferences: one encrypted store (EncryptedSharedPreferences, keys from the
 * AndroidKeyStore) and typed getters over it. Without a usable store every getter returns its
 * default and nothing is written.
 */
public final class AppUtils
{
	/**
	 * File name of the encrypted store; a different name opens a different file, and values saved
	 * under the old name would no longer be found.
	 */
	public static final String PREFS_NAME = "ie.nordavex.extremepush.prefs";
	/**
	 * The cached store and the application context it was built for; they are written only inside
	 * the synchronized getPreferences.
	 */
	private static SharedPreferences preferences;
	private static Context preferencesContext;

	/** Intent kept for the next resumed activity (a push tap or an inbox result). */
	public static Intent pendingIntent;

	/**
	 * Only static members; not instantiable.
	 */
	private AppUtils() {}

	public static synchronized SharedPreferences getPreferences(Context context)
	{
		// Prefers the application context so that calls from different activities share one cache.
		// With a null context nothing is rebuilt, and the last built store, possibly null, is
		// returned.
		Context app = context == null || context.getApplicationContext() == null ? context : context.getApplicationContext();
		if (app != null && (preferences == null || preferencesContext != app))
		{
			// Cleared before the build so that a failure leaves null rather than the store of a
			// previous context. Because preferences stays null after a failure, the next call with
			// the same context tries the build again.
			preferences = null;
			preferencesContext = app;
			try
			{
				// The master key lives in the AndroidKeyStore. Keys are encrypted with
				// deterministic AES256-SIV, so the same key name always maps to the same stored
				// entry, and values with AES256-GCM.
				MasterKey key = new MasterKey.Builder(app).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
				preferences = EncryptedSharedPreferences.create(app, PREFS_NAME, key,
					EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
					EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
			} catch(Exception e)
			{
				// Any exception, including a keystore failure, is only logged; preferences stays
				// null and callers fall back to defaults.
				Logger.logError("AppUtils", "Secure preferences unavailable: " + e);
			}
		}
		return preferences;
	}

	/**
	 * A null context returns false before getPreferences is reached, so the getters never read the
	 * cached store without a context.
	 */
	public static boolean hasPreferences(Context context) { return context != null && getPreferences(context) != null; }

	/**
	 * This check and the next three, as well as the two getters after them, forward unchanged to
	 * hasPreferences or getPreferences.
	 */
	public static boolean isPreferencesAvailable(Context context) { return hasPreferences(context); }

	public static boolean canWritePreferences(Context context) { return hasPreferences(context); }

	public static boolean isSecureStorageAvailable(Context context) { return hasPreferences(context); }

	public static boolean isEncryptionEnabled(Context context) { return hasPreferences(context); }

	public static SharedPreferences getSecurePreferences(Context context) { return getPreferences(context); }

	public static SharedPreferences getSecurePrefs(Context context) { return getPreferences(context); }

	public static String getString(Context context, String key, String def)
	{
		// getPreferences is called twice, but the second call returns the cached store while the
		// context is unchanged. For example, getString(ctx, "user_id", "") with no store returns
		// "".
		return hasPreferences(context) ? getPreferences(context).getString(key, def) : def;
	}

	public static String getStoredString(Context context, String key, String def) { return getString(context, key, def); }

	public static String getStringPref(Context context, String key, String def) { return getString(context, key, def); }

	public static boolean getBoolean(Context context, String key, boolean def)
	{
		return hasPreferences(context) ? getPreferences(context).getBoolean(key, def) : def;
	}

	public static boolean getBooleanPref(Context context, String key, boolean def) { return getBoolean(context, key, def); }

	public static boolean getPrefBoolean(Context context, String key, boolean def) { return getBoolean(context, key, def); }

	/**
	 * The default comes before the key here, unlike in the other getters.
	 */
	public static int getInt(Context context, int def, String key)
	{
		return hasPreferences(context) ? getPreferences(context).getInt(key, def) : def;
	}

	public static int getIntPref(Context context, int def, String key) { return getInt(context, def, key); }

	public static long getLong(Context context, String key, long def)
	{
		return hasPreferences(context) ? getPreferences(context).getLong(key, def) : def;
	}

	public static float getFloatPreference(Context context, String key, float def)
	{
		return hasPreferences(context) ? getPreferences(context).getFloat(key, def) : def;
	}

	/**
	 * Writes straight to the passed store with no availability check, so prefs must be non-null.
	 * apply saves to disk asynchronously.
	 */
	public static void putEncryptedString(SharedPreferences prefs, String key, String value)
	{
		prefs.edit().putString(key, value).apply();
	}

	public static void putEncryptedBoolean(SharedPreferences prefs, String key, boolean value)
	{
		prefs.edit().putBoolean(key, value).apply();
	}

	/**
	 * Writes only when a store is available; otherwise the value is dropped.
	 */
	private static void putString(Context context, String key, String value)
	{
		if (hasPreferences(context)) getPreferences(context).edit().putString(key, value).apply();
	}

	public static boolean isPushEnabled(Context context) { return getBoolean(context, "gcm_enabled", false); }

	public static boolean isInAppEnabled(Context context) { return getBoolean(context, "inapp_enabled", false); }

	public static boolean isLocationEnabled(Context context) { return getBoolean(context, "geo_enabled", false); }

	/** Stores the device's last location fix. */
	public static void storeLocation(Context context, android.location.Location location)
	{
		// Latitude and longitude are narrowed to float, which keeps only about seven significant
		// digits. The location must be non-null.
		if (hasPreferences(context)) getPreferences(context).edit().putFloat("last_latitude", (float) location.getLatitude())
			.putFloat("last_longitude", (float) location.getLongitude()).apply();
	}

	public static boolean isBeaconEnabled(Context context) { return getBoolean(context, "beacon_enabled", false); }

	public static boolean isBeaconsEnabled(Context context) { return isBeaconEnabled(context); }

	/** Notification dots (app icon badges); the default channels differ by it. */
	public static boolean isBadgeEnabled(Context context) { return getBoolean(context, "SHARED_NOTIFICATION_DOTS_ENABLED", true); }

	/**
	 * Returns the badge flag, which defaults to true when unset or when there is no store.
	 */
	public static boolean usesDefaultChannel(Context context) { return isBadgeEnabled(context); }

	/**
	 * Defaults to null, unlike the other string getters here, which default to "".
	 */
	public static String getNotificationIcon(Context context) { return getString(context, "SHARED_ICON", null); }

	public static String getBaseUrl(Context context) { return getString(context, "server_url", ""); }

	/** Empty until the defaults have been written once. */
	public static String getSavedSetting(Context context) { return getString(context, "server_app_key", ""); }

	/** Applies the stored log flags. */
	public static void updateSettings(Context context)
	{
		// Logging is on if either flag is set. Both default to false, so without a store logging
		// is off.
		Logger.logsEnabled = getBoolean(context, "shared_admin_logs_enabled", false)
			|| getBoolean(context, "shared_logs_enabled", false);
		Logger.intentLogsEnabled = getBoolean(context, "shared_log_intents_enabled", false);
	}

	public static String getUserId(Context context) { return getString(context, "user_id", ""); }

	public static String getSavedUserId(Context context) { return getString(context, "saved_user_id", ""); }

	public static void setForeground(Context context, boolean foreground)
	{
		if (hasPreferences(context)) getPreferences(context).edit().putBoolean("activity_state", foreground).apply();
	}

	/**
	 * Stores the fully qualified class name of the activity.
	 */
	public static void storeActivityState(android.app.Activity activity) { putString(activity, "current_activity", activity.getClass().getName()); }

	public static void saveInbox(Context context, String inbox) { putString(context, "SHARED_INBOX", inbox); }

	public static String getPushToken(Context context) { return getString(context, "registration_iid", ""); }

	public static String getStoredId(Context context) { return getPushToken(context); }

	/** Stores the push token with the app version it was issued for. */
	public static void saveToken(Context context, String token)
	{
		// Returns before reading the version, so without a store neither value is written.
		if (!hasPreferences(context)) return;
		int version = 0;
		try
		{
			// If the lookup throws, version stays 0 and the token is still saved, paired with
			// version 0.
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch(Exception e)
		{
			Logger.logException("AppUtils", e);
		}
		// Token and version go through one editor, so they are applied together.
		getPreferences(context).edit().putString("registration_iid", token).putInt("SHARED_PROPERTY_APP_VERSION", version).apply();
	}

	public static Set<String> getSubscriptions(Context context)
	{
		// Without a store, or when the key is absent, a fresh empty set is returned.
		return hasPreferences(context) ? getPreferences(context).getStringSet("SHARED_SUBSCRIPTIONS", new HashSet<String>()) : new HashSet<String>();
	}

	public static java.util.TreeSet readBeaconUuids(Context context)
	{
		// Sorted by the default locale's Collator, which also decides which strings count as
		// duplicates.
		java.util.TreeSet set = new java.util.TreeSet(java.text.Collator.getInstance());
		if (hasPreferences(context)) set.addAll(getPreferences(context).getStringSet("SHARED_BEACON_UUIDS", new HashSet<String>()));
		return set;
	}

	public static void saveBeaconUuids(java.util.TreeSet uuids, Context context)
	{
		// Copied into a plain HashSet for storage, so the order is not kept; readBeaconUuids sorts
		// the set again.
		if (hasPreferences(context)) getPreferences(context).edit().putStringSet("SHARED_BEACON_UUIDS", new HashSet<String>(uuids)).apply();
	}
}
