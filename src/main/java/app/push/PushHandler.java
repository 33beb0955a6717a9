package app.push;

import app.utils.ActivityRegistry;
import ie.nordavex.extremepush.receivers.CoreBroadcastReceiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.norrivia.luckydays.R;
import ie.nordavex.extremepush.api.model.InboxBadge;
import ie.nordavex.extremepush.api.model.InboxMessage;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.nordavex.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.nordavex.extremepush.api.model.events.WebViewEventData;
import ie.nordavex.extremepush.api.model.events.WebViewRedeemEvent;
import ie.nordavex.extremepush.ui.InboxActivity;
import ie.nordavex.extremepush.ui.LocationDialogActivity;

import java.lang.ref.WeakReference;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.LinkedList;

import app.config.Config;

import app.inbox.ActivityTask;
import app.inbox.ConnectionManager;
import app.inbox.QueueTask;

import app.log.ActivityLifecycleCallbacks;
import app.log.ActivityPauseState;
import app.log.EventBus;
import app.log.InAppTask;
import app.log.Logger;
import app.log.Subscribe;
import app.log.NotificationHelper;

import app.common.AppUtils;

/**
 * Handles push related operations: push intents, inbox messages and in-app messages.
 */
public final class PushHandler implements ActivityLifecycleCallbacks {

  public static PushHandler instance;

  public static ArrayList<String> ignoredActivities;

  /** Set while the inbox screen is open */
  public static boolean inboxOpen = false;

  /** Weak reference to app context */
  public static WeakReference<Context> appContextRef;

  public static PushSettings settings;

  public static String lastAction;

  public static final LinkedList<Intent> pendingMessages = new LinkedList<>();

  public static boolean started = false;

  public static boolean foregroundStarted = false;

  /** Set when a session should be started (start session or foreground session enabled) */
  public static boolean startSessionEnabled = false;

  public static boolean sessionForeground = false;

  public Config config;

  /** Set while an action button click from the inbox result is handled */
  public boolean buttonActive = false;

  public boolean inboxEnabled = false;

  public Message pendingMessage = null;

  public boolean badgeRefresh = false;

  public boolean refreshOnResume = false;

  /** Weak reference to the context this handler was created with */
  public WeakReference<Context> contextRef;

  public final ActivityPauseState inAppQueue;

  /**
   * Create an instance of PushHandler for the given context.
   *
   * <p>The handler registers itself for app lifecycle callbacks unless the context is the
   * InboxActivity.
   */
  public PushHandler(Context context) {
    // Obtain reference to app context
    if (context != null) {
      // This is static and shared, so each new handler replaces it with its own application
      // context.
      appContextRef = new WeakReference<>(context.getApplicationContext());
    }

    // Populate weak reference so we can access called context from
    // calls in this POJO
    if (context instanceof Activity) {
      // InboxActivity is never stored in contextRef and never registered for lifecycle callbacks;
      // only other activities and non-activity contexts are.
      if (!((Activity) context).getClass().getName().equals(InboxActivity.class.getName())) {
        contextRef = new WeakReference<Context>(context);
        ((ArrayList) ActivityRegistry.getInstance().callbacks).add(this);
      }
    } else {
      contextRef = new WeakReference<Context>(context);
      ((ArrayList) ActivityRegistry.getInstance().callbacks).add(this);
    }

    // Initialise the log settings
    if (context != null) {
      try {
        // The application context is used here so the logger never holds an activity.
        Logger.contextRef = new WeakReference<>(context.getApplicationContext());
        Logger.intentLogsEnabled =
            AppUtils.getBooleanPref(context, "shared_log_intents_enabled", false);
        // Logging is on if either the admin or the regular log flag is set.
        Logger.logsEnabled =
            AppUtils.getBooleanPref(context, "shared_admin_logs_enabled", false)
                || AppUtils.getBooleanPref(context, "shared_logs_enabled", false);
      } catch (NullPointerException e) {
        Logger.contextRef = null;
        Log.d(Logger.tagPrefix + "LogEventsUtils", "LogEventsUtils failed to initialise");
      }
    } else {
      Logger.contextRef = null;
    }

    // The in-app queue exists only when push or in-app is enabled. Otherwise inAppQueue stays null
    // and callers must check it before offering tasks.
    if (AppUtils.isPushEnabled(context) || AppUtils.isInAppEnabled(context)) {
      ActivityPauseState queue = new ActivityPauseState();
      queue.mItems = new ArrayList<>();
      queue.mPendingInAppTasks = new LinkedList<>();
      inAppQueue = queue;
    } else {
      inAppQueue = null;
    }

    // The prompt is shown only for activities with location permission, when both GPS and network
    // providers are off. It can be turned off with "prompt_turn_location", which defaults to true.
    if (AppUtils.isLocationEnabled(context) && context instanceof Activity) {
      Context current = contextRef != null ? (Context) contextRef.get() : null;
      if (current != null && CoreBroadcastReceiver.b(current)) {
        LocationManager mlocManager =
            (LocationManager) current.getSystemService(Context.LOCATION_SERVICE);
        if (!mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            && !mlocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            && AppUtils.getBooleanPref(current, "prompt_turn_location", true)) {
          Intent intent = new Intent(current, LocationDialogActivity.class);
          // The dialog is started in its own task.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          current.startActivity(intent);
        }
      }
    }
  }

