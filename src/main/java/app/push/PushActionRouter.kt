package app.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import androidx.security.crypto.c_2
import app.log.Logger2
import app.log.NotificationHelper
import com.google.android.gms.measurement.internal.h0_2
import ie.nordavex.extremepush.api.model.Message
import ie.nordavex.extremepush.ui.OnclickPushActivity
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLDecoder
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenu
import notification.NotificationAccess
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.logger.Level
import recycler.BoundsCallback
import recycler.ItemHolder
import recycler.ItemLayoutParams
import recycler.UpdateOperation
import sdk.ActionTracker
import sdk.RedeemResultTask
import sdk.ResponseCallback
import source.IndexedSource
import source.SourceItem
import util.AppUtils
import widget.MenuHoverCallback
import widget.PositionListener

@Suppress("DEPRECATION")
open class PushActionRouter(@JvmField var target: Any?) : MenuHoverCallback, ResponseCallback, PositionListener,
    IndexedSource, BoundsCallback {

    override fun onStateChanged(state: Int) {}

    override fun parentEnd(): Int {
        val layoutManager = target as a_2
        return layoutManager.o - layoutManager.paddingBottom
    }

    override fun onFailure(statusCode: Int, response: String?, error: IOException?) {
        Logger2.debug("RedeemResponseHandler", "Failed to redeem campaign: $response")
        val context = (target as WeakReference<*>).get() as Context?
        if (context != null) {
            Handler(context.mainLooper).post(RedeemResultTask(statusCode, false))
        }
    }

    override fun childStart(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return a_2.P(view) - layoutParams.topMargin
    }

    override fun onHoverExit(menu: MenuModel?, item: MenuEntry?) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun onSuccess(statusCode: Int, response: String?) {
        val context = (target as WeakReference<*>).get() as Context?
        if (context != null) {
            Handler(context.mainLooper).post(RedeemResultTask(statusCode, true))
        }
    }

    override fun onPositionSelected(position: Int) {}

    override fun get(index: Int): SourceItem? {
        return target as SourceItem?
    }

    override fun onPositionScrolled(position: Int, offset: Float) {}

    override fun childAt(index: Int): View? {
        return (target as a_2).F(index)
    }

    override fun parentStart(): Int {
        return (target as a_2).paddingTop
    }

    override fun childEnd(view: View): Int {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return a_2.J(view) + layoutParams.bottomMargin
    }

    fun debug(msg: String) {
        log(Level.DEBUG, msg)
    }

    override fun onHoverEnter(menu: MenuModel?, item: MenuEntry?) {
        val popup = target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = -1
        for (i in 0 until size) {
            if (menu === (showingMenus[i] as ShownMenu).menu) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        index++
        // the menu shown after the hovered one, if any
        val nextMenu = if (index < showingMenus.size) showingMenus[index] as ShownMenu else null
        val runnable = h0_2(this, nextMenu, item, menu, 6)
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menu, uptime)
    }

    fun dispatchUpdate(op: UpdateOperation) {
        val recyclerView = target as RecyclerView
        when (op.cmd) {
            1 -> recyclerView.m.j0(op.positionStart, op.itemCount)
            2 -> recyclerView.m.m0(op.positionStart, op.itemCount)
            4 -> recyclerView.m.o0(recyclerView, op.positionStart, op.itemCount)
            8 -> recyclerView.m.l0(op.positionStart, op.itemCount)
        }
    }

    fun findHolderForPosition(position: Int): ItemHolder? {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.y()
        var candidate: ItemHolder? = null
        for (i in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.x(i))
            if (holder != null && !holder.isInvalid() && holder.position == position) {
                // a visible holder wins over a hidden one
                if (!(recyclerView.f.e_3 as ArrayList<*>).contains(holder.itemView)) {
                    candidate = holder
                    break
                }
                candidate = holder
            }
        }
        if (candidate == null) {
            return null
        }
        if ((recyclerView.f.e_3 as ArrayList<*>).contains(candidate.itemView)) {
            if (RecyclerView.U0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
            return null
        }
        return candidate
    }

    fun handleIntent(
        activity: OnclickPushActivity,
        originalIntent: Intent
    ): Intent? {
        val message = originalIntent.extras!!.getParcelable<Message>("ie.nordavex.extremepush.GCMIntenService.extras_push_message")
            ?: return null

        if (originalIntent.hasExtra("carouselButton")) {
            if (originalIntent.getStringExtra("carouselButton")!!.equals("leftButton", ignoreCase = true)) {
                if (NotificationHelper.carouselPositions[message.id] == null) {
                    NotificationHelper.carouselPositions[message.id] = 0
                }
                val carouselPosition = NotificationHelper.carouselPositions[message.id] as Int
                NotificationHelper.carouselPositions[message.id] = carouselPosition - 1
                NotificationHelper.updateCarousel(message)
                NotificationHelper.showNotification(activity.applicationContext, message, true)
            } else {
                if (NotificationHelper.carouselPositions[message.id] == null) {
                    NotificationHelper.carouselPositions[message.id] = 0
                }
                val carouselPosition = NotificationHelper.carouselPositions[message.id] as Int
                NotificationHelper.carouselPositions[message.id] = carouselPosition + 1
                NotificationHelper.updateCarousel(message)
                NotificationHelper.showNotification(activity.applicationContext, message, true)
            }
        } else {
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
                        "main_activity",
                        null
                    )

                // Override with push-specific activity if provided
                if (message.data.containsKey("notifyintent")) {
                    destinationClass = message.data["notifyintent"]
                    if (!TextUtils.isEmpty(destinationClass)) {
                        try {
                            Class.forName(destinationClass)
                        } catch (e: ClassNotFoundException) {
                            Logger2.debug(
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

                if (!TextUtils.isEmpty(destinationClass)) {
                    try {
                        val whitelistedActivities: Set<String>? = if (AppUtils.isPreferencesAvailable(activity)) {
                            (AppUtils.getPreferences(activity) as c_2).getStringSet(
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
                        Logger2.logException("a", e)
                    }

                    val intent: Intent = Intent()
                    target = intent
                    intent.putExtra(
                        "ie.nordavex.extremepush.GCMIntenService.extras_push_message",
                        message
                    )
                    intent.putExtra("ie.nordavex.extremepush.extras_from_notification", true)
                    intent.setClassName(appPackageName, destinationClass!!)
                    intent.flags = 536870912
                    intent.action = "open activity" + message.id
                    AppUtils.lastIntent = intent
                    return intent
                }
            } else {
                if (message.actions != null && message.actions.size > 0) {
                    var actionIndex = 0
                    while (actionIndex < message.actions.size) {
                        if (message.actions[actionIndex].id
                                .equals(clickedActionId, ignoreCase = true)
                        ) {
                            var completionRequired: Int? = 1

                            val builder: NotificationAccess = NotificationAccess(activity)
                            builder.manager.cancel(null, message.id.toInt())

                            // the dismiss flag is read but not acted on
                            message.actions[actionIndex].dismiss.equals("1")

                            var shouldDismiss: Int?
                            var actionIntent: Intent?
                            if (!message.actions[actionIndex].url.equals("null")
                                && !message.actions[actionIndex].mode.equals("foreground")
                            ) {
                                Logger2.debug(
                                    "a",
                                    "type = url"
                                )
                                val uriBuilder: String =
                                    URLDecoder.decode(
                                        URLDecoder.decode(
                                            message.actions[actionIndex].url
                                        )
                                    )
                                val uri: Uri = Uri.parse(uriBuilder)
                                actionIntent = Intent("android.intent.action.VIEW", uri)
                                actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                shouldDismiss = 1
                                completionRequired = null
                            } else {
                                shouldDismiss = null
                                actionIntent = null
                            }

                            if (!message.actions[actionIndex].deeplink.equals("null")) {
                                Logger2.debug(
                                    "a",
                                    "type = deeplink"
                                )
                                // fails when the push instance is missing
                                PushEngine.instance!!
                                shouldDismiss = 1
                                completionRequired = null
                            } else if (message.actions[actionIndex].intent != null) {
                                handleJsonIntent(
                                    activity,
                                    message.actions[actionIndex].intent
                                )
                            }

                            if (message.actions[actionIndex].mode.equals("foreground")) {
                                var destinationClass: String? =
                                    AppUtils.getStoredString(
                                        activity,
                                        "main_activity",
                                        null
                                    )

                                val decodedUrl = URLDecoder.decode(
                                    URLDecoder.decode(
                                        message.actions[actionIndex].url
                                    )
                                )
                                if ("null" != decodedUrl) {
                                    message.url =
                                        URLDecoder.decode(
                                            URLDecoder.decode(
                                                message.actions[actionIndex].url
                                            )
                                        )
                                }
                                message.deeplink = message.actions[actionIndex].deeplink

                                if (message.data.containsKey("notifyintent")) {
                                    val customActivityClass = message.data["notifyintent"]
                                    if (!TextUtils.isEmpty(customActivityClass)) {
                                        try {
                                            Class.forName(customActivityClass)
                                            destinationClass = customActivityClass
                                        } catch (e: ClassNotFoundException) {
                                            Logger2.debug(
                                                "a",
                                                "Activity class not found: $customActivityClass"
                                            )
                                        }
                                    }
                                }

                                if (!TextUtils.isEmpty(destinationClass)) {
                                    val launchIntent = Intent()
                                    target = launchIntent
                                    launchIntent.putExtra(
                                        "ie.nordavex.extremepush.GCMIntenService.extras_push_clicked",
                                        clickedActionId
                                    )
                                    launchIntent.putExtra(
                                        "ie.nordavex.extremepush.GCMIntenService.extras_push_message",
                                        message
                                    )
                                    launchIntent.putExtra(
                                        "ie.nordavex.extremepush.extras_from_notification",
                                        true
                                    )
                                    launchIntent.setClassName(
                                        activity.applicationContext.packageName,
                                        destinationClass!!
                                    )
                                    launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    launchIntent.action = "open activity" + message.id
                                    AppUtils.lastIntent = launchIntent
                                    return launchIntent
                                }
                                shouldDismiss = 1
                                completionRequired = null
                            }

                            if (completionRequired != null && completionRequired == 1) {
                                clickedActionId = null
                            }

                            ActionTracker.getInstance()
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
                            PushEngine.instance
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

    private fun handleJsonIntent(activity: OnclickPushActivity, intent2: JSONObject) {
        try {
            val intent: Intent = Intent(intent2.getString("action"))
            if (intent2.has("data")) {
                intent.setData(Uri.parse(intent2.getString("data")))
            }
            if (intent2.has("extraLong")) {
                val jsonArray = intent2.getJSONArray("extraLong")
                for (index in 0 until jsonArray.length()) {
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
                intent.setType(intent2.getString("type"))
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent2.getString("action")
                    .equals("android.intent.action.SEND")
            ) {
                val shareIntent = Intent.createChooser(intent, "Share Url")
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(shareIntent)
            } else {
                activity.startActivity(intent)
            }
        } catch (e: JSONException) {
            Logger2.error("a", e.message)
        }
    }

    fun isAt(lvl: Level): Boolean {
        return (target as Level).compareTo(lvl) <= 0
    }

    fun log(lvl: Level, msg: String) {
        if (isAt(lvl)) {
            display(lvl, msg)
        }
    }

    fun markItemsUpdated(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.y()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val view = recyclerView.f.x(i)
            val holder = RecyclerView.L(view)
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    holder.addFlags(1024)
                    (view.layoutParams as ItemLayoutParams).insetsDirty = true
                }
            }
        }
        val recycler = recyclerView.c
        val cachedViews = recycler.cachedViews as ArrayList<*>
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= positionStart && position < positionEnd) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        recyclerView.E0 = true
    }

    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.y()
        for (i in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.x(i))
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (RecyclerView.U0) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert attached child $i holder $holder now at position ${holder.position + itemCount}"
                    )
                }
                holder.offsetPosition(itemCount, false)
                recyclerView.A0.f = true
            }
        }
        val cachedViews = recyclerView.c.cachedViews as ArrayList<*>
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null && holder.position >= positionStart) {
                if (RecyclerView.U0) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert cached $i holder $holder now at position ${holder.position + itemCount}"
                    )
                }
                holder.offsetPosition(itemCount, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.D0 = true
    }

    fun offsetPositionsForMove(from: Int, to: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.f.y()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            end = from
            start = to
            inBetweenOffset = 1
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.x(i))
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (RecyclerView.U0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child $i holder $holder")
                    }
                    if (holder.position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    recyclerView.A0.f = true
                }
            }
        }
        val recycler = recyclerView.c
        val cachedViews = recycler.cachedViews as ArrayList<*>
        val size = cachedViews.size
        for (i in 0 until size) {
            val holder = cachedViews[i] as ItemHolder?
            if (holder != null) {
                val position = holder.position
                if (position >= start && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false)
                    } else {
                        holder.offsetPosition(inBetweenOffset, false)
                    }
                    if (RecyclerView.U0) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child $i holder $holder")
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.D0 = true
    }

    constructor() : this(null)

    companion object {
        @JvmStatic
        fun display(level: Level, msg: String) {
        }
    }
}
