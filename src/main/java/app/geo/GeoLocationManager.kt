/*
 * Registers fused-location update requests that deliver broadcasts to a receiver, and hands out a
 * cached last location, optionally asking the location client for a newer one. Shared state lives
 * in the companion object: the singleton, retryCount, fusedClient and lastLocation.
 * startLocationChecks creates fusedClient when needed, and getLastLocation relies on it being set
 * first when triggerUpdate is true. The class also carries helpers for okhttp responses, okio
 * paths and header names, connection callbacks that only log, and an ObjectConstructor that yields
 * empty lists.
 */
package app.geo

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import app.common.AppUtils
import app.inbox.ConnectionListener
import app.log.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.gson.internal.ObjectConstructor
import fusedlocation.FusedLocationStandIn
import geofence.GeofenceSetup
import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver
import ie.nordavex.extremepush.location.GeoLocationService
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import okhttp3.Response
import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath
import permissions.Permissions
import app.push.PushHandler
import java.io.File

class GeoLocationManager(@JvmField val kind: Int) : ObjectConstructor<Any>, ConnectionListener {

    companion object {
        @JvmField
        var instance: GeoLocationManager? = null

        @JvmField
        var retryCount = 0

        @JvmField
        var fusedClient: FusedLocationProviderClient? = null

        @JvmField
        var lastLocation: Location? = null

        /**
         * Returns null for null input and the same response when it has no body; otherwise returns
         * a copy built from newBuilder with its body set to null.
         */
        @JvmStatic
        fun withoutBody(response: Response?): Response? {
            var result = response
            if (result?.body != null) {
                result = result.newBuilder().body(null).build()
            }
            return result
        }

        @JvmStatic
        fun toPath(path: String, normalize: Boolean): Path {
            val buffer = Buffer()
            buffer.writeUtf8(path)
            return buffer.readUtf8().toPath(normalize)
        }

        @JvmStatic
        fun toPath(file: File): Path {
            // Converts the file's string form without normalizing it.
            return toPath(file.toString(), false)
        }

        @JvmStatic
        fun getInstance(): GeoLocationManager {
            if (instance == null) {
                // The singleton is created with kind 20.
                instance = GeoLocationManager(20)
            }
            return instance!!
        }

        // region Location Methods

        @JvmStatic
        fun getLastLocation(triggerUpdate: Boolean): Location? {
            try {
                if (triggerUpdate) {
                    // If startLocationChecks has not set fusedClient yet, this throws; the catch
                    // logs it and the cached value is still returned.
                    val client: FusedLocationProviderClient = fusedClient!!
                    val task = client.lastLocation
                    val listener = GeofenceSetup(20)
                    task.addOnSuccessListener(listener)
                }

                return lastLocation
            } catch (e: Exception) {
                Logger.d("c", "Location runtime permission revoked?")
                Logger.error("c", e.message)
            }

            return lastLocation
        }

        // endregion

        // Returns true when the header is not a hop-by-hop header
        @JvmStatic
        fun isHopByHopHeader(name: String): Boolean {
            // Matching ignores case, so "keep-alive" gives false and "Content-Type" gives true.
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

    override fun onFailure(statusCode: Int, response: String?, error: IOException?) {
        Logger.d("LogResponseHandler", "request failed $response")
    }

    override fun onResponse(statusCode: Int, response: String?) {
        Logger.d("LogResponseHandler", "request succeeded $response")
    }

    /**
     * Stores a weak reference to the application context, then registers a periodic check request
     * and, unless low-power mode is set, a second faster update request.
     */
    fun startLocationChecks(context: GeoLocationService, locationRate: Long, distance: Float, locationUpdatesRate: Long) {
        PushHandler.appContextRef = WeakReference(context.applicationContext)

        if (!Permissions.hasLocationPermission(context)) {
            // Try again later
            Handler(Looper.getMainLooper()).postDelayed({ startLocationChecks(context, locationRate, distance, locationUpdatesRate) }, locationRate * 1000L)
            return
        }

        // reset number of retries
        retryCount = 0

        try {
            val request = LocationRequest.create()
            request.priority = 104
            // For example, locationRate 15 gives an interval of 900000 ms and a fastest interval
            // of 450000 ms.
            val interval = 60000L * locationRate // minutes to milliseconds
            request.interval = interval
            val fastestInterval = interval / 2L
            // Only a negative interval gets here; the exception falls into the catch below, so no
            // check request is registered.
            if (fastestInterval < 0L) {
                throw IllegalArgumentException(String.format("illegal fastest interval: %d", fastestInterval))
            }
            request.fastestInterval = fastestInterval
            if (distance < 0.0f) {
                throw IllegalArgumentException("invalid displacement: $distance")
            }
            request.smallestDisplacement = distance

            val intent = Intent(context, GeoLocationBroadcastReceiver::class.java)
            intent.action = "location_check"
            // Both PendingIntents use request code 0 but different actions, so they stay distinct;
            // FLAG_UPDATE_CURRENT reuses a matching one and replaces its extras.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

            // The client is created once and shared by both requests and by getLastLocation.
            if (fusedClient == null) {
                fusedClient = FusedLocationStandIn.getFusedLocationProviderClient(context)
            }
            fusedClient?.requestLocationUpdates(request, pendingIntent)
        } catch (e: Exception) {
            Logger.d("c", "Location runtime permission revoked?")
            Logger.error("c", e.message)
        }

        // Runs only when the "low_power_geo" preference is false (false when absent) and
        // locationUpdatesRate is positive; this request sets no fastest interval or displacement.
        if (!AppUtils.getPrefBoolean(context, "low_power_geo", false) && locationUpdatesRate > 0L) {
            try {
                val request = LocationRequest.create()
                request.priority = 102
                // For example, locationUpdatesRate 30 gives 30000 ms.
                request.interval = 1000L * locationUpdatesRate // seconds to milliseconds

                val intent = Intent(context, GeoLocationBroadcastReceiver::class.java)
                intent.action = "location_update"
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                Logger.d("c", "Google API Connected - setLocationCheckRate")

                if (fusedClient == null) {
                    fusedClient = FusedLocationStandIn.getFusedLocationProviderClient(context)
                }
                fusedClient?.requestLocationUpdates(request, pendingIntent)
            } catch (e: Exception) {
                Logger.d("c", "Location runtime permission revoked?")
                Logger.error("c", e.message)
            }
        }
    }

    /**
     * Each call returns a new empty list.
     */
    override fun construct(): Any {
        return ArrayList<Any>()
    }
}
