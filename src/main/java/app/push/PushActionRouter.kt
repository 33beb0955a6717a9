/*
 * Turns a tapped push notification into follow-up work, and passes campaign-redeem replies to the
 * main thread. handleIntent reads the parcelled Message from the tap intent and takes one of three
 * paths. A carousel button shifts the stored slide position and rebuilds the notification. A tap
 * on the body resolves an activity class and returns a launch intent. A tap on an action button
 * cancels the notification, may open a URL or a JSON-described intent, records the hit through
 * ConnectionManager, and may return a foreground launch intent. Each returned intent is also
 * written to target and to AppUtils.pendingIntent, while the two listener callbacks read target as
 * a WeakReference to a Context.
 */
package app.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import app.common.AppUtils
import app.inbox.ConnectionListener
import app.inbox.ConnectionManager
import app.inbox.InAppRedeemRunnable
import app.log.Logger
import app.log.NotificationHelper
import ie.nordavex.extremepush.api.model.Message
import ie.nordavex.extremepush.ui.OnclickPushActivity
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * Push kinds of this class: handleIntent routes a notification tap (target unused), and as a
 * request listener it hands a redeem reply to the in-app page (target is a WeakReference to a
 * Context). The other kinds are in left-out/app/push/PushActionRouter.kt.
 */
@Suppress("DEPRECATION")
open class PushActionRouter(@JvmField var target: Any?) : ConnectionListener {

    /**
     * Logs the response body, then posts an InAppRedeemRunnable flagged false; if the weakly held
     * context has already been collected, nothing is posted.
     */
    override fun onFailure(statusCode: Int, response: String?, error: IOException?) {
        Logger.debug("RedeemResponseHandler", "Failed to redeem campaign: $response")
        val context = (target as WeakReference<*>).get() as Context?
        if (context != null) {
            // The Handler is bound to the context's main looper, so the runnable runs on the UI
            // thread whichever thread delivered the reply.
            Handler(context.mainLooper).post(InAppRedeemRunnable(statusCode, false))
        }
    }

    /**
     * Same flow as onFailure without logging, flagged true; statusCode is passed through
     * unchanged.
     */
    override fun onResponse(statusCode: Int, responseBody: String?) {
        val context = (target as WeakReference<*>).get() as Context?
        if (context != null) {
            Handler(context.mainLooper).post(InAppRedeemRunnable(statusCode, true))
        }
    }