  /**
   * Post to message bus
   *
   * @param event
   */
  public static void postEvent(Object event) {
    EventBus.getInstance().post(event);
  }

  @Override
  public final void onApplicationBackground() {
    Logger.log("f", "onApplicationBackground");
  }

  @Override
  public final void onApplicationStart(Activity activity) {
    Logger.log("f", "onApplicationStart");
    // Start session is set here only when the foreground variant is off. With the foreground
    // variant on, onApplicationForeground sets the flag instead.
    if (AppUtils.getBooleanPref(activity, "SHARED_START_SESSION_ENABLED", false)) {
      if (!AppUtils.getBooleanPref(
          activity, "SHARED_START_FOREGROUND_SESSION_ENABLED", false)) {
        startSessionEnabled = true;
      }
    }
    if (AppUtils.getBooleanPref(activity, "SHARED_INBOX_ENABLED", false)) {
      inboxEnabled = true;
    }
  }

  /**
   * Shows the inbox when the activity state and inbox preferences are enabled and the context is
   * an activity
   */
  public final void resumeInbox() {
    // Both preferences default to false. The inbox is shown only when the stored context is an
    // activity.
    if (AppUtils.getBooleanPref((Context) contextRef.get(), "activity_state", false)
        && AppUtils.getBooleanPref(
        (Context) contextRef.get(), "SHARED_INBOX_ENABLED", false)
        && contextRef.get() != null
        && contextRef.get() instanceof Activity) {
      // The static instance is used rather than this handler, so instance must already be set.
      PushHandler current = instance;
      current.refreshOnResume = true;
      current.showInbox((Activity) contextRef.get());
    }
  }

  @Override
  public final void onApplicationStop() {
    Logger.log("f", "onApplicationStop");
  }

  @Override
  public final void onApplicationForeground(Activity activity) {
    Logger.log("f", "onApplicationForeground");
    if (AppUtils.getBooleanPref(
        activity, "SHARED_START_FOREGROUND_SESSION_ENABLED", false)) {
      startSessionEnabled = true;
    }
    // An enabled inbox schedules a badge refresh and a full inbox request on the next showInbox.
    if (AppUtils.getBooleanPref(activity, "SHARED_INBOX_ENABLED", false)) {
      badgeRefresh = true;
      refreshOnResume = true;
    }
  }

  /**
   * Shows the stored inbox badge count on the given view and applies the stored badge colours
   *
   * @param view badge view, may be null
   */
  public final void updateBadge(TextView view) {
    if (view != null) {
      // Badge text is set only for counts above 0. A count of 0, or the badge being disabled,
      // hides the view.
      if (AppUtils.getIntPref((Context) contextRef.get(), 0, "SHARED_INBOX_BADGE") > 0) {
        view.setText(
            String.valueOf(AppUtils.getIntPref((Context) contextRef.get(), 0, "SHARED_INBOX_BADGE")));
        view.setVisibility(View.VISIBLE);
      }
      if (AppUtils.getIntPref((Context) contextRef.get(), 0, "SHARED_INBOX_BADGE") != 0
          && AppUtils.getBooleanPref(
          (Context) contextRef.get(), "SHARED_INBOX_BADGE_ENABLED", true)) {
        // -1 marks a colour that is not stored. An ARGB value equal to -1 (0xFFFFFFFF, opaque
        // white) is therefore never applied.
        if (AppUtils.getIntPref((Context) contextRef.get(), -1, "SHARED_INBOX_BADGE_BACKGROUND")
            != -1) {
          ((GradientDrawable) view.getBackground().mutate())
              .setColor(
                  AppUtils.getIntPref(
                      (Context) contextRef.get(), -1, "SHARED_INBOX_BADGE_BACKGROUND"));
        }
        if (AppUtils.getIntPref((Context) contextRef.get(), -1, "SHARED_INBOX_BADGE_FOREGROUND")
            != -1) {
          view.setTextColor(
              AppUtils.getIntPref((Context) contextRef.get(), -1, "SHARED_INBOX_BADGE_FOREGROUND"));
        }
      } else {
        view.setVisibility(View.GONE);
      }
    }
  }

