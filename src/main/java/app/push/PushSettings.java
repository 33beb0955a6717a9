/*
 * Holds the push SDK's built-in settings as fixed field values and copies them into the app's
 * shared preferences, some keys through the encrypted helpers in AppUtils and the rest through
 * plain editors. restoreInstance rebuilds the static PushHandler.instance from a context. It
 * creates the handler, writes both setting groups only when no saved setting exists, then reads
 * the batching flags, public keys and store limits back from preferences to set up
 * ConnectionManager and SessionTracker, before it may start beacons and location. In that pair,
 * the inbox group is written first, and the location group ends by replacing PushHandler.instance
 * with a new handler.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;

import ie.nordavex.extremepush.beacons.BeaconLocationReceiver;
import ie.nordavex.extremepush.location.GeoLocationService;
import ie.nordavex.extremepush.network.HitStrategy;
import ie.nordavex.extremepush.receivers.CoreBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import app.inbox.ConnectionManager;

import app.log.Logger;

import app.beacons.BeaconManager;

import app.common.AppUtils;

import app.session.SessionTracker;

import app.storage.GsonStorage;


/**

 Settings of the push SDK, saved to the shared preferences.

 */
public final class PushSettings {

    /*

     ### Application Settings ###

     */

    /** The application key for the connection to the server */
    public final String appKey = "fake_app_key";

    /** The fallback sender id used to push notifications to the device */
    public final String senderId = "fake_sender_id";

    /*

     ### User State Service Settings ###

     */

    /** The timeout when checking the location of a user */
    public final int locationCheckTimeout = 30;

    /** The timeout when updating the location of a user */
    public final long locationUpdateTimeout = 30;

    /** The distance a user must move before an update is triggered */
    public final int locationDistance = 500;

    /* ### Beacon Service Settings ###*/

    /** Enable notification dots (the red notification dot over icon) */
    public final boolean notificationDotsEnabled = true;

    /** How long the SDK scans for beacons in range. */
    public final float beaconScanTime = 2.1f;

    /** How often the SDK scans for beacons in range. */
    public final float beaconScanInterval = 4.0f;

    /** Beacon timeout whilst the application is in the foreground. */
    public final float beaconForegroundTimeout = 4.0f;

    /** Beacon timeout whilst the application is in the background. */
    public final float beaconBackgroundTimeout = 4.0f;

    /** Beacon scan time whilst the application is in the foreground. */
    public final float beaconForegroundScan = 2.1f;

    /** Beacon scan time whilst the application is in the background. */
    public final float beaconBackgroundScan = 2.1f;

    /** Delay before a beacon region exit is reported. */
    public final float beaconExitDelay = 13f;

    /** The maximum number of tags the internal tag storage will store */
    public final int tagStoreLimit = 1000;

    /** The maximum number of imps the internal storage will store */
    public final int impStoreLimit = 1000;

    /** The maximum number of sessions the internal storage will store */
    public final int sessionStoreLimit = 1000;

    /** The base server URL to point to. */
    public final String serverUrl = System.getProperty("push.url", "https://api.xtremepush.com");

    public final Boolean notificationSettings = false;

    /**
     * This setting defines if in app messages are enabled for this project or not.
     */
    public final boolean inAppEnabled = true;

    /**
     * This setting defines if gcm messages are enabled for this project or not.
     */
    public final boolean gcmEnabled = true;

    // Whether to show notifications received while the app is in the foreground
    public final boolean showForegroundNotifications = true;

    /**
     * Name of the Android notification channel to use.
     */
    public final String notificationChannelName = "";

    /**
     * Hex encoded public keys trusted for SSL connections.
     */
    public final HashSet<String> publicKeys = new HashSet<String>();

    /*

     ### Inbox Service Screen Settings For Default Message Screen ###

     */

    /** Request Permissions */
    public final boolean requestPermissions = true;

    /** Set the background color for the inbox icon badge */
    public final int inboxBadgeBackground = -1;

    /** Set the foreground color for the inbox icon badge */
    public final int inboxBadgeForeground = -1;

