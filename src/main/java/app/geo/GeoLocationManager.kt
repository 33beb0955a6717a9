package app.geo

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import api.ApiClient
import api.ClientDefaults
import api.ClientKey
import api.ClientOptions
import api.ClientSettings
import availability.AvailabilityResult
import cache.InMemoryCache
import clients.LocationClientWrapper
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.gms.internal.location.c_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.H4_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.ObjectConstructor
import config.ConfigSupplier
import connectivity.ConnectivityCheck
import files.Buffer
import files.FilePath
import filesupport.FileSystemSupport
import http.Response
import http.ResponseBuilder
import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver
import ie.nordavex.extremepush.location.GeoLocationService
import inbox.ConnectionListener
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import listeners.LastLocationListener
import log.Logger2
import moduleapi.ApiAvailability
import moduleapi.PushConfig
import permissions.Permissions
import app.push.PushHandler
import requests.FailedResult
import requests.RequestCallback
import scheduling.ConfigValue
import scheduling.SchedulerConfigValues
import taskapi.TaskRequestBuilder
import tasks.PendingTask
import tasks.TaskExecutors
import utils.AppUtils

class GeoLocationManager(@JvmField val kind: Int) : ConnectivityCheck<Any>, RequestCallback, ConfigSupplier,
        z_2<Any?>, ObjectConstructor<Any>, PushConfig, ConnectionListener {

    companion object {
        @JvmField
        var instance: GeoLocationManager? = null

        @JvmField
        var retryCount = 0

        @JvmField
        var fusedClient: c_2? = null

        @JvmField
        var lastLocation: Location? = null

        @JvmStatic
        fun withoutBody(response: Response?): Response? {
            // A null response comes back as null, and a response without a body comes back as the
            // same instance.
            var result = response
            if (result?.body != null) {
                val builder: ResponseBuilder = result.newBuilder()
                builder.body = null
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun toPath(path: String, normalize: Boolean): FilePath {
            val buffer = Buffer()
            buffer.writeUtf8(path)
            return FileSystemSupport.toPath(buffer, normalize)
        }

        @JvmStatic
        fun toPath(file: File): FilePath {
            // The file's path is converted as written, without normalization.
            return toPath(file.toString(), false)
        }

        @JvmStatic
        fun getInstance(): GeoLocationManager {
            if (instance == null) {
                // The singleton is created with kind 20, which zza handles in its else branch.
                instance = GeoLocationManager(20)
            }
            return instance!!
        }

        // region Location Methods

        @JvmStatic
        fun getLastLocation(triggerUpdate: Boolean): Location? {
            try {
                if (triggerUpdate) {
                    // This throws if startLocationChecks has not created the client yet. The catch
                    // then returns the cached location.
                    val client: ApiClient = fusedClient!!
                    val builder = TaskRequestBuilder.builder()
                    builder.features = InMemoryCache.FEATURES
                    builder.methodKey = 2414
                    val task: PendingTask = client.doRead(0, builder.build())
                    val listener = LastLocationListener(20)
                    // The read is asynchronous, so this call returns the previous lastLocation and
                    // not the fix requested here.
                    task.addOnSuccessListener(TaskExecutors.DIRECT, listener)
                }

                return lastLocation
            } catch (e: Exception) {
                Logger2.d("c", "Location runtime permission revoked?")
                Logger2.e("c", e.message)
            }

            return lastLocation
        }

        // endregion

        // Returns true when the header is not a hop-by-hop header
        @JvmStatic
        fun isHopByHopHeader(name: String): Boolean {
            // An empty or unknown name returns true. The comparison ignores case.
            return (!"Connection".equals(name, ignoreCase = true) &&
                    !"Keep-Alive".equals(name, ignoreCase = true) &&
                    !"Proxy-Authenticate".equals(name, ignoreCase = true) &&
                    !"Proxy-Authorization".equals(name, ignoreCase = true) &&
                    !"TE".equals(name, ignoreCase = true) &&
                    !"Trailers".equals(name, ignoreCase = true) &&
                    !"Transfer-Encoding".equals(name, ignoreCase = true) &&
                    !"Upgrade".equals(name, ignoreCase = true))
        }
    }

    override fun selectModule(context: Context, moduleId: String, versions: ApiAvailability): AvailabilityResult {
        val result = AvailabilityResult()
        val localVersion = versions.getLocalVersion(context, moduleId)
        result.localVersion = localVersion
        var selection = 1
        var effectiveLocalVersion = 0
        val remoteVersion: Int
        // Without a local version, the remote lookup is made with the flag set to true.
        if (localVersion != 0) {
            remoteVersion = versions.getRemoteVersion(context, moduleId, false)
            result.remoteVersion = remoteVersion
        } else {
            remoteVersion = versions.getRemoteVersion(context, moduleId, true)
            result.remoteVersion = remoteVersion
        }
        val storedLocalVersion = result.localVersion
        // Only when neither a local nor a remote version exists is the selection 0.
        if (storedLocalVersion == 0) {
            if (remoteVersion == 0) {
                selection = 0
                result.selection = selection
                return result
            }
        } else {
            effectiveLocalVersion = storedLocalVersion
        }
        // Ties go to the local copy. For example, local 5 and remote 5 give -1, local 5 and remote
        // 3 give -1, and local 0 and remote 5 give 1.
        if (effectiveLocalVersion >= remoteVersion) {
            selection = -1
        }
        result.selection = selection
        return result
    }

    override fun onFailed(result: FailedResult): Any {
        // This never returns normally, because the failure itself is thrown.
        throw result
    }

    override fun onFailure(statusCode: Int, response: String?, error: IOException?) {
        Logger2.d("LogResponseHandler", "request failed $response")
    }

    override fun onSuccess(statusCode: Int, response: String?) {
        Logger2.d("LogResponseHandler", "request succeeded $response")
    }

    override fun get(): Any {
        val clock = LocationClientWrapper(1)
        val map = HashMap<Priority, ConfigValue>()
        val priority = Priority.DEFAULT
        val flags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT work uses a 30000 ms delta and an 86400000 ms (one day) maximum delay, with no
        // extra conditions.
        map[priority] = ConfigValue(30000L, 86400000L, flags)
        val highestPriority = Priority.HIGHEST
        val highestFlags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        map[highestPriority] = ConfigValue(1000L, 86400000L, highestFlags)
        val veryLowPriority = Priority.VERY_LOW
        val defaultFlags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        val idleFlags = arrayOf(SchedulerConfig.Flag.DEVICE_IDLE)
        val veryLowFlags: Set<SchedulerConfig.Flag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*idleFlags)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        // VERY_LOW waits one day either way and also requires the device to be idle.
        map[veryLowPriority] = ConfigValue(86400000L, 86400000L, veryLowFlags)
        // Three priorities are configured above, so this throws whenever Priority declares any
        // value beyond DEFAULT, HIGHEST and VERY_LOW.
        if (map.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulerConfigValues(clock, map)
    }

    fun startLocationChecks(context: GeoLocationService, locationRate: Long, distance: Float, locationUpdatesRate: Long) {
        val api: ClientKey = c_2.i
        val options: ClientOptions = ClientDefaults.NO_OPTIONS
        PushHandler.appContextRef = WeakReference(context.applicationContext)

        if (!Permissions.hasLocationPermission(context)) {
            // Try again later
            Handler().postDelayed({ startLocationChecks(context, locationRate, distance, locationUpdatesRate) }, locationRate * 1000L)
            return
        }

        // reset number of retries
        retryCount = 0

        try {
            val request = LocationRequest.a()
            AppUtils.checkPriority(104)
            request.a = 104
            // For example, a locationRate of 5 gives an interval of 300000 ms and a fastest
            // interval of 150000 ms.
            val interval = 60000L * locationRate // minutes to milliseconds
            request.j(interval)
            val fastestInterval = interval / 2L
            // This can only trip when locationRate is negative or the product overflows.
            if (fastestInterval < 0L) {
                throw IllegalArgumentException(String.format("illegal fastest interval: %d", fastestInterval))
            }
            request.c = fastestInterval
            if (distance < 0.0f) {
                throw IllegalArgumentException("invalid displacement: $distance")
            }
            request.g = distance

            val intent = Intent(context, GeoLocationBroadcastReceiver::class.java)
            intent.action = "location_check"
            // Request code 0 is shared with the update request below. The two stay separate
            // PendingIntents only because their actions differ.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

            // Created only after the permission check passes, and then reused by both requests and
            // by getLastLocation.
            if (fusedClient == null) {
                fusedClient = c_2(context, api, options, ClientSettings.DEFAULT)
            }
            fusedClient?.d(request, pendingIntent)
        } catch (e: Exception) {
            Logger2.d("c", "Location runtime permission revoked?")
            Logger2.e("c", e.message)
        }

        // Setting low_power_geo, or a locationUpdatesRate of 0 or below, registers only the
        // periodic check.
        if (!AppUtils.getPrefBoolean(context, "low_power_geo", false) && locationUpdatesRate > 0L) {
            try {
                val request = LocationRequest.a()
                AppUtils.checkPriority(102)
                request.a = 102
                request.j(1000L * locationUpdatesRate) // seconds to milliseconds

                val intent = Intent(context, GeoLocationBroadcastReceiver::class.java)
                intent.action = "location_update"
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                Logger2.d("c", "Google API Connected - setLocationCheckRate")

                if (fusedClient == null) {
                    fusedClient = c_2(context, api, options, ClientSettings.DEFAULT)
                }
                fusedClient?.d(request, pendingIntent)
            } catch (e: Exception) {
                Logger2.d("c", "Location runtime permission revoked?")
                Logger2.e("c", e.message)
            }
        }
    }

    override fun construct(): Any {
        return ArrayList<Any>()
    }

    override fun zza(): Any? {
        // Any kind other than 6 to 16 falls through to the else branch.
        return when (kind) {
            6 -> {
                f3_2.b.get()
                h3_2.a.a() as Long
            }
            7 -> {
                D3_2.b.get()
                F3_2.a.a() as Boolean
            }
            8 -> {
                f3_2.b.get()
                (h3_2.T.a() as Long).toInt()
            }
            9 -> {
                f3_2.b.get()
                (h3_2.Q.a() as Long).toInt()
            }
            10 -> {
                f3_2.b.get()
                h3_2.z.a() as Long
            }
            11 -> {
                J3_2.b.get()
                L3_2.a.a() as Boolean
            }
            12 -> {
                o4_2.b.get()
                (q4_2.d.a() as Long).toInt()
            }
            13 -> {
                f3_2.b.get()
                (h3_2.t.a() as Long).toInt()
            }
            14 -> {
                f3_2.b.get()
                h3_2.j.a() as String?
            }
            15 -> {
                K3_2.b.get()
                M3_2.c.a() as Boolean
            }
            16 -> {
                F4_2.b.get()
                H4_2.c.a() as Boolean
            }
            else -> {
                f3_2.b.get()
                (h3_2.X.a() as Long).toInt()
            }
        }
    }
}