    /**
     * Returns an intent only when a body tap or a foreground action resolves a non-empty activity
     * class name; every other path, including a missing message, ends in null.
     */
    fun handleIntent(
        activity: OnclickPushActivity,
        originalIntent: Intent
    ): Intent? {
        // extras!! throws for an intent with no extras at all; an intent that has extras but no
        // parcelled message returns null.
        val message = originalIntent.extras!!.getParcelable<Message>("ie.nordavex.extremepush.GCMIntenService.extras_push_message")
            ?: return null

        // Any carouselButton value other than leftButton (compared case-insensitively) counts as a
        // move to the right.
        if (originalIntent.hasExtra("carouselButton")) {
            if (originalIntent.getStringExtra("carouselButton")!!.equals("leftButton", ignoreCase = true)) {
                // A message with no stored position starts at 0, so the first left press stores -1
                // and the first right press stores 1; no bounds are applied here.
                if (NotificationHelper.carouselPositions[message.id] == null) {
                    NotificationHelper.carouselPositions[message.id] = 0
                }
                val carouselPosition = NotificationHelper.carouselPositions[message.id] as Int
                NotificationHelper.carouselPositions[message.id] = carouselPosition - 1
                // applyCarouselDeeplink runs before buildNotification, so the rebuilt notification
                // carries the deeplink for the new position.
                NotificationHelper.applyCarouselDeeplink(message)
                NotificationHelper.buildNotification(activity.applicationContext, message, true)
            } else {
                if (NotificationHelper.carouselPositions[message.id] == null) {
                    NotificationHelper.carouselPositions[message.id] = 0
                }
                val carouselPosition = NotificationHelper.carouselPositions[message.id] as Int
                NotificationHelper.carouselPositions[message.id] = carouselPosition + 1
                NotificationHelper.applyCarouselDeeplink(message)
                NotificationHelper.buildNotification(activity.applicationContext, message, true)
            }
        } else {
            // Without the clicked extra the tap is treated as a body tap, because clickedActionId
            // then equals message.id.
            var clickedActionId = if (originalIntent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
                originalIntent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")
            } else {
                message.id
            }

            if (clickedActionId!!.equals(message.id, ignoreCase = true)) {
                var destinationClass: String?
                val appPackageName = activity.applicationContext.packageName
                val mainActivityClass =
                    AppUtils.getStoredString(
                        activity,
                        "SHARED_NOTIFICATION_ACTIVITY",
                        null
                    )

                // Override with push-specific activity if provided
                if (message.data.containsKey("notifyintent")) {
                    // A notifyintent value is kept only if Class.forName finds it; an empty or
                    // unknown name falls back to the stored SHARED_NOTIFICATION_ACTIVITY, which
                    // may itself be null.
                    destinationClass = message.data["notifyintent"]
                    if (!TextUtils.isEmpty(destinationClass)) {
                        try {
                            Class.forName(destinationClass)
                        } catch (e: ClassNotFoundException) {
                            Logger.debug(
                                "a",
                                "Activity class not found: $destinationClass"
                            )
                            destinationClass = mainActivityClass
                        }
                    } else {
                        destinationClass = mainActivityClass
                    }
                } else {
                    destinationClass = mainActivityClass
                }

                // An empty destination skips the launch, and the method ends with null.
                if (!TextUtils.isEmpty(destinationClass)) {
                    try {
                        // Example: with whitelist {A, B}, destination C and stored default D, the
                        // result is D; a missing or empty whitelist, or an empty default, leaves C
                        // unchanged.
                        val whitelistedActivities: Set<String>? = if (AppUtils.isPreferencesAvailable(activity)) {
                            AppUtils.getPreferences(activity).getStringSet(
                                "shared_notification_whitelist",
                                null
                            )
                        } else {
                            null
                        }
                        val defaultActivityClassName = AppUtils.getStoredString(
                            activity,
                            "shared_notification_default_activity",
                            null
                        )

                        if (whitelistedActivities != null
                            && whitelistedActivities.isNotEmpty()
                            && !whitelistedActivities.contains(destinationClass)
                            && !TextUtils.isEmpty(defaultActivityClassName)
                        ) {
                            destinationClass = defaultActivityClassName
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the whitelist or the default is only logged,
                        // and the destination resolved so far is kept.
                        Logger.logException("a", e)
                    }

                    val intent: Intent = Intent()
                    // target now holds this Intent instead of the value given to the constructor.
                    target = intent
                    intent.putExtra(
                        "ie.nordavex.extremepush.GCMIntenService.extras_push_message",
                        message
                    )
                    intent.putExtra("intent_field_is_from_push", true)
                    intent.putExtra("intent_field_push_id", message.id)
                    intent.setClassName(appPackageName, destinationClass!!)
                    intent.flags = 536870912
                    // Putting the message id into the action makes intents for different pushes
                    // compare unequal under Intent.filterEquals.
                    intent.action = "open activity" + message.id
                    AppUtils.pendingIntent = intent
                    return intent
                }
            } else {
                // Walks every action; each one whose id matches clickedActionId case-insensitively
                // is processed, and the loop keeps going after a match unless a launch intent is
                // returned.
                if (message.actions != null && message.actions.size > 0) {
                    var actionIndex = 0
                    while (actionIndex < message.actions.size) {
                        if (message.actions[actionIndex].id
                                .equals(clickedActionId, ignoreCase = true)
                        ) {
                            // completionRequired starts at 1 and is set to null when the URL,
                            // deeplink or foreground path takes over; while it stays 1, the hit is
                            // sent without an action id.
                            var completionRequired: Int? = 1

                            // Posted under the last 9 digits of the id (see NotificationHelper)
                            val pushId = if (message.id.length >= 9) message.id.substring(message.id.length - 9).toInt() else message.id.toInt()
                            // Cancels with a null tag. Example: id 1234567890123 gives 567890123,
                            // and id 42 gives 42; a non-numeric id makes toInt throw.
                            NotificationManagerCompat.from(activity).cancel(null, pushId)

                            // the dismiss flag is read but not acted on
                            message.actions[actionIndex].dismiss.equals("1")

                            var shouldDismiss: Int?
                            var actionIntent: Intent?
                            if (!message.actions[actionIndex].url.equals("null")
                                && !message.actions[actionIndex].mode.equals("foreground")
                            ) {
                                Logger.debug(
                                    "a",
                                    "type = url"
                                )
                                // Decoded twice, so a value encoded twice comes back plain: %253A
                                // becomes %3A and then a colon.
                                val uriBuilder: String =
                                    URLDecoder.decode(
                                        URLDecoder.decode(
                                            message.actions[actionIndex].url
                                        )
                                    )
                                val uri: Uri = Uri.parse(uriBuilder)
                                // This intent is not started here; it starts at the end of the
                                // action, after the hit has been queued.
                                actionIntent = Intent("android.intent.action.VIEW", uri)
                                actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                shouldDismiss = 1
                                completionRequired = null
                            } else {
                                // Otherwise there is nothing to open, and the hit carries no
                                // dismiss value.
                                shouldDismiss = null
                                actionIntent = null
                            }

                            // A deeplink only sets shouldDismiss to 1 and clears
                            // completionRequired here; the JSON intent is tried only when deeplink
                            // is the string "null".
                            if (!message.actions[actionIndex].deeplink.equals("null")) {
                                Logger.debug(
                                    "a",
                                    "type = deeplink"
                                )
                                // fails when the push instance is missing
                                PushHandler.instance!!
                                shouldDismiss = 1
                                completionRequired = null
                            } else if (message.actions[actionIndex].intent != null) {
                                handleJsonIntent(
                                    activity,
                                    message.actions[actionIndex].intent
                                )
                            }

                            // Copies the decoded url and the deeplink onto the message before
                            // parcelling it, so the launched activity receives the action's
                            // values.
                            if (message.actions[actionIndex].mode.equals("foreground")) {
                                var destinationClass: String? =
                                    AppUtils.getStoredString(
                                        activity,
                                        "SHARED_NOTIFICATION_ACTIVITY",
                                        null
                                    )

                                val decodedUrl = URLDecoder.decode(
                                    URLDecoder.decode(
                                        message.actions[actionIndex].url
                                    )
                                )
                                // The literal string "null" marks an absent URL and leaves
                                // message.url untouched.
                                if ("null" != decodedUrl) {
                                    message.url =
                                        URLDecoder.decode(
                                            URLDecoder.decode(
                                                message.actions[actionIndex].url
                                            )
                                        )
                                }
                                message.deeplink = message.actions[actionIndex].deeplink

                                // Unlike the body-tap path, an unknown notifyintent here just
                                // keeps the stored default activity.
                                if (message.data.containsKey("notifyintent")) {
                                    val customActivityClass = message.data["notifyintent"]
                                    if (!TextUtils.isEmpty(customActivityClass)) {
                                        try {
                                            Class.forName(customActivityClass)
                                            destinationClass = customActivityClass
                                        } catch (e: ClassNotFoundException) {
                                            Logger.debug(
                                                "a",
                                                "Activity class not found: $customActivityClass"
                                            )
                                        }
                                    }
                                }

                                // If no activity class resolves, control falls through to hit
                                // recording with dismiss set to 1.
                                if (!TextUtils.isEmpty(destinationClass)) {
                                    val launchIntent = Intent()
                                    target = launchIntent
                                    // Unlike the body-tap intent, this one carries the clicked
                                    // action id and has no push-id extra.
                                    launchIntent.putExtra(
                                        "ie.nordavex.extremepush.GCMIntenService.extras_push_clicked",
                                        clickedActionId
                                    )
                                    launchIntent.putExtra(
                                        "ie.nordavex.extremepush.GCMIntenService.extras_push_message",
                                        message
                                    )
                                    launchIntent.putExtra(
                                        "intent_field_is_from_push",
                                        true
                                    )
                                    launchIntent.setClassName(
                                        activity.applicationContext.packageName,
                                        destinationClass!!
                                    )
                                    launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    launchIntent.action = "open activity" + message.id
                                    // Returning here skips hit recording for this action.
                                    AppUtils.pendingIntent = launchIntent
                                    return launchIntent
                                }
                                shouldDismiss = 1
                                completionRequired = null
                            }

                            // Only when no path took over is the action id cleared; the hit is
                            // then sent with a null id and completion 1, and later actions in this
                            // loop can no longer match.
                            if (completionRequired != null && completionRequired == 1) {
                                clickedActionId = null
                            }

                            // The last argument is true only when message.type equals "inbox"
                            // exactly.
                            ConnectionManager.getInstance()
                                .enqueueActionHit(
                                    activity,
                                    message.id,
                                    clickedActionId,
                                    shouldDismiss,
                                    completionRequired,
                                    TextUtils.equals(
                                        message.type,
                                        "inbox"
                                    )
                                )
                            PushHandler.instance
                            // The URL view intent starts only after the hit has been queued.
                            if (actionIntent != null) {
                                activity.startActivity(actionIntent)
                            }
                        }
                        actionIndex++
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds an intent from JSON with a required action, an optional data URI, extraLong and
     * extraString arrays of objects whose keys each become an extra, and an optional MIME type.
     * Example:
     * {"action":"android.intent.action.SEND","extraString":[{"android.intent.extra.TEXT":"hi"}]}
     * opens a chooser titled Share Url. A JSON error at any step is logged and nothing starts.
     */
    private fun handleJsonIntent(activity: OnclickPushActivity, intent2: JSONObject) {
        try {
            val intent: Intent = Intent(intent2.getString("action"))
            if (intent2.has("data")) {
                intent.setData(Uri.parse(intent2.getString("data")))
            }
            if (intent2.has("extraLong")) {
                val jsonArray = intent2.getJSONArray("extraLong")
                for (index in 0 until jsonArray.length()) {
                    // Each array element must be a JSONObject; any other element makes the cast
                    // throw.
                    val keys = (jsonArray.get(index) as JSONObject).keys()
                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        intent.putExtra(
                            key,
                            (jsonArray.get(index) as JSONObject)
                                .getLong(key)
                        )
                    }
                }
            }
            if (intent2.has("extraString")) {
                val jsonArray = intent2.getJSONArray("extraString")
                for (i in 0 until jsonArray.length()) {
                    val keys: MutableIterator<*> = (jsonArray.get(i) as JSONObject).keys()
                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        intent.putExtra(
                            key,
                            (jsonArray.get(i) as JSONObject)
                                .getString(key)
                        )
                    }
                }
            }
            if (intent2.has("type")) {
                // setDataAndType keeps the data URI set above, whereas setType alone would clear
                // it.
                intent.setDataAndType(intent.data, intent2.getString("type"))
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent2.getString("action")
                    .equals("android.intent.action.SEND")
            ) {
                // The chooser is a separate intent wrapping the original, so it gets its own
                // NEW_TASK flag.
                val shareIntent = Intent.createChooser(intent, "Share Url")
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(shareIntent)
            } else {
                activity.startActivity(intent)
            }
        } catch (e: JSONException) {
            Logger.error("a", e.message)
        }
    }

    /**
     * The no-argument constructor leaves target null; handleIntent only writes target, so it does
     * not depend on this value.
     */
    constructor() : this(null)

}