    /** Custom value for delivery receipts. */
    public final String deliveryReceiptsCustom = "";

    /**
     * Activity to launch when a push notification is clicked.
     */
    public String launcherActivityName;

    /** Show the badge on the inbox icon */
    public final boolean inboxBadgeEnabled = true;

    /**
     * INSTANT is saved as false under SHARED_PROPERTY_TAG_BATCHING and only VISIBILITY as true;
     * restoreInstance maps the saved boolean back to one of these two types.
     */
    public final HitStrategy.Type tagBatchingType =
        HitStrategy.Type.INSTANT;
    /**
     * Java runs field initialisers in source order, so this copy sees INSTANT only because it
     * comes after tagBatchingType; placed above it, the field would read null.
     */
    public final HitStrategy.Type impBatchingType =
        tagBatchingType;

    public PushSettings() {
        // Adds one hex-encoded key in upper case; as a HashSet, the set keeps one entry per
        // distinct string. saveInboxAndNotificationSettings writes the whole set under
        // SHARED_PUBLIC_KEYS, and restoreInstance passes it on to ConnectionManager.
        publicKeys.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100ec36d639609b3734c60ac117e70da88918d26476a22a2d7612aee6eb86854dea3cc920bdf1ef6b40a2242bb63e5ec59730149615fb6b7a52a1ac856b00783d3af06f34af58c8366705f7b2dec099ac8a3224fea216b22378af0557ff14831a68a1c7da857fc34d857e4e21b70c8f67a8b91f5ffab2cfd691962776a64089a35fbea738dc8f833931a1687326eef705706050afd78384a4a2f57dd831c7e9f0202ac0d54cf828d57ff2fb28be5e466b07a8bab9b867094c3317fe7c850ef3356974a650267433d3f0314de4cb9330711e42a7b1e1f56733a6b8c5464852c51a78954432220b1e51dfa759428fb27400b13f2c1a183541e563be96025487b23a530203010001"
            .toUpperCase());
    }

    public static void restoreInstance(Context context) {
        // Returns at once whenever a handler already exists, so only a call that finds
        // PushHandler.instance null does any work.
        if (PushHandler.instance != null) return;

        // These exceptions only route both failure cases, a null context or a context without
        // preferences, to the silent return, which leaves PushHandler.instance null.
        try {

            if (context == null) {
                Logger.d("f", "Context to restore PushConnector is null");
                throw new Exception("Context Error");
            } else {
                if (!AppUtils.hasPreferences(
                    context)) {
                    throw new Exception("Context Error");
                }
            }

        } catch (Exception ex) {
            return;
        }

        // restore instance
        PushHandler.instance = new PushHandler(context);

        // Defaults are written only when AppUtils finds no saved setting string. The second call
        // then replaces the handler created just above with a new one built from the same context.
        if (PushHandler.settings != null) {
            if (TextUtils.isEmpty(AppUtils.getSavedSetting(
                context))) {
                PushHandler.settings.saveInboxAndNotificationSettings(context);
                PushHandler.settings.saveLocationAndBeaconSettings(context);
            }
        }

        // tag batching type
        HitStrategy.Type tagBatching = HitStrategy.Type.INSTANT;

        // Maps the saved flag back to a type: true gives VISIBILITY, and false or a missing key
        // gives INSTANT. With this class's defaults INSTANT was saved as false, so INSTANT comes
        // back.
        if (AppUtils.getBoolean(context,
            "SHARED_PROPERTY_TAG_BATCHING",
            false)) {
            tagBatching = HitStrategy.Type.VISIBILITY;
        }

        HitStrategy.Type impBatching = HitStrategy.Type.INSTANT;

        // Same mapping for imps. For the ConnectionManager set-up that follows, the key set comes
        // from SHARED_PUBLIC_KEYS and is empty if that key is absent. The tag, imp and session
        // store limits each fall back to 1000 when their keys are missing.
        if (AppUtils.getBoolean(context,
            "SHARED_PROPERTY_IMP_BATCHING",
            false)) {
            impBatching = HitStrategy.Type.VISIBILITY;
        }

        // setup connection manager from shared settings
        ConnectionManager.getInstance()
            .init(context,
                tagBatching,
                impBatching,
                AppUtils.hasPreferences(context) ?
                    AppUtils.getPreferences(context).getStringSet(
                        "SHARED_PUBLIC_KEYS",
                        new HashSet<String>()) : null,
                AppUtils.getInt(context,
                    1000,
                    "SHARED_TAG_STORE_LIMIT"),
                AppUtils.getInt(context,
                    1000,
                    "SHARED_IMP_STORE_LIMIT"));

        // save session storage limit
        SessionTracker.storeLimit = AppUtils.getInt(context,
            1000,
            "SHARED_SESSION_STORE_LIMIT");

        // ConnectionManager and SessionTracker are already set up at this point, so they are
        // configured even when this returns false. A false result skips both beacons and location.
        if (!CoreBroadcastReceiver.b(context)) return;

        // start beacons depending on settings
        if (AppUtils.isBeaconEnabled(context)) {
            // Beacons start only when the beacon setting is on and CoreBroadcastReceiver.a also
            // returns true.
            if (CoreBroadcastReceiver.a(context)) {
                // start beacons
                BeaconManager beaconManager = BeaconManager.getInstance();
                BeaconLocationReceiver beaconLocationReceiver =
                    BeaconLocationReceiver.a();

                // Uses the handler's context rather than the argument; the handler was built from
                // that argument above, and its application context is assigned before the setup
                // calls.
                Context handlerContext = PushHandler.instance.contextRef.get();
                BeaconLocationReceiver.m =
                    handlerContext.getApplicationContext();
                BeaconLocationReceiver.c(handlerContext);
                BeaconLocationReceiver.e();
                beaconLocationReceiver.f();

                // Set only after the setup calls return; an exception in them propagates out of
                // restoreInstance before the flag is set.
                beaconManager.started = true;
            }
        }

        if (AppUtils.isLocationEnabled(
            context)) {
            Intent intentTrigger = new Intent(context.getApplicationContext(),
                GeoLocationService.class);
            intentTrigger.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Only a SecurityException is caught and logged. The service start is then skipped and
            // restoreInstance still returns normally.
            try {
                GsonStorage.getInstance()
                    .startService(context.getApplicationContext());
            } catch (SecurityException sE) {
                Logger.d("f", "Problem starting service");
            }
        }
    }

    /**
     * Saves the inbox and notification settings.
     *
     * @param context            The activity context.
     */
    public final void saveInboxAndNotificationSettings(Context context) {
        // A null context skips only this reference; each write below still runs its own
        // hasPreferences check.
        if (context != null) {
            PushHandler.appContextRef = new WeakReference<Context>(
                context.getApplicationContext());
        }

        // Each key gets its own hasPreferences check and its own write. The encrypted helpers need
        // getPreferences to return an EncryptedSharedPreferences, because any other type fails the
        // cast with a ClassCastException. Several flags, like this one, are written as a literal
        // false and not from a field.
        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_INBOX_ENABLED",
                false);
        }

        // The inbox icon here, and SHARED_ICON and SHARED_WEAR_NOTIFICATION_BACKGROUND below, are
        // all passed null with no field behind them.
        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedString(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),
                "SHARED_INBOX_ICON",
                null);
        }

        // Each plain editor write is committed with apply, which updates the in-memory preferences
        // at once and writes to disk later.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean(
                "SHARED_INBOX_BADGE_ENABLED",
                this.inboxBadgeEnabled);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_ENABLE_DELIVERY_RECEIPTS",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putString(
                "SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM",
                this.deliveryReceiptsCustom);
            editor.apply();
        }

        // The badge colours are stored exactly as given, -1 by default, with no checking or
        // conversion.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putInt(
                "SHARED_INBOX_BADGE_BACKGROUND",
                this.inboxBadgeBackground);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putInt("SHARED_INBOX_BADGE_FOREGROUND",
                this.inboxBadgeForeground);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_DEBUG_ENABLED",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            // launcherActivityName is the only non-final setting; it is null unless assigned
            // before this call and is stored as it stands.
            AppUtils.putEncryptedString(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),
                "SHARED_NOTIFICATION_ACTIVITY",
                this.launcherActivityName);
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedString(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),
                "SHARED_ICON",
                null);
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedString(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),
                "SHARED_WEAR_NOTIFICATION_BACKGROUND",
                null);
        }

        // geo_enabled and beacon_enabled are written false on every call, so any earlier true
        // value is overwritten.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean("geo_enabled", false);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean("beacon_enabled", false);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean(
                "SHARED_REQUEST_PERMISSIONS",
                this.requestPermissions);
            editor.apply();
        }

        HashSet publicKeys = this.publicKeys;
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            // Stores the field's set, which holds the single upper-case key added in the
            // constructor.
            editor.putStringSet(
                "SHARED_PUBLIC_KEYS",
                publicKeys);
            editor.apply();
        }

        if (!TextUtils.isEmpty(null)) {
            if (AppUtils.hasPreferences(context)) {
                AppUtils.putEncryptedString(
                    (EncryptedSharedPreferences) AppUtils.getPreferences(context),
                    "SHARED_INBOX_UNAVAILABLE_MESSAGE",
                    null);
            }
        }

        // Both default XMPP flags, for geo and for beacons, are fixed at false.
        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_DEFAULT_GEO_XMPP",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_DEFAULT_BEACON_XMPP",
                false);
        }

        // Notification dots are saved from the field, true by default.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean(
                "SHARED_NOTIFICATION_DOTS_ENABLED",
                this.notificationDotsEnabled);
            editor.apply();
        }
    }

    /**
     * Saves the location, beacon and connection settings, then recreates the handler instance.
     *
     * @param context            The activity context.
     */
    public final void saveLocationAndBeaconSettings(Context context) {
        // The gcm and in-app flags come from their fields, both true here, and are written with
        // plain editors.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean(
                "gcm_enabled",
                this.gcmEnabled);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean(
                "inapp_enabled",
                this.inAppEnabled);
            editor.apply();
        }

        // low_power_geo, prompt_turn_location and low_power_beacons are all written as fixed false
        // values.
        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"low_power_geo",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean("prompt_turn_location",
                false);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"low_power_beacons",
                false);
        }

        // senderId is saved whatever its value, unlike the app key below, which is saved only
        // together with a non-empty server URL.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putString(
                "fallback_sender_id",
                senderId);
            editor.apply();
        }

        // The int timeout is widened to long, so 30 is stored as 30L; readers must use getLong,
        // because SharedPreferences throws ClassCastException when the stored type does not match.
        long locationCheckTimeoutValue = this.locationCheckTimeout;
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putLong(
                "location_check_timeout",
                locationCheckTimeoutValue);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putLong(
                "location_update_timeout",
                this.locationUpdateTimeout);
            editor.apply();
        }

        // The int distance is likewise stored as a float, so 500 becomes 500.0f and must be read
        // with getFloat.
        float locationDistanceValue = this.locationDistance;
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putFloat(
                "location_distance",
                locationDistanceValue);
            editor.apply();
        }

        // The seven beacon timings are stored as floats exactly as declared, for example 2.1 for
        // the scan time and 13 for the exit delay.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putFloat(
                "SHARED_BEACON_SCAN_TIME",
                this.beaconScanTime);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putFloat(
                "SHARED_BEACON_SCAN_INTERVAL",
                this.beaconScanInterval);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putFloat(
                "SHARED_BEACON_FOREGROUND_TIMEOUT",
                this.beaconForegroundTimeout);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putFloat(
                "SHARED_BEACON_FOREGROUND_SCAN",
                this.beaconForegroundScan);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putFloat(
                "SHARED_BEACON_BACKGROUND_TIMEOUT",
                this.beaconBackgroundTimeout);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putFloat(
                "SHARED_BEACON_BACKGROUND_SCAN",
                this.beaconBackgroundScan);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putFloat(
                "SHARED_BEACON_EXIT_DELAY",
                this.beaconExitDelay);
            editor.apply();
        }

        // Saved as false; AdIdFetchTask reads this key and skips the advertising ID lookup while
        // it is false.
        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_ATTRIBUTIONS_ENABLED",
                false);
        }

        // Converts the type into the boolean that restoreInstance reads back: VISIBILITY gives
        // true and INSTANT gives false, so the default INSTANT is saved as false and restored as
        // INSTANT.
        boolean tagBatching = false;
        if (this.tagBatchingType == HitStrategy.Type.VISIBILITY) {
            tagBatching = true;
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_PROPERTY_TAG_BATCHING",
                tagBatching);
        }

        boolean savedValue = false;
        // Same mapping for imps. Because impBatchingType copies tagBatchingType and both are
        // final, the two flags are always saved with the same value.
        if (this.impBatchingType == HitStrategy.Type.VISIBILITY) {
            savedValue = true;
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_PROPERTY_IMP_BATCHING",
                savedValue);
        }

        // The store limits are saved as ints. restoreInstance reads them with a default of 1000,
        // the same as these fields, so a missing key and a saved default give the same limit.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putInt(
                "SHARED_TAG_STORE_LIMIT",
                this.tagStoreLimit);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putInt("SHARED_IMP_STORE_LIMIT",
                this.impStoreLimit);
            editor.apply();
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putInt(
                "SHARED_SESSION_STORE_LIMIT",
                this.sessionStoreLimit);
            editor.apply();
        }

        // serverUrl comes from the push.url system property when set, and otherwise from the
        // built-in default. If it is empty, neither the URL nor the app key is saved.
        if (!TextUtils.isEmpty(this.serverUrl)) {
            if (AppUtils.hasPreferences(context)) {
                SharedPreferences.Editor editor =
                    AppUtils.getPreferences(context).edit();
                editor.putString("server_url",
                    this.serverUrl);
                editor.apply();
            }

            if (AppUtils.hasPreferences(context)) {
                SharedPreferences.Editor editor =
                    AppUtils.getPreferences(context).edit();
                editor.putString("server_app_key", this.appKey);
                editor.apply();
            }
        }

        // The logging, encrypted-message, intent-logging and both session-start flags are all
        // written as literal false, not from fields.
        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context), "shared_logs_enabled",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_ENCRYPTED_MESSAGES_ENABLED",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context), "shared_log_intents_enabled",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),"SHARED_START_SESSION_ENABLED",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context), "SHARED_START_FOREGROUND_SESSION_ENABLED",
                false);
        }

        // Runs after every key above has been applied, and before the push-processing,
        // foreground-notification, channel-name and fullscreen keys are written.
        AppUtils.updateSettings(context);

        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context), "SHARED_IMMEDIATE_PUSH_PROCESSING",
                false);
        }

        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putBoolean(
                "SHARED_SHOW_FOREGROUND_NOTIFICATIONS",
                this.showForegroundNotifications);
            editor.apply();
        }

        // The channel name is saved even when empty, which it is by default.
        if (AppUtils.hasPreferences(context)) {
            SharedPreferences.Editor editor =
                AppUtils.getPreferences(context).edit();
            editor.putString("SHARED_NOTIFICATION_CHANNEL_NAME",
                this.notificationChannelName);
            editor.apply();
        }

        // This is the last key written before the method replaces PushHandler.instance; in
        // restoreInstance, that replaces the handler created just before this call.
        if (AppUtils.hasPreferences(context)) {
            AppUtils.putEncryptedBoolean(
                (EncryptedSharedPreferences) AppUtils.getPreferences(context),
                "SHARED_INBOX_FULLSCREEN",
                false);
        }

        // recreate the handler with the saved settings
        PushHandler.instance = new PushHandler(context);
    }

}
