/*
 * Drives a push, in-app and inbox messaging layer from the host app's activity lifecycle, keeping
 * most of its state in static fields of PushHandler, SessionTracker, ActivityPauseState and
 * WebViewHolder. Create stores settings, adopts a changed sender id and, on first start, sets up
 * the connection manager and session limits, while start and stop keep a list of started
 * activities and fire foreground and background callbacks when it becomes non-empty or empty.
 * Pause closes the current session record and marks any shown in-app message for reshowing, and
 * the next resume consumes those marks, opens a session, replays queued intents and registers the
 * message receiver. Most steps dereference PushHandler.instance, so it must be set before
 * activities reach these callbacks.
 */
package app.push;

import app.beacons.BeaconIdentity;
import app.beacons.BeaconManager;
import app.common.AppUtils;
import app.config.Config;
import app.inapp.WebViewHolder;
import app.inbox.ConnectionManager;
import app.inbox.HitTask;
import app.inbox.InboxFetchTask;
import app.log.ActivityLifecycleCallbacks;
import app.log.ActivityPauseState;
import app.log.EventBus;
import app.log.InAppTask;
import app.log.Logger;
import app.notification.ChannelUtils;
import app.session.SessionTracker;
import app.storage.GsonStorage;
import app.utils.ActivityRegistry;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import com.norrivia.luckydays.R;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageButton;
import android.widget.TextView;

import app.session.SessionHitTask;

