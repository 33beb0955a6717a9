/*
 * Many unrelated callback interfaces are routed through one class, and each method casts target to
 * the type it expects. execute runs one of four SQLite jobs on the local event store, each inside
 * a transaction that is ended in a finally block, so an exception before setTransactionSuccessful
 * rolls it back. sendRequest posts a gzip-compressed JSON body and turns the response, or a
 * connection or encoding failure, into a result carrying a status code. Most other methods ignore
 * kind and simply forward to target, so a kind paired with the wrong target fails at the cast when
 * the method runs.
 */
package app.transport.backend

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import app.activityresult.ResultCallback
import app.collections.IterableOps
import app.link.DeepLinkHandler
import app.link.result.DynamicLinkSuccess
import app.link.result.ResolvedDynamicLink
import app.logging.AppLogger
import app.rx.UncaughtErrorReporter
import app.snapshot.ObserverRegistry
import app.tasks.PendingTask
import app.tasks.TaskCompletionListener
import app.tasks.TaskContinuation
import app.transport.builders.MetricsBuilder
import app.transport.callbacks.CursorCallback
import app.transport.context.DeliveryContext
import app.transport.event.EventTransformer
import app.transport.http.BackendRequest
import app.transport.http.HttpTransportBackend
import app.transport.logging.TransportLog
import app.transport.persistence.LocalEventStore
import app.transport.report.MetricsReport
import app.transport.response.ConnectionListener
import app.transport.sync.GuardedTask
import app.transport.util.Priorities
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.appsflyer.internal.AFa1bSDK
import com.appsflyer.internal.AFd1dSDK
import com.appsflyer.internal.AFe1zSDK
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.CrashlyticsWorker
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.norrivia.link.DynamicLink
import com.norrivia.link.appsflyer.AppsFlyerDeepLinkMapper
import com.norrivia.link.appsflyer.AppsFlyerLinkConverter
import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import com.norrivia.luckydays.main.MainActivity
import com.norrivia.vendor.notifications.FirebasePushService
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.jvm.internal.Lambda

/**
 * Shared callback implementation; [kind] selects which branch handles a call and [target] is the object it acts on.
 */
class TaggedDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : GuardedTask, TaskCompletionListener, DeepLinkListener, AFe1zSDK, Deferred.DeferredHandler<Any?>, TaskContinuation,
    EventTransformer, ResultCallback {

    /**
     * Wraps a two-argument lambda under kind 4; registerListener later treats the same target as a
     * Lambda and registers it as an observer.
     */
    constructor(function: Function2<*, *, *>) : this(4, function as Lambda<*>)

    override fun onResult(result: Any?) {
        MainActivity.DEFAULT_VALUE
        val activityResult = result as ActivityResult
        // On cancel or missing data, parseResult yields null and the pending chooser callback
        // receives that null.
        val intent = activityResult.data
        val activity = target as MainActivity
        // The callback is invoked before the field is cleared, so a later result cannot reach a
        // callback that has already been answered.
        activity.fileChooserCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(activityResult.resultCode, intent),
        )
        activity.fileChooserCallback = null
    }

    override fun apply(event: Any?): Any? {
        // kind is not consulted here; target must be an EventGDTLogger and event a SessionEvent,
        // or the cast throws.
        return EventGDTLogger.a(target as EventGDTLogger, event as SessionEvent)
    }

    override fun execute(): Any? {
        val t = target
        when (kind) {
            // Clears all dropped-event records and stamps the upload time in one transaction, so
            // either both changes land or neither does.
            0 -> {
                val store = (t as MetricsUploader).store as LocalEventStore
                val database: SQLiteDatabase = store.openDatabase()
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now(),
                    ).execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
            // Starts the builder from empty fields and an empty per-source map, then lets
            // CursorCallback fill them row by row from log_event_dropped.
            1 -> {
                val store = t as LocalEventStore
                val defaultValue = MetricsReport.DEFAULT_VALUE
                val builder = MetricsBuilder()
                builder.header = null
                builder.entries = ArrayList()
                builder.summary = null
                builder.name = ""
                val map = HashMap<Int, Long>()
                val database: SQLiteDatabase = store.openDatabase()
                database.beginTransaction()
                val report: MetricsReport
                try {
                    // The report is produced by the cursor callback, and it is returned only after
                    // the transaction has been marked successful and ended.
                    report = LocalEventStore.readCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        CursorCallback(store, map, builder, 3),
                    ) as MetricsReport
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return report
            }
            2 -> {
                val store = t as LocalEventStore
                // Cutoff for stale events, for example now 1,000,000 ms minus max age 600,000 ms
                // gives 400,000, so rows with timestamp_ms below 400,000 qualify.
                val value = store.clock.now() - store.config.maxEventAgeMs
                val database: SQLiteDatabase = store.openDatabase()
                database.beginTransaction()
                try {
                    val selectionArgs = arrayOf(value.toString())
                    val cursor: Cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        selectionArgs,
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val string = cursor.getString(1)
                            // Each transport's count is recorded as dropped before the rows are
                            // deleted, and both happen in the same transaction, so the recorded
                            // counts match what is removed.
                            store.recordDroppedEvents(count, Reason.MESSAGE_TOO_OLD, string)
                        }
                        // The cursor is closed before the delete, and on any exception it is
                        // closed and the error rethrown, so it never outlives this block.
                        cursor.close()
                        val deletedCount = database.delete("events", "timestamp_ms < ?", selectionArgs)
                        database.setTransactionSuccessful()
                        // Returns the number of deleted rows; the finally block still runs and
                        // commits the transaction.
                        return deletedCount
                    } catch (throwable: Throwable) {
                        cursor.close()
                        throw throwable
                    }
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                // Any kind other than 0, 1 and 2 lands here.
                val rescheduler = t as PendingEventRescheduler
                val store = rescheduler.eventStore as LocalEventStore
                val database: SQLiteDatabase = store.openDatabase()
                database.beginTransaction()
                val contexts: MutableList<DeliveryContext> = ArrayList()
                try {
                    // The join with events keeps only contexts that still have at least one stored
                    // event, and distinct collapses the duplicates the join produces.
                    val cursor = database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>(),
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val contextBuilder = DeliveryContext.builder()
                            contextBuilder.setBackendName(cursor.getString(1))
                            contextBuilder.priority = Priorities.fromCode(cursor.getInt(2))
                            // Stored extras are Base64 text decoded with default flags; a null
                            // column leaves extras null.
                            contextBuilder.extras = cursor.getString(3)?.let { Base64.decode(it, 0) }
                            contexts.add(contextBuilder.build())
                        }
                        cursor.close()
                        database.setTransactionSuccessful()
                    } catch (throwable2: Throwable) {
                        cursor.close()
                        throw throwable2
                    }
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after the transaction has ended, so the scheduler is never
                // called while the database transaction is open.
                for (context in contexts) {
                    rescheduler.scheduler.schedule(context, 1, false)
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun sendRequest(input: Any?): d_2 {
        val request = input as BackendRequest
        val backend = target as HttpTransportBackend

        val url = request.url
        val tag2 = "CctTransportBackend"
        // Priority 4 is Log.INFO, so the URL is printed only when INFO logging is enabled for this
        // tag.
        if (Log.isLoggable("TRuntime.$tag2", 4)) {
            Log.i("TRuntime.$tag2", String.format("Making request to: %s", url))
        }
        val httpURLConnection: HttpURLConnection = request.url.openConnection() as HttpURLConnection
        // Connect timeout is fixed at 30 seconds, while the read timeout comes from the backend's
        // configuration.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(backend.readTimeoutMs)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically; 301, 302 and 307 are returned below together
        // with their Location so the caller can decide what to do.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the gzip and output streams here, before responseCode is read, finishes the
            // compressed body before the response is awaited.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    backend.dataEncoder.encode(
                        request.body,
                        BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are caught before the general IOException
            // clause so they map to 500 rather than 400.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            // The first value passed is the status code, the same slot that carries responseCode
            // in the branches below.
            return d_2(500, null, 0L)
        } catch (e8: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e8)
            return d_2(500, null, 0L)
        } catch (e9: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e9)
            return d_2(400, null, 0L)
        } catch (e10: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e10)
            return d_2(400, null, 0L)
        }
        // Reading responseCode can itself throw IOException, which is not caught here and
        // propagates to the caller.
        val responseCode = httpURLConnection.responseCode
        val tag3 = "CctTransportBackend"
        if (Log.isLoggable("TRuntime.$tag3", 4)) {
            Log.i("TRuntime.$tag3", String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        // For a redirect, the Location header is parsed into a URL; a missing or malformed header
        // makes the URL constructor throw.
        return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = httpURLConnection.getHeaderField("Location")
            d_2(responseCode, URL(headerField), 0L)
        } else if (responseCode != 200) {
            // Any other non-200 status is passed on with no URL and a wait time of 0.
            d_2(responseCode, null, 0L)
        } else {
            httpURLConnection.inputStream.use { inputStream ->
                (
                    if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                ).use { inputStream2 ->
                    val parsed = ConnectionListener.parse(BufferedReader(InputStreamReader(inputStream2)))
                    // waitMillis from the parsed body becomes the third value; every other path
                    // here passes 0.
                    val result = parsed.waitMillis
                    d_2(responseCode, null, result)
                }
            }
        }
    }

    override fun onComplete(task: PendingTask) {
        val defaultValue = FirebasePushService.DEFAULT_VALUE
        val t = target as io.reactivex.rxjava3.internal.operators.single.a_2
        // A task that succeeded with a null result is treated as a failure. In that case error()
        // may also be null, so UnknownError stands in for it.
        if (task.succeeded() && task.result() != null) {
            t.a(task.result())
        } else {
            val exception = task.error() ?: UnknownError()
            // When t.b returns false, the exception is handed to UncaughtErrorReporter instead.
            if (!t.b(exception)) {
                UncaughtErrorReporter.report(exception)
            }
        }
    }

    fun registerListener() {
        val observer = target as Lambda<*>
        // The observers field is reassigned to a combined iterable while the lock is held, so
        // concurrent registrations cannot overwrite each other's additions.
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.observers = IterableOps.combine(ObserverRegistry.observers as Iterable<*>, observer)
            Unit
        }
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            // kind 10 goes to the native component proxy; every other kind is treated as a remote
            // config listener.
            10 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        val deepLinkHandler = target as DeepLinkHandler
        // Statuses other than FOUND are ignored, and nothing is emitted for them.
        if (deepLinkResult.status == DeepLinkResult.Status.FOUND) {
            val linkMapper: AppsFlyerDeepLinkMapper = deepLinkHandler.appsFlyerLinkParseManager
            var dynamicLink: DynamicLink? = null
            try {
                // The deep link is serialized with toString and parsed back as JSON into the
                // OneLink data class.
                val data = linkMapper.jsonParser.fromJson(
                    AppsFlyerOneLinkData::class.java,
                    deepLinkResult.deepLink.toString(),
                ) as AppsFlyerOneLinkData?
                if (data != null) {
                    dynamicLink = AppsFlyerLinkConverter.toDynamicLink(linkMapper.map(data))
                }
            } catch (throwable: Throwable) {
                // Any parse or mapping failure is logged and swallowed; dynamicLink stays null and
                // no result is emitted.
                AppLogger.instance.e("Failed to process DeepLinkResult.", arrayOfNulls<Any>(0), throwable)
            }
            if (dynamicLink != null) {
                // The subject receives a success only when a link was produced; failures never
                // reach it as errors.
                deepLinkHandler.resultSubject.onSuccess(DynamicLinkSuccess(ResolvedDynamicLink(dynamicLink)))
            }
        }
    }

    override fun onRemoteConfigUpdateFinished(sdk: AFd1dSDK) {
        // kind is not consulted; target must be an AFa1bSDK.
        AFa1bSDK.a(target as AFa1bSDK, sdk)
    }

    override fun then(task: PendingTask): Any? {
        return when (kind) {
            // kind 11 and 13 select their helpers; every other kind expects target to be a
            // CountDownLatch.
            11 -> CrashlyticsWorker.d(target as Runnable, task)
            13 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            else -> Utils.b(target as CountDownLatch, task)
        }
    }
}
