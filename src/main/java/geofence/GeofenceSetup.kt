/*
 * Handles location fixes, geofence setup and several byte and protocol helpers. Each location fix
 * from the fused provider is cached, throttled to at most one queued activity upload per five
 * seconds, and then used to re-register one exit geofence centred on that fix. Leaving the
 * geofence fires a broadcast that can lead to the next fix. The same object also answers request
 * callbacks by logging and builds empty deques for Gson. The companion object holds stateless
 * helpers for protocol lists, Base64, hex and UTF-8 decoding into okio ByteStrings, and for line
 * paths.
 */
package geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.location.Location
import android.text.TextUtils
import app.common.AppUtils
import app.common.Callback
import app.data.RequestBuilder
import app.geo.GeoLocationManager
import app.geofence.GeofenceFlagsHandler
import app.inbox.ActivityTask
import app.inbox.ConnectionListener
import app.inbox.ConnectionManager
import app.log.Logger
import app.push.PushHandler
import app.storage.GsonStorage
import app.utils.RequestTask
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.internal.ObjectConstructor
import fusedlocation.FusedLocationStandIn
import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver
import okhttp3.Protocol
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays

class GeofenceSetup(@JvmField val type: Int) : Callback, ObjectConstructor<Any>, OnSuccessListener<Any?>,
    ConnectionListener {

    /**
     * The block argument is never used; every instance built this way gets type 2.
     */
    constructor(block: Function1<*, *>) : this(2)

    /**
     * Runs when a location lookup succeeds. A null result does nothing. Any exception after the
     * cached location is set is caught and only logged, so a failed upload or geofence
     * registration never reaches the caller.
     */
    override fun onSuccess(location: Any?) {
        val loc = location as Location?
        if (loc != null) {
            GeoLocationManager.lastLocation = loc
            try {
                // Times are in whole seconds, matching the stored lastLocationTime.
                val currTime: Long = System.currentTimeMillis() / 1000
                val lastTime = GsonStorage.lastLocationTime
                // An upload is queued when no earlier time is stored or more than five seconds
                // have passed. With a stored time of 100, a fix at 106 queues one (6 > 5), but a
                // fix at 105 does not.
                var shouldUpdate = lastTime == null
                if (lastTime != null) {
                    shouldUpdate = currTime - lastTime > 5
                }
                if (shouldUpdate) {
                    val connectionManager: ConnectionManager = ConnectionManager.getInstance()
                    connectionManager.taskQueue.offer(
                        ActivityTask(
                            PushHandler.instance.contextRef.get() as Context?,
                            loc
                        )
                    )
                    // The task is only offered to the queue, so processPending is needed here for
                    // it to be sent now rather than with some later batch.
                    connectionManager.processPending()
                }
                // This is written whether or not a task was queued. Fixes arriving less than five
                // seconds apart therefore keep pushing the next upload further out.
                GsonStorage.lastLocationTime = currTime
                var appContext: Context? = null
                if (PushHandler.appContextRef.get() != null) {
                    appContext = PushHandler.appContextRef.get() as Context?
                }
                if (appContext != null) {
                    val pushToken = AppUtils.getPushToken(appContext)
                    // The geolocation registration request (RequestTask kind 18) is sent only when
                    // a push token exists, while the location is stored either way.
                    if (!TextUtils.isEmpty(pushToken)) {
                        val pushRegistrationHandler = RequestTask(appContext, 18)
                        val currentToken = AppUtils.getPushToken(appContext)
                        val geolocationRegistrationData =
                            RequestBuilder.buildGeolocationRegistration(appContext, currentToken)
                        pushRegistrationHandler.execute(geolocationRegistrationData)
                    }
                    AppUtils.storeLocation(appContext, loc)
                    val mGeofenceList = ArrayList<Geofence>()
                    // A new list replaces the stored geofences before its single entry is added,
                    // so only the geofence built below is registered.
                    GsonStorage.geofences = mGeofenceList
                    val item = Geofence.Builder()
                    item.setRequestId("XP_Location_GEO")
                    // The radius in metres comes from the "location_distance" preference and is
                    // 500 when that preference is unset.
                    item.setCircularRegion(loc.latitude, loc.longitude, AppUtils.getFloatPreference(appContext, "location_distance", 500.0f))
                    item.setExpirationDuration(Geofence.NEVER_EXPIRE)
                    // Only leaving the circle is watched. With a fixed request id, each new fix
                    // re-centres the one geofence instead of adding more.
                    item.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                    mGeofenceList.add(item.build())
                    // The builder checks that the list holds geofences made by Geofence.Builder
                    // and is not empty.
                    val data = GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
                        .addGeofences(GsonStorage.geofences)
                        .build()
                    // The action string lets GeoLocationBroadcastReceiver tell geofence broadcasts
                    // apart from other intents.
                    val filterIntent = Intent(appContext, GeoLocationBroadcastReceiver::class.java)
                    filterIntent.action = "location_check"
                    // Request code 0 plus FLAG_UPDATE_CURRENT reuses one PendingIntent across
                    // calls. FLAG_MUTABLE lets the system add the geofencing event to the intent
                    // when it fires.
                    val pendingIntent = PendingIntent.getBroadcast(
                        appContext,
                        0,
                        filterIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    val geofencingClient = FusedLocationStandIn.getGeofencingClient(appContext)
                    val task = geofencingClient.addGeofences(data, pendingIntent)
                    // Failures are only logged. Completion, successful or not, is passed to
                    // GeofenceFlagsHandler(20).
                    task.addOnFailureListener { e -> Logger.d("LocationsCheckGeofence", e.toString()) }
                    task.addOnCompleteListener(GeofenceFlagsHandler(20))
                }
            } catch (ex: Exception) {
                Logger.d("LocationsCheckGeofence", "failed to add geofences")
            }
        }
    }

    override fun onFailure(code: Int, msg: String?, e: IOException?) {
        Logger.d("Update user response", "Failed to retrieve device config" + (msg ?: ""))
    }

    override fun onResponse(code: Int, msg: String?) {
        Logger.d("Update user response", msg ?: "")
    }

    /**
     * Gives Gson an empty ArrayDeque whenever it needs a new instance of the type this constructor
     * is registered for.
     */
    override fun construct(): Any {
        return ArrayDeque<Any?>()
    }

    companion object {

        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped and the remaining protocols keep their order, each named by its
            // toString form.
            return protocols.filter { it != Protocol.HTTP_1_0 }
                .mapTo(ArrayList()) { it.toString() }
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val result = Buffer()

            for (protocol in toProtocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }

            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun decodeBase64(str: String): ByteString? {
            var limit: Int
            limit = str.length

            // Trailing '=' padding and whitespace are cut off first. An '=' left in the middle
            // later counts as invalid and yields null.
            while (limit > 0) {
                val c: Char = str[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            var buffer: ByteArray?
            buffer = ByteArray((limit * 6L / 8L).toInt())
            var index: Int
            index = 0
            var pos = 0
            var end = 0
            var bitCount = 0

            while (true) {
                if (end < limit) {

                    val s: Char = str[end]

                    var bits: Int
                    bits = s.toInt()
                    // Maps characters to 6-bit values: 'A'..'Z' give 0..25, 'a'..'z' give 26..51
                    // (97-71), '0'..'9' give 52..61 (48+4), '+' or '-' give 62, and '/' or '_'
                    // give 63.
                    if (bits in 65..90) {

                        bits -= 65
                    } else {
                        if (bits in 97..122) {

                            bits -= 71
                        } else {
                            if (bits in 48..57) {
                                bits += 4
                            } else if (bits == 43 || bits == 45) {
                                bits = 62

                            } else if (bits == 47 || bits == 95) {

                                bits = 63
                            } else {
                                if (bits != 10) {
                                    if (bits != 13) {
                                        if (bits != 32) {
                                            if (bits != 9) {
                                                buffer = null

                                                break
                                            }
                                            end++
                                            continue

                                        }
                                        end++
                                        continue

                                    }
                                    end++
                                    continue

                                }
                                end++
                                continue

                            }

                        }


                    }
                    // Each symbol shifts six new bits into pos. Only the low 24 bits matter, so
                    // once four symbols are read, the three bytes of the group are taken from
                    // them.
                    pos = pos shl 6 or bits
                    bitCount++
                    if (bitCount % 4 == 0) {

                        requireNotNull(buffer)[index++] = (pos shr 16).toByte()

                        requireNotNull(buffer)[index++] = (pos shr 8).toByte()

                        requireNotNull(buffer)[index++] = pos.toByte()
                    }
                    end++
                } else {
                    val remainder: Int
                    // The symbols left over after full groups decide the tail: 0 needs nothing, 3
                    // gives two bytes, 2 gives one byte, and 1 cannot encode a whole byte so the
                    // result is null.
                    remainder = bitCount % 4

                    if (remainder != 1) {
                        if (remainder != 2) {
                            if (remainder == 3) {
                                pos = pos shl 6

                                requireNotNull(buffer)[index++] = (pos shr 16).toByte()

                                requireNotNull(buffer)[index++] = (pos shr 8).toByte()
                            }
                            if (index != buffer!!.size) {
                                requireNotNull(buffer)
                                buffer = Arrays.copyOf(buffer, index)
                            }

                            break
                        } else {
                            // For "TQ", pos is 19*64+16 = 1232. Shifting left by 12 gives 5046272,
                            // and shifting that right by 16 gives the byte 77.
                            pos = pos shl 12

                            requireNotNull(buffer)[index++] = (pos shr 16).toByte()

                            if (index != buffer!!.size) {
                                requireNotNull(buffer)
                                val b = Arrays.copyOf(buffer, index)
                                buffer = b
                            }
                        }

                        break
                    } else {

                        buffer = null
                    }
                    break
                }
            }
            return buffer?.toByteString()
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = decodeHexDigit(hex[i * 2]) shl 4
                val d2 = decodeHexDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }

            return result.toByteString()
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            return s.encodeUtf8()
        }

        /**
         * Character.digit returns -1 for a non-hex character, which the require turns into an
         * IllegalArgumentException.
         */
        private fun decodeHexDigit(c: Char): Int = Character.digit(c, 16).also {
            require(it >= 0) { "Unexpected hex digit: $c" }
        }

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(stopX, stopY)
            return path
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // True only when the java.vm.name system property is exactly "Dalvik".
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun ofBytesRange(byteArray: ByteArray, offset: Int, byteCount: Int): ByteString {
            var count = byteCount
            if (count == -1234567890) {
                count = byteArray.size
            }
            if (offset or count < 0 || offset > byteArray.size || byteArray.size - offset < count) {
                throw ArrayIndexOutOfBoundsException("size=${byteArray.size} offset=$offset byteCount=$count")
            }
            // Copies the range, so later changes to byteArray do not affect the returned
            // ByteString.
            return byteArray.copyOfRange(offset, count + offset).toByteString()
        }

        @JvmStatic
        fun ofBytes(byteArray: ByteArray): ByteString {
            return ofBytesRange(byteArray, 0, -1234567890)
        }
    }
}