import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.ui.InboxActivity;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.TreeMap;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as application lifecycle callbacks. Every callback returns early for activities whose
 * simple class name is in PushHandler.ignoredActivities; a null list excludes nothing.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Runs for each created, non-excluded activity: settings are saved every time, but connection
     * and session setup only happens while no PushHandler instance exists or the session is not
     * yet flagged foreground.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        String msg = "onActivityCreated\nActivityName\t:\t" + activity.getLocalClassName() + '\n' + "task\t:\t" + activity.getTaskId();
        // Exclusion compares the simple class name, so every activity class with that short name
        // is skipped, whatever its package.
        if (PushHandler.ignoredActivities != null && PushHandler.ignoredActivities.contains(activity.getClass().getSimpleName())) {
            Logger.d("f", msg + "\nThis activity is excluded from XPush");
            return;
        }
        Logger.d("f", msg);
        PushSettings pushSettings = PushHandler.settings;
        // Runs before the sender check and module setup below, so those steps see the settings
        // saved for this activity.
        pushSettings.saveInboxAndNotificationSettings(activity);

        // Adopt the sender_id from the gcm_defaultSenderId resource when it differs from the stored one.
        try {
            // getIdentifier returns 0 when the app has no such string resource, and then the
            // stored sender id is left as it is.
            if (activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()) != 0) {
                String json_sender = activity.getResources().getString(activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()));
                // The stored value is read from sender_id first and from fallback_sender_id when
                // that is absent, so a matching fallback also counts as no change.
                String current_sender = AppUtils.getString(activity, "sender_id", AppUtils.getString(activity, "fallback_sender_id", ""));
                if (!json_sender.equals(current_sender)) {
                    // lastAction records the new sender even when preferences are unavailable and
                    // nothing is written.
                    PushHandler.lastAction = json_sender;
                    if (AppUtils.isPreferencesAvailable(activity)) {
                        // If getPreferences returns some other preferences type, the cast throws
                        // and the catch below only logs it, so creation carries on.
                        EncryptedSharedPreferences preferences = (EncryptedSharedPreferences) AppUtils.getPreferences(activity);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("sender_id", json_sender);
                        // apply commits the change in the background, so a read right after this
                        // may still see the old value only if it bypasses this editor's in-memory
                        // state.
                        editor.apply();
                    }
                }
            }
        } catch (Exception e) {
            Logger.d("TAG", "Set sender from JSON failed with error " + e.getMessage());
        }

        // sessionForeground is set in the else branch, so later creates in the same process take
        // this short path and only register the activity.
        if (PushHandler.instance != null && PushHandler.sessionForeground) {
            ActivityRegistry.getInstance().addActivity(activity);
            if (!pushSettings.gcmEnabled) {
                if (pushSettings.inAppEnabled) {

                }
            }
        } else {
            // First start: initialise the modules
            pushSettings.saveLocationAndBeaconSettings(activity);
            ConnectionManager connection = ConnectionManager.getInstance();
            // The connection manager is configured once here with the tag and impression batching
            // types, public keys and their store limits from the saved settings.
            connection.init(activity, pushSettings.tagBatchingType, pushSettings.impBatchingType, pushSettings.publicKeys, pushSettings.tagStoreLimit,
                    pushSettings.impStoreLimit);
            // storeLimit caps how many session records onActivityPaused keeps before sending.
            SessionTracker.storeLimit = pushSettings.sessionStoreLimit;
            PushHandler.sessionForeground = true;
            ActivityRegistry.getInstance().addActivity(activity);
        }
    }

    /**
     * Removes the activity from the created list and, when that leaves the list empty, tells every
     * registered listener that the application stopped.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        String msg = "onActivityDestroyed\nActivityName\t:\t" + activity.getLocalClassName() + '\n' + "task\t:\t" + activity.getTaskId();
        if (PushHandler.ignoredActivities !=null && PushHandler.ignoredActivities.contains(activity.getClass().getSimpleName())) {
            Logger.d("f", msg + "\nThis activity is excluded from XPush");
            return;
        }
        Logger.d("f", msg);
        Logger.d("f", "onDestroy");
        ActivityRegistry registry = ActivityRegistry.getInstance();

        // remove uses equals, so an activity that was never added leaves the list unchanged and
        // can still trigger the stop callbacks if the list is already empty.
        ArrayList<Activity> activities  = (ArrayList<Activity>) registry.createdActivities;
        activities.remove(activity);
        if (activities.isEmpty()) {
            if (registry.callbacks != null) {
                try {
                    // Iterating over a copy lets a listener unregister itself during
                    // onApplicationStop, and null entries are skipped; a
                    // ConcurrentModificationException from copying is swallowed, so the stop
                    // notice is then lost.
                    for (ActivityLifecycleCallbacks activityLifecycleCallbacks : new ArrayList<>(registry.callbacks)) {
                        if (activityLifecycleCallbacks != null) {
                            activityLifecycleCallbacks.onApplicationStop();
                        }
                    }
                } catch (ConcurrentModificationException ex) {
                    //Do nothing
                }
            }
        }
    }

    /**
     * Saves what the next onActivityResumed needs to reshow an in-app message, closes the current
     * session record and hands the stored sessions to a background task.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        String msg = "onActivityPaused\nActivityName\t:\t" + activity.getLocalClassName() + '\n' + "task\t:\t" + activity.getTaskId();
        if (PushHandler.ignoredActivities != null && PushHandler.ignoredActivities.contains(activity.getClass().getSimpleName())) {
            Logger.d("f", msg + "\nThis activity is excluded from XPush");
            return;
        }
        Logger.d("f", msg);
        Logger.d("f", "onPause");
        // Requires PushHandler.instance to be set.
        EventBus.getInstance().register(PushHandler.instance);

        if (AppUtils.isPushEnabled(activity) || AppUtils.isInAppEnabled(activity)) {
            ActivityPauseState pauseState = PushHandler.instance.inAppQueue;
            // The fully qualified class name is stored; onActivityResumed compares it to decide
            // whether it is resuming the same activity class that showed the message.
            pauseState.pausedActivityName = activity.getClass().getName();
            pauseState.messageShown = false;

            if (pauseState.activityRef != null) {
                // Clearing drops the referent of the old weak reference; onActivityResumed
                // installs a new one for the resumed activity.
                pauseState.activityRef.clear();
            }
            // The assignment always runs, so currentHolder becomes null when this activity has no
            // web view holder, and onActivityStopped then has nothing to dismiss.
            if ((pauseState.currentHolder = pauseState.findHolder(activity)) != null) {
                Logger.d("g", "pause function called from manager");
                // A web view that is active at pause time is flagged so it can be reshown;
                // otherwise the holder is marked neither paused-while-active nor initialised.
                boolean isWebViewActive = WebViewHolder.isActive();
                if (isWebViewActive) {
                    WebViewHolder.pausedWhileActive = true;
                } else {
                    WebViewHolder.pausedWhileActive = WebViewHolder.initialized = false;
                }

                // resumePending copies pausedWhileActive, and only when it is true is the current
                // message kept for onActivityResumed to show again.
                if ((ActivityPauseState.resumePending = WebViewHolder.pausedWhileActive)) {
                    pauseState.pausedMessage = WebViewHolder.currentMessage;
                }
            }

            EventBus.getInstance().register(pauseState);
        }

        Context context = activity.getApplicationContext();
        // The application context is held weakly, so the session store stays readable after this
        // activity is gone.
        SessionTracker.contextRef = new WeakReference<>(context);
        TreeMap<Long, String> inputMap = SessionTracker.loadSessions(SessionTracker.contextRef);

        // At most one record, the one with the smallest start key, is dropped per pause: with keys
        // 100, 200 and 300 and a limit of 2, key 100 is removed before the new record is added.
        if (inputMap.size() > SessionTracker.storeLimit) {
            inputMap.remove(new TreeSet<>(inputMap.keySet()).first());
        }
        JSONObject params = new JSONObject();
        try {
            // Both values are whole seconds by integer division: a start of 1,000,500 ms and a
            // current time of 1,065,900 ms give start 1000 and length 65.
            params.put("start", (SessionTracker.startTime / 1000));
            params.put("length", (System.currentTimeMillis() - SessionTracker.startTime) / 1000);
            params.put("user_id", AppUtils.getUserId(context));
            // user_tmp is set only when the current user id differs from the saved one and is not
            // the empty string.
            if (!AppUtils.getUserId(context).equals(AppUtils.getSavedUserId(context))) {
                if (!AppUtils.getUserId(context).equals("")) {
                    params.put("user_tmp", "1");
                }
            }
        } catch (JSONException e) {
            // A JSON failure is only logged, and whatever fields were put before it are still
            // stored.
            Logger.logException("d", e);
        }
        // The key is the session start in seconds, so a second pause in the same session replaces
        // its record with a longer length instead of adding another; the whole map then goes to
        // the background hit task.
        inputMap.put(SessionTracker.startTime / 1000, params.toString());

        // Hand the session map to a background task
        AsyncTask.execute(new SessionHitTask(SessionTracker.contextRef, inputMap, 0, null));

        if (AppUtils.isBeaconsEnabled(activity)) {
            // Command code 2 is queued with an identity that has no ids before the command queue
            // is processed.
            BeaconManager beaconManager = BeaconManager.getInstance();
            ((LinkedList) beaconManager.commandQueue).add(Pair.create(2, new BeaconIdentity(null, null, "")));
            beaconManager.processCommands();
        }

        // In multi-window mode a paused activity can stay visible, so the foreground flag is left
        // set there.
        if (!activity.isInMultiWindowMode()) {
            AppUtils.setForeground(activity, false);
        }
        // Set on every pause and cleared on the next resume, so onActivityStopped only clears
        // foreground state and unregisters the receiver when the stop follows a pause with no
        // resume in between.
        PushHandler.foregroundStarted = true;
    }

    /**
     * Replays deferred intents and in-app messages, ensures notification channels, refreshes the
     * inbox when due, registers the message receiver and opens a new session when none is active.
     */
    @Override
     public final void onActivityResumed(Activity activity) {
        String msg = "onActivityResumed\nActivityName\t:\t" + activity.getLocalClassName() + '\n' + "task\t:\t" + activity.getTaskId();
        if (PushHandler.ignoredActivities !=null && PushHandler.ignoredActivities.contains(activity.getClass().getSimpleName())) {
            Logger.d("f", msg + "\nThis activity is excluded from XPush");
            return;
        }
        Logger.d("f", msg);
        // A push-message intent replaces the activity's own intent so processIntent near the end
        // of this method sees it; an inbox intent is forwarded, and either way the pending intent
        // is consumed.
        if (AppUtils.pendingIntent != null) {
            if (AppUtils.pendingIntent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message")) {
                activity.setIntent(AppUtils.pendingIntent);
            }
            if (AppUtils.pendingIntent.hasExtra("new_intent_from_inbox")) {
                PushHandler.instance.handleMockActivityResult(AppUtils.pendingIntent);
            }
            AppUtils.pendingIntent = null;
        }
        Logger.d("f", "onResume");

        // Apps that use their own channels are left alone; otherwise the channel id checked
        // depends on whether the default channel is used, and createChannels runs only when that
        // channel is missing.
        if (!AppUtils.getBoolean(activity, "SHARED_USING_OWN_NOTIFICATION_CHANNEL", false)) {
            if (AppUtils.usesDefaultChannel(activity)) {
                if (!ChannelUtils.channelExists(activity, "xp_default_channel")) {
                    ChannelUtils.createChannels(activity);
                }
            } else {
                if (!ChannelUtils.channelExists(activity, "xp_nd_channel")) {
                    ChannelUtils.createChannels(activity);
                }
            }
        }

        if (AppUtils.isPushEnabled(activity) || AppUtils.isInAppEnabled(activity)) {
            // Handle deferred in-app messages
            ActivityPauseState pauseState = PushHandler.instance.inAppQueue;
            // Resume on currently active Activity instance.
            pauseState.activityRef = new WeakReference<>(activity);

            activity.isInMultiWindowMode();

            // Validate we are receiving the in-app on the correct activity.
            if (TextUtils.equals(pauseState.pausedActivityName, activity.getClass().getName())) {
                // resumePending is consumed here, so the paused message can be reshown at most
                // once; if a holder for this activity still exists, its dialog is still present
                // and it is only marked as shown.
                if (ActivityPauseState.resumePending) {
                    ActivityPauseState.resumePending = false;

                    if (pauseState.findHolder(activity) == null) {
                        Message message = pauseState.pausedMessage;
                        if (message != null && !pauseState.messageShown) {
                            pauseState.messageShown = true;
                            pauseState.showMessage(activity, message, true);
                        }
                    } else {
                        pauseState.messageShown = true;
                    }
                }
            } else {
                Activity oldActivity = (Activity) pauseState.activityRef.get();
                // A resume on a different activity class drops the paused web view state and
                // flags, so a message paused on one screen is not reshown on another.
                WebViewHolder.clear();
                ActivityPauseState.resumePending = false;
                pauseState.messageShown = false;
            }

            // The paused message is dropped after either branch, then queued in-app tasks are
            // processed against the activity now held in activityRef.
            pauseState.pausedMessage = null;
            pauseState.processQueue();

            EventBus.getInstance().post(pauseState);

            // A message left pending by a button is queued once as an in-app task, after its URL
            // part is normalised, and both flags are reset so the next resume does not queue it
            // again.
            if (PushHandler.instance.buttonActive && PushHandler.instance.pendingMessage != null) {
                try {
                    JSONObject jsonObject = new JSONObject(PushHandler.instance.pendingMessage.toJson());
                    String inapp = jsonObject.getString("inapp");
                    // Only the part after the first "&url=" is decoded and encoded again, e.g.
                    // "x%20y" becomes "x y" and then "x+y"; without "&url=" the string stays as it
                    // is. Any failure is only logged, and the message is queued unchanged.
                    if (inapp.contains("&url=")) {
                        // index points just past the marker: for "a=1&url=x%20y", indexOf gives 3,
                        // plus 5 gives 8, so the tail is "x%20y" and the result is "a=1&url=x+y".
                        int index = inapp.indexOf("&url=") + "&url=".length();
                        inapp = inapp.substring(index);
                        inapp = URLDecoder.decode(inapp, "utf-8");
                        inapp = URLEncoder.encode(inapp, "utf-8");
                        // The prefix is re-read from the JSON, so everything up to and including
                        // "&url=" stays exactly as received.
                        inapp = jsonObject.getString("inapp").substring(0, index) + inapp;
                        PushHandler.instance.pendingMessage.setInapp(inapp);
                    }
                } catch (Exception e) {
                    Logger.d("f", e.toString());
                }
                // The message is queued even when the rewrite above failed, unchanged in that
                // case.
                pauseState.mPendingInAppTasks.offer(new InAppTask(pauseState, PushHandler.instance.pendingMessage));
                pauseState.processQueue();
                PushHandler.instance.buttonActive = false;
                PushHandler.instance.pendingMessage = null;
            }
        }

        // Remember the current activity as context, except for the inbox screen.
        if (!activity.getClass().getName().equals(InboxActivity.class.getName())) {
            // Resuming the inbox screen keeps the previous activity as context, so the inbox fetch
            // and badge code below use the screen that opened it.
            PushHandler.instance.contextRef = new WeakReference<>(activity);
        }

        EventBus.getInstance().post(PushHandler.instance);

        // Refresh the inbox when the stored copy is outdated or debugging is enabled.
        if (PushHandler.instance.inboxEnabled && AppUtils.getBoolean((Context) PushHandler.instance.contextRef.get(), "SHARED_INBOX_ENABLED", false)) {
            // The inbox is refreshed only when it was requested for this resume and the stored
            // inbox setting is enabled.
            Context context = (Context) PushHandler.instance.contextRef.get();
            long updated = 0;
            if (AppUtils.isPreferencesAvailable(context)) {
                AppUtils.getPreferences(context);
                updated = AppUtils.getLong(context, "SHARED_INBOX_LAST_UPDATED", 0);
                // Times are in seconds and the interval defaults to 259,200: with updated at
                // 1,000,000 a fetch is queued once the current time passes 1,259,200, or at once
                // if updated lies in the future or debugging is on.
                long invalidation = AppUtils.getLong(context, "SHARED_INBOX_INVALIDATION_INTERVAL", 259200L);
                if ((updated + invalidation < System.currentTimeMillis() / 1000 || updated > System.currentTimeMillis() / 1000) || AppUtils.getBoolean((Context) PushHandler.instance.contextRef.get(), "SHARED_DEBUG_ENABLED", false)) {
                    ConnectionManager connectionManager = ConnectionManager.getInstance();
                    connectionManager.taskQueue.offer(new InboxFetchTask((Context) PushHandler.instance.contextRef.get()));
                    connectionManager.processPending();
                }
            } else if (AppUtils.getBoolean((Context) PushHandler.instance.contextRef.get(), "SHARED_DEBUG_ENABLED", false)) {
                // Without readable preferences there is no last-update time, so only the debug
                // flag can trigger a fetch.
                ConnectionManager connectionManager = ConnectionManager.getInstance();
                connectionManager.taskQueue.offer(new InboxFetchTask((Context) PushHandler.instance.contextRef.get()));
                connectionManager.processPending();
            }
        }
        // Reset on every resume, so an inbox check only happens on the resume right after the flag
        // is set.
        PushHandler.instance.inboxEnabled = false;

        // badgeRefresh opens the inbox on this activity once and is then cleared.
        if (PushHandler.instance.badgeRefresh)
            PushHandler.instance.showInbox(activity);
        PushHandler.instance.badgeRefresh = false;
        AppUtils.setForeground(activity, true);
        AppUtils.storeActivityState(activity);

        if (AppUtils.isPushEnabled(activity) || AppUtils.isInAppEnabled(activity)) {
            Context contextApp = activity.getApplicationContext();
            // Any receiver left from an earlier resume is unregistered first, so at most one
            // Config receiver is registered at a time.
            if ((AppUtils.isPushEnabled(contextApp) || AppUtils.isInAppEnabled(contextApp)) && PushHandler.instance.config != null) {
                contextApp.getApplicationContext().unregisterReceiver(PushHandler.instance.config);
                PushHandler.instance.config = null;
            }
            Context context = activity.getApplicationContext();
            IntentFilter filter = new IntentFilter();
            PushHandler.instance.config = new Config(3, PushHandler.instance);
            // Messages queued while no receiver was registered are processed in order before the
            // new receiver starts listening.
            while (PushHandler.pendingMessages.size() > 0) {
                Logger.d("f", "Processing message queue");
                PushHandler.instance.processIntent((Intent) PushHandler.pendingMessages.poll(), "ie.nordavex.extremepush.action_message");
            }
            filter.addAction("ie.nordavex.extremepush.action_message");
            filter.addAction("ie.nordavex.extremepush.register_on_server_please");

            // The receiver listens on the application context for the message and
            // server-registration actions, and onActivityStopped or the next resume unregisters
            // it.
            context.registerReceiver(PushHandler.instance.config, filter, 4);
        }

        PushHandler.foregroundStarted = false;

        // Session tracking
        Context appContext = activity.getApplicationContext();
        // A new session starts only when none is active; the stored sessions are sent in the
        // background unless hits are skipped, and startTime is set either way for the next pause
        // to measure from.
        if (!SessionTracker.sessionActive) {
            WeakReference<Context> contextRef = new WeakReference<>(appContext);
            SessionTracker.contextRef = contextRef;
            SessionTracker.sessionActive = true;
            if (!SessionTracker.skipHits) {
                if (contextRef.get() != null) {
                    TreeMap<Long, String> sessions = SessionTracker.loadSessions(contextRef);
                    AsyncTask.execute(new SessionHitTask(contextRef,  new TreeMap<Long, String>(), 1, sessions));
                }
            }
            SessionTracker.startTime = System.currentTimeMillis();
        }

        if (AppUtils.isPushEnabled(activity) || AppUtils.isInAppEnabled(activity)) {
            // Runs after the pending intent above may have replaced the activity's intent, so a
            // notification tap forwarded there is handled here.
            PushHandler.instance.processIntent(activity.getIntent(), "is_intent_from_notification");
        }
        // One-shot: a session start hit is queued once and the flag is cleared.
        if (PushHandler.startSessionEnabled) {
            Logger.d("f", "sessionStart flag true, so sending sessionStart event");
            ConnectionManager connectionManager = ConnectionManager.getInstance();
            connectionManager.taskQueue.offer(new HitTask(connectionManager.appContext));
            connectionManager.processPending();
            PushHandler.startSessionEnabled = false;
        }
        if (AppUtils.isBeaconsEnabled(activity)) {
            BeaconManager beaconManager = BeaconManager.getInstance();
            ((LinkedList) beaconManager.commandQueue).add(Pair.create(3, new BeaconIdentity(null, null, "")));
            beaconManager.processCommands();

            beaconManager = BeaconManager.getInstance();
            beaconManager.contextRef = new WeakReference<>(activity.getApplicationContext());
            beaconManager.handler = new Handler();
        }

        try {
            // The marker is added after processIntent has run on this intent; a failure here is
            // only logged.
            activity.getIntent().putExtra("XPushAlreadyUsed", true);
        } catch (Exception e) {
            Logger.d("f", "Error adding extra to intent");
        }

        // One-shot: the storage refresh runs once and the flag is cleared.
        if (GsonStorage.refreshPending) {
            GsonStorage.refreshPending = false;
            GsonStorage.getInstance();
            GsonStorage.refresh();
        }

        // A new key pair is generated when either stored key is missing or empty.
        if (TextUtils.isEmpty(AppUtils.getString(activity.getApplicationContext(), "SHARED_PUSH_PRIVATE", null)) ||
                TextUtils.isEmpty(AppUtils.getString(activity.getApplicationContext(), "SHARED_PUSH_PUBLIC", null))){

            PushHandler.instance.generateKeys();

        }
    }

    /**
     * Nothing is saved; the tracker keeps no per-activity state in the bundle.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Sets up the inbox badge and button, consumes any pending intent, tracks started activities
     * for foreground callbacks and starts an advertising id fetch.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        String msg = "onActivityStarted\nActivityName\t:\t" + activity.getLocalClassName() + '\n' + "task\t:\t" + activity.getTaskId();
        if (PushHandler.ignoredActivities != null && PushHandler.ignoredActivities.contains(activity.getClass().getSimpleName())) {
            Logger.d("f", msg + "\nThis activity is excluded from XPush");
            return;
        }
        Logger.d("f", msg);
        // Inbox badge counter
        TextView badgeCounter = (TextView) activity.findViewById(2131296948);
        // findViewById returns null when the layout has no such view, so updateBadge receives null
        // then.
        PushHandler.instance.updateBadge(badgeCounter);

        ImageButton imageButton = activity.findViewById(R.id.ep_badge);
        PushHandler pushManager = PushHandler.instance;
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        if (imageButton != null) {
            // The custom icon and click listener are applied only while the remembered context is
            // still alive.
            if (pushManager.contextRef.get() != null) {
                Context context = (Context) pushManager.contextRef.get();
                Resources resources = context.getResources();
                // Optional custom inbox icon, looked up as drawable, mipmap and color
                String iconName = AppUtils.getString(context, "SHARED_INBOX_ICON", null);
                // The name is tried as a drawable and then as a mipmap; the color lookup is
                // separate, so one name can both set the image and tint it.
                if (iconName != null) {
                    int identifier = resources.getIdentifier(iconName, "drawable", context.getPackageName());
                    if (identifier == 0) {
                        identifier = resources.getIdentifier(iconName, "mipmap", context.getPackageName());
                    }
                    if (identifier != 0) {
                        imageButton.setImageResource(identifier);
                    }
                    int colorIdentifier = resources.getIdentifier(iconName, "color", context.getPackageName());
                    if (colorIdentifier != 0) {
                        imageButton.setColorFilter(resources.getColor(colorIdentifier));
                    }
                }
                // The listener holds the activity weakly, so a stored button does not keep a
                // finished activity alive.
                imageButton.setOnClickListener(new InboxClickListener(pushManager, activityRef));
            }
        }
        // onActivityStarted runs before onActivityResumed, so a pending intent is usually consumed
        // here; any intent without a push message is passed to handleMockActivityResult.
        Intent intent = AppUtils.pendingIntent;
        if (intent != null) {
            if (intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message")) {
                activity.setIntent(AppUtils.pendingIntent);
            } else {
                PushHandler.instance.handleMockActivityResult(AppUtils.pendingIntent);
            }
            AppUtils.pendingIntent = null;
        }

        Logger.d("f", "onStart");
        ActivityRegistry activityRegistry = ActivityRegistry.getInstance();

        ArrayList<Activity> startedActivities = (ArrayList<Activity>) activityRegistry.startedActivities;

        // The foreground callbacks fire only for the first started activity; every started
        // activity is held until it stops.
        if (startedActivities.isEmpty()) {
            if (activityRegistry.callbacks != null) {
                try {
                    for (ActivityLifecycleCallbacks activityLifecycleCallbacks : new ArrayList<>(activityRegistry.callbacks)) {
                        if (activityLifecycleCallbacks != null) {
                            activityLifecycleCallbacks.onApplicationForeground(activity);
                        }
                    }
                } catch (ConcurrentModificationException ex) {
                    //Do nothing
                }
            }
        }
        // The activity is added after the callbacks, so the emptiness check above sees only
        // earlier activities.
        startedActivities.add(activity);
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        if (PushHandler.instance != null) {
                // The fetch holds the activity weakly; a failure to start the task is only logged.
                AsyncTask<Void, ?, ?> adTask = new AdIdFetchTask(activityWeakReference);
            try {
                adTask.execute();
            } catch (Exception ex) {
                Logger.d("f", "Error executing task: " + ex.getMessage());
            }
        }
    }

    /**
     * Tracks the last started activity for background callbacks, unregisters the receiver after an
     * unresumed pause and dismisses the in-app dialog of the stopped activity.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        String msg = "onActivityStopped\nActivityName\t:\t" + activity.getLocalClassName() + '\n' + "task\t:\t" + activity.getTaskId();
        if (PushHandler.ignoredActivities != null && PushHandler.ignoredActivities.contains(activity.getClass().getSimpleName())) {
            Logger.d("f", msg + "\nThis activity is excluded from XPush");
            return;
        }
        Logger.d("f", msg);
        Logger.d("f", "onStop");

        ActivityRegistry activityRegistry = ActivityRegistry.getInstance();
        ArrayList<Activity> startedActivities  = (ArrayList<Activity>) activityRegistry.startedActivities;
        // The background callbacks fire when this removal empties the list, iterating over a copy
        // for the same reason as in onActivityDestroyed.
        startedActivities.remove(activity);
        // The background callbacks fire only when the last started activity stops.
        if (startedActivities.isEmpty()) {
            if (activityRegistry.callbacks != null) {
                try {
                    for (ActivityLifecycleCallbacks activityLifecycleCallbacks : new ArrayList<>(activityRegistry.callbacks)) {
                        if (activityLifecycleCallbacks != null) {
                            activityLifecycleCallbacks.onApplicationBackground();
                        }
                    }
                } catch (ConcurrentModificationException ex) {
                    //Do nothing
                }
            }
        }

        // foregroundStarted is true only when a pause was not followed by a resume, and then the
        // receiver registered in onActivityResumed is removed.
        if (PushHandler.foregroundStarted) {
            AppUtils.setForeground(activity, false);

            Context context = activity.getApplicationContext();
            if ((AppUtils.isPushEnabled(context) || AppUtils.isInAppEnabled(context)) && PushHandler.instance.config != null) {
                context.getApplicationContext().unregisterReceiver(PushHandler.instance.config);
                PushHandler.instance.config = null;
            }
        }

        // Reset so a later stop without a new pause does not unregister again.
        PushHandler.foregroundStarted = false;

        if (AppUtils.isPushEnabled(activity) || AppUtils.isInAppEnabled(activity)) {
            ActivityPauseState pauseState = PushHandler.instance.inAppQueue;
            Pair<WeakReference<Activity>, WebViewHolder> pair = null;

            // The holder entry for this activity is found by equals on the weakly held activity,
            // and its loop ends at the first match.
            for(Pair<WeakReference<Activity>, WebViewHolder> activityWebViewHolderPair : pauseState.activityHolders) {
                Activity act = activityWebViewHolderPair.first.get();
                Logger.d(ActivityPauseState.class.getSimpleName(), activity.getClass().getName());

                if (activity.equals(act)) {
                    pair = activityWebViewHolderPair;
                    break;
                }
            }

                if (pair != null) {
                    // Removing the entry stops the pause state from holding a holder for a stopped
                    // activity.
                    pauseState.activityHolders.remove(pair);
                    WebViewHolder wvh = pair.second;
                }

                // currentHolder was chosen in onActivityPaused; its dialog is dismissed and the
                // shared web view state cleared, so a later resume starts without it.
                WebViewHolder wvh = pauseState.currentHolder;
                if (wvh != null) {
                    Logger.d("g", "dismiss function called from manager");
                    wvh.dialog.dismiss();
                    pauseState.currentHolder = null;
                    WebViewHolder.clear();
                }
        }
    }
}
