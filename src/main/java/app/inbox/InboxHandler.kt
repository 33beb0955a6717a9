/*
 * Serves several callback interfaces from one class, choosing behaviour by kind and casting target
 * to the type each callback expects. An inbox reply is parsed: its cache interval and base URL go
 * to shared preferences, and its HTML is posted on the event bus. A completed token task saves the
 * token and enqueues pending connection work. The Rx consumer either sets UTM parameters on a
 * config or adds a navigation pair to a presenter.
 */
package app.inbox

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import attribution.AnalyticsConfig
import app.common.AppUtils
import app.flow.NavigationPresenter
import com.norrivia.geolocs.feature.model.GeoLocsArgsData
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import com.norrivia.geolocs.navigation.GeoLocsScreenType
import com.norrivia.core.link.UtmParams
import io.reactivex.rxjava3.functions.Consumer
import app.log.EventBus
import app.log.Logger
import app.push.PushHandler
import app.push.PushSettings
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import ie.nordavex.extremepush.api.model.InboxMessage
import ie.nordavex.extremepush.util.TokenWorkManager
import java.io.IOException
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

/**
 * Push kinds of this handler: kind 0 takes the inbox reply (target is a WeakReference to a
 * Context), kind 4 the push token fetched by TokenWorkManager (target). The other kinds are in
 * left-out/app/inbox/InboxHandler.kt.
 */
class InboxHandler(@JvmField val kind: Int, @JvmField var target: Any?) : ConnectionListener, OnCompleteListener<String>, Consumer<Any> {

    /**
     * Kinds 10 and 12 start with a new empty map or list as target; any other kind starts with a
     * null target.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            10 -> LinkedHashMap<Any, Any>()
            12 -> ArrayList<Any>()
            else -> null
        }
    )

    override fun onResponse(state: Int, response: String?) {
        // Target must be a WeakReference here, or the cast throws; its referent may already be
        // collected, giving null.
        val context = (target as WeakReference<*>).get() as Context?
        Logger.d("InboxResponseHandler", "Caught response: $response")
        // These early returns post nothing, so listeners get no InboxMessage for a lost context or
        // an empty reply.
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(response)) {
            return
        }
        var html = ""
        try {
            val jsonObject = JSONObject(response)
            // A missing max_age gives -1, and zero or negative values are never stored; for
            // example, 3600 is saved as the invalidation interval.
            val maxAge = jsonObject.optLong("max_age", -1L)
            if (maxAge > 0L && AppUtils.canWritePreferences(context)) {
                val preferences = AppUtils.getPreferences(context)
                (preferences as SharedPreferences).edit().putLong("SHARED_INBOX_INVALIDATION_INTERVAL", maxAge).apply()
            }
            // An absent base_url yields null, which the isEmpty check below skips.
            val baseUrl = jsonObject.optString("base_url", null as String?)
            if (!TextUtils.isEmpty(baseUrl) && AppUtils.canWritePreferences(context)) {
                (AppUtils.getPreferences(context) as SharedPreferences).edit().putString("SHARED_INBOX_URL", baseUrl).apply()
            }
            html = jsonObject.optString("html", "")
        } catch (e: JSONException) {
            Logger.logException("a", e)
        } catch (e2: NullPointerException) {
            Logger.logException("a", e2)
        }

        // Empty and absent HTML both end as InboxMessage(null).
        if (!TextUtils.isEmpty(html)) {
            EventBus.getInstance().post(InboxMessage(html))
        } else {
            EventBus.getInstance().post(InboxMessage(null as String?))
        }
    }

    override fun onFailure(state: Int, response: String?, error: IOException?) {
        Logger.d("InboxResponseHandler", "Failed to retrieve inbox: ")
        // A failed request posts the same null message as an empty reply.
        EventBus.getInstance().post(InboxMessage(null as String?))
    }

    override fun onComplete(task: Task<String>) {
        // A failed token task is ignored without logging.
        if (!task.isSuccessful) {
            return
        }
        val token = task.result as String?
        if (!TextUtils.isEmpty(token)) {
            // Target must be a TokenWorkManager for this callback.
            val tokenWorker = target as TokenWorkManager
            PushSettings.restoreInstance(tokenWorker.applicationContext)
            Logger.d("TokenWorkManager", "refreshing token")
            val pushHandler = PushHandler.instance
            pushHandler?.javaClass
            // The token is saved first, then pending work is enqueued with the same application
            // context.
            AppUtils.saveToken(tokenWorker.applicationContext, token)
            ConnectionManager.getInstance().enqueuePending(tokenWorker.applicationContext)
        }
    }


    override fun accept(value: Any) {
        when (kind) {
            5 -> {
                val config = target as AnalyticsConfig
                // Kind 5 expects target to be an AnalyticsConfig and value to be UtmParams.
                config.utmParams = value as UtmParams
            }

            else -> {
                // Every other kind expects a NavigationPresenter target and a GeoLocsPopupType
                // value, which is wrapped as dialog arguments.
                val presenter = target as NavigationPresenter
                presenter.addNavigationPair(Pair(GeoLocsScreenType.GEO_LOCS_DIALOG, GeoLocsArgsData(value as GeoLocsPopupType)))
            }
        }
    }
}