  /** Generate encryption key pair for messages */
  public final void generateKeys() {
    if (AppUtils.getBooleanPref(((Context) contextRef.get()).getApplicationContext(),
        "SHARED_ENCRYPTED_MESSAGES_ENABLED", false)) {
      Context context = ((Context) contextRef.get()).getApplicationContext();
      try {
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
        // Each call makes a new 4096-bit RSA pair, and its stored keys replace any earlier ones.
        keyGen.initialize(4096);
        KeyPair pair = keyGen.genKeyPair();

        pair.getPrivate().getEncoded();
        pair.getPublic().getEncoded();

        KeyFactory.getInstance("RSA");

        // Base64.DEFAULT inserts line breaks into the encoded key.
        String keyBase64 = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.DEFAULT);
        String keyBase64public =
            Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        // Without secure storage the keys are not kept, but the pending queue is still processed.
        if (AppUtils.isSecureStorageAvailable(context)) {
          SharedPreferences.Editor editor =
              ((EncryptedSharedPreferences) AppUtils.getSecurePreferences(context)).edit();
          editor.putString("SHARED_PUSH_PRIVATE", keyBase64);
          editor.apply();
        }
        if (AppUtils.isSecureStorageAvailable(context)) {
          SharedPreferences.Editor editor =
              ((EncryptedSharedPreferences) AppUtils.getSecurePreferences(context)).edit();
          editor.putString("SHARED_PUSH_PUBLIC", keyBase64public);
          editor.apply();
        }

        ConnectionManager.getInstance().enqueuePending(context);
      } catch (Exception e) {
        Logger.log("a", e.toString());
      }
    }
  }

  /**
   * Handles the result intent returned from the inbox: an action button click and a badge refresh
   * request
   *
   * @param intent result intent, may be null
   */
  public final void handleMockActivityResult(final Intent intent) {
    Logger.log("f", "mockActivityResult");
    // State is reset before the null check, so a null intent still clears an earlier click.
    buttonActive = false;
    pendingMessage = null;

    if (intent == null) {
      return;
    }

    // An "id" extra marks an action button click. buttonActive stays true after the handler
    // returns.
    if (intent.hasExtra("id")) {
      // Click button
      buttonActive = true;
      handleWebViewActionButtonClick(
          new WebViewActionButtonClickEvent(
              intent.getStringExtra("id"),
              intent.getStringExtra("url"),
              intent.getStringExtra("deeplink"),
              intent.getStringExtra("inapp"),
              intent.getStringExtra("button"),
              intent.getIntExtra("open", -1),
              buttonActive,
              intent.getStringExtra("payload")));
    }

    // The badge is refreshed later; this only sets the flag.
    if (intent.hasExtra("badgeRefresh")) {
      badgeRefresh = true;
    }
  }

  /**
   * Reports delivery of an in-app action
   *
   * @param event delivered event
   */
  @Subscribe
  public void handleInAppActionDelivered(final InAppActionDeliveredEvent event) {
    final Context c = contextRef.get();
    // Without a live context the event is dropped and nothing is queued.
    if (c == null) {
      return;
    }
    final ConnectionManager manager = ConnectionManager.getInstance();
    manager.taskQueue.offer(new QueueTask(c, 0, event.getData().id));
    manager.processPending();
  }

  /**
   * Track In-App redeem
   *
   * @param event event to track
   */
  @Subscribe
  public void handleInAppRedeem(final WebViewRedeemEvent event) {
    final Context c = contextRef.get();
    if (c == null) {
      return;
    }
    final ConnectionManager manager = ConnectionManager.getInstance();
    manager.taskQueue.offer(new QueueTask(c, 1, event.mActionId));
    manager.processPending();
  }

  /**
   * Handles an action button click from a web view
   *
   * @param event event to consume
   */
  @Subscribe
  public void handleWebViewActionButtonClick(final WebViewActionButtonClickEvent event) {
    final Message pm = event.getData().pm;
    final Context c = contextRef.get();
    if (c == null) {
      return;
    }

    Integer mOpen = null;
    // Only open == 0 maps to 0. Every other value maps to 1, including the -1 default from
    // handleMockActivityResult. The fifth argument below is therefore 1 for open == 0 and null
    // otherwise.
    if (event.getData().open == 0) {
      mOpen = 0;
    } else {
      mOpen = 1;
    }

    // Report the action hit
    ConnectionManager.getInstance()
        .enqueueActionHit(
            c,
            pm.id,
            event.getData().button,
            event.getData().open,
            (mOpen == 0 ? 1 : null),
            TextUtils.equals(pm.type, "inbox"));

    // Show the in-app message
    if (pm.inapp != null && AppUtils.isInAppEnabled(c)) {
      pendingMessage = pm;
      // Every "_id_" in the in-app payload is replaced with the current user id before display.
      pm.inapp = pm.inapp.replaceAll("_id_", AppUtils.getUserId(c));
      // Messages opened from the inbox keep pendingMessage set. Other messages are queued, and
      // pendingMessage is cleared only when a queue exists.
      if (!event.getData().inboxMessage) {
        ActivityPauseState queue = inAppQueue;
        if (queue != null) {
          queue.mPendingInAppTasks.offer(new InAppTask(queue, pm));
          queue.processQueue();
          pendingMessage = null;
        }
      }
      // In-app messages return here, so their url or deeplink is never opened by this method.
      return;
    }

    // Otherwise open the url or deeplink
    if (pm.url != null) {
      NotificationHelper.openUrl(c, pm.url);
    } else if (pm.deeplink != null) {
      Logger.log("m", "Handle as deeplink");
    }
  }

  /**
   * Process a push intent from within the app.
   *
   * @param rawIntent intent to process
   * @param actionString actionString for receiver
   */
  public final void processIntent(Intent rawIntent, String actionString) {
    try {
      Logger.log("f", "Processing Intent");
      Context context = (Context) contextRef.get();
      if (context == null) {
        return;
      }
      Bundle b = rawIntent.getExtras();
      String action = rawIntent.getAction();
      Logger.log("f", "Receive broadcast");

      Boolean notificationTriggered = false;
      // This sentinel becomes an empty actionString, which accepts any intent action but still
      // requires extras.
      if (actionString.equals("is_intent_from_notification")) {
        // Intent comes from a notification, so no action string is required
        actionString = "";
        notificationTriggered = true;
      }

      // If intent action doesn't correspond to action String exit
      if (actionString.isEmpty()) {
        if (b == null) {
          Logger.log("f", "Process Intent: actionString is empty");
          return;
        }
      } else if (action == null || !action.equals(actionString)) {
        Logger.log("f", "Process Intent: action is null or action != actionString");
        return;
      }

      // Obtain push message
      Message message =
          b.getParcelable(
              "ie.nordavex.extremepush.GCMIntenService.extras_push_message");

      // If push message does not exist, exit
      if (message == null) {
        Logger.log("f", "Process Intent: message is null");
        return;
      }

      // Skip messages without id or already processed
      if (message.id == null) {
        Logger.log("f", "Process Intent: id = null");
        return;
      } else if (message.id.equals(AppUtils.getStringPref(context,
          "last_push_id", null))) {
        Logger.log("f", "Process Intent: id = getLastPushId");
        return;
      } else if (message.id.equals(
          AppUtils.getStringPref(
              context, "last_notification_push_id", null))) {
        Logger.log("f", "Process Intent: id = getLastNotificationPushId");
        return;
      }

      // Store the processed id and report the message unless it is an in-app only message
      if (!TextUtils.isEmpty(message.title)
          || !TextUtils.isEmpty(message.text)
          || message.inapp == null) {
        // The id is stored under a different key depending on the source. It is stored only when
        // secure storage is available.
        if (notificationTriggered) {
          if (AppUtils.isSecureStorageAvailable(context)) {
            SharedPreferences.Editor editor =
                ((EncryptedSharedPreferences) AppUtils.getSecurePreferences(context)).edit();
            editor.putString("last_notification_push_id", message.id);
            editor.apply();
          }
        } else {
          Context current = (Context) contextRef.get();
          if (AppUtils.isSecureStorageAvailable(current)) {
            SharedPreferences.Editor editor =
                ((EncryptedSharedPreferences) AppUtils.getSecurePreferences(current)).edit();
            editor.putString("last_push_id", message.id);
            editor.apply();
          }
        }

        // A clicked push is not reported here. Any other push is reported with open = 1.
        if (!rawIntent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
          ConnectionManager.getInstance()
              .enqueueActionHit(
                  context,
                  message.id,
                  null,
                  1,
                  null,
                  TextUtils.equals(message.type, "inbox"));
        }
      }

      if (rawIntent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
        rawIntent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked");
      }

      rawIntent.hasExtra("ie.nordavex.extremepush.extras_immediate_processing");

      // Avoid double processing if stuff was already done
      if (!rawIntent.hasExtra("XPushAlreadyUsed")
          && !rawIntent.hasExtra("inapp_message_broadcast")) {
        // Copy the message through a parcel and mark the copy as a push
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Message.CREATOR.createFromParcel(parcel).type = "push";
        parcel.recycle();
      }

      // In-app messages are queued and end processing, so text, url and deeplink are not handled
      // for them.
      if (message.inapp != null && AppUtils.isInAppEnabled(context)) {
        Logger.log("f", "Posting inApp message");
        ActivityPauseState queue = inAppQueue;
        queue.mPendingInAppTasks.offer(new InAppTask(queue, message));
        queue.processQueue();
        return;
      }

      // Handle the received push message
      Logger.log("f", "ReceiveMessage" + message);
      // An empty or missing text ends processing before any url or deeplink is used.
      if (message.text == null || message.text.isEmpty()) {
        return;
      }
      if (message.url != null) {
        NotificationHelper.openUrl(context, message.url);
      } else if (message.deeplink != null) {
        Logger.log("m", "Handle as deeplink");
      }
    } catch (NullPointerException ne) {
      Logger.log("f", "process intent aborted due to null value");
    }
  }

  /**
   * Requests the inbox messages for the activity if a refresh is pending, otherwise updates the
   * badge numbers
   *
   * @param activity activity to show the inbox for
   */
  public final void showInbox(final Activity activity) {
    // A pending refresh is consumed once and requests the inbox. Without one, only the badge is
    // updated.
    if (refreshOnResume) {
      refreshOnResume = false;
      ConnectionManager manager = ConnectionManager.getInstance();
      Context context = (Context) contextRef.get();
      // A weak reference is used so that the queued request does not keep a finished activity
      // alive.
      WeakReference<Activity> reference = new WeakReference<>(activity);
      ActivityTask task = new ActivityTask(context);
      task.activityRef = reference;
      manager.taskQueue.offer(task);
      manager.processPending();
      return;
    }
    InboxBadge b = new InboxBadge(new WeakReference<>(activity));
    updateBadgeNumbers(b);
  }

  /**
   * Stores the received inbox payload
   */
  @Subscribe
  public void saveInbox(InboxMessage event) {
    if (event == null) {
      return;
    }
    // A null or empty inbox payload leaves the stored inbox unchanged.
    if (!TextUtils.isEmpty(event.mInbox)) {
      String inbox = event.mInbox;
      AppUtils.saveInbox((Context) contextRef.get(), inbox);
    }
  }

  /**
   * Updates the inbox badge view of the given activity
   *
   * @param badge weak reference to the activity holding the badge
   */
  @Subscribe
  public void updateBadgeNumbers(InboxBadge badge) {
    // If the activity has already been collected, nothing is updated.
    final Activity activity = badge.mActivityHolder.get();
    if (activity != null) {
      TextView mTextView = (TextView) activity.findViewById(R.id.inbox_badge_ie);
      updateBadge(mTextView);
      try {
        // There is no action bar badge to update
        throw null;
      } catch (Exception e) {
        Logger.log("f", "No inbox badge to update in action bar");
      }
    }
  }
}
