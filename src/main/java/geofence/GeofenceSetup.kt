package geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.location.Location
import android.text.TextUtils
import app.common.Callback
import app.data.RequestBuilder
import app.geo.GeoLocationManager
import app.geofence.GeofenceFlagsHandler
import app.inbox.ActivityTask
import app.inbox.ConnectionListener
import app.inbox.ConnectionManager
import app.log.Logger2
import app.push.PushHandler
import app.storage.GsonStorage
import app.utils.AppUtils
import app.utils.RemoteCallAdapter
import app.utils.RequestTask
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.H4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.k4
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.k_2
import com.norrivia.geolocs.navigation.GeoLocsServiceHelper
import ie.nordavex.extremepush.location.GeoLocationBroadcastReceiver
import okhttp3.Protocol
import okio.Buffer
import okio.ByteString
import okio.checkOffsetAndCount
import okio.internal.decodeHexDigit
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays

class GeofenceSetup(@JvmField val type: Int) : Callback, z_2<Any?>, k_2<Any>, d3.d_2, q3.e_2<Any?>,
    ConnectionListener {

    /**
     * The function argument is not stored, and every instance built this way has type 2.
     */
    constructor(block: Function1<*, *>) : this(2)

    override fun onSuccess(location: Any?) {
        val loc = location as Location?
        if (loc != null) {
            GeoLocationManager.lastLocation = loc
            try {
                val currTime: Long = System.currentTimeMillis() / 1000
                val lastTime = GsonStorage.lastLocationTime
                // Times are in seconds. A location task is queued only when no time is stored or
                // the stored one is more than 5 seconds old.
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
                    connectionManager.processPending()
                }
                // The time is stored on every call, so the 5-second gap is measured from the
                // latest location, whether or not it was queued.
                GsonStorage.lastLocationTime = currTime
                var appContext: Context? = null
                if (PushHandler.appContextRef.get() != null) {
                    appContext = PushHandler.appContextRef.get() as Context?
                }
                if (appContext != null) {
                    val pushToken = AppUtils.getPushToken(appContext)
                    // The registration request is sent only with a non-empty push token, while the
                    // location and geofence steps run either way.
                    if (!TextUtils.isEmpty(pushToken)) {
                        val pushRegistrationHandler = RequestTask(appContext, 18)
                        val currentToken = AppUtils.getPushToken(appContext)
                        val geolocationRegistrationData =
                            RequestBuilder.buildGeolocationRegistration(appContext, currentToken)
                        pushRegistrationHandler.execute(geolocationRegistrationData)
                    }
                    AppUtils.storeLocation(appContext, loc)
                    val mGeofenceList = ArrayList<k3.b_2>()
                    GsonStorage.geofences = mGeofenceList
                    val item = k3.a_2()
                    item.a = "XP_Location_GEO"
                    // The "location_distance" preference falls back to 500 when unset.
                    item.b(loc.latitude, loc.longitude, AppUtils.getFloatPreference(appContext, "location_distance", 500.0f))
                    item.c = -1L
                    item.b = 2
                    mGeofenceList.add(item.a())
                    val geofenceList = ArrayList<zzek>()
                    for (geofence in GsonStorage.geofences) {
                        V2.z_2.b(
                            geofence is zzek,
                            "Geofence must be created using Geofence.Builder."
                        )
                        geofenceList.add(geofence as zzek)
                    }
                    V2.z_2.b(
                        !geofenceList.isEmpty(),
                        "No geofence has been added to this request."
                    )
                    val data = GeofencingRequest(2, null, ArrayList(geofenceList))
                    val filterIntent = Intent(appContext, GeoLocationBroadcastReceiver::class.java)
                    filterIntent.action = "location_check"
                    // FLAG_MUTABLE lets location services add geofence event data to this intent.
                    // Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse one
                    // PendingIntent for this receiver and action.
                    val pendingIntent = PendingIntent.getBroadcast(
                        appContext,
                        0,
                        filterIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                    val geofencingClient = k3.c_2.a(appContext)
                    val builder = M3.d_2.b()
                    builder.d = RemoteCallAdapter(11, data, pendingIntent, false)
                    builder.c = 2424
                    val build = builder.a()
                    val task: q3.o_2 = geofencingClient.b(1, build)
                    val helper = GeoLocsServiceHelper(20)
                    task.d(q3.j.a, helper)
                    task.c(GeofenceFlagsHandler(20))
                }
            } catch (ex: Exception) {
                // Any exception after lastLocation is set ends here and is only logged, and
                // lastLocationTime may already be updated.
                Logger2.d("LocationsCheckGeofence", "failed to add geofences")
            }
        }
    }

    override fun onFailure(code: Int, msg: String?, e: IOException?) {
        Logger2.d("Update user response", "Failed to retrieve device config" + (msg ?: ""))
    }

    override fun onResponse(code: Int, msg: String?) {
        Logger2.d("Update user response", msg ?: "")
    }

    // Picks the remote module unless the local one is at least as new; 0 when neither is available.
    override fun a(paramContext: Context?, paramString: String?, paramVersions: d3.c_2): F3.n_2 {
        val n = F3.n_2()
        n.a = paramVersions.b(paramContext, paramString)
        var selection = 1
        val remote: Int = paramVersions.h(paramContext, paramString, true)
        n.b = remote
        val local: Int = n.a
        if (local == 0 && remote == 0) {
            n.c = 0
            return n
        }
        // Ties go to local: -1 selects local and 1 selects remote.
        if (local >= remote) {
            selection = -1
        }
        n.c = selection
        return n
    }

    override fun r(): Any {
        return ArrayDeque<Any?>()
    }

    // Reads the measurement flag selected by [type].
    override fun zza(): Any? {
        when (type) {
            6 -> {
                u4_2.b.get()
                return w4_2.c.a() as Boolean
            }
            7 -> {
                x3_2.b.get()
                return z3_2.a.a() as Boolean
            }
            8 -> {
                s3_2.b.get()
                return u3_2.b.a() as Boolean
            }
            9 -> {
                f3_2.b.get()
                // toInt keeps only the low 32 bits of the Long value.
                return (h3_2.W.a() as Long).toInt()
            }
            10 -> {
                f3_2.b.get()
                return h3_2.h.a() as Long
            }
            11 -> {
                f3_2.b.get()
                return h3_2.V.a() as Long
            }
            12 -> {
                m3_2.b.get()
                return o3_2.a.a() as Boolean
            }
            13 -> {
                f3_2.b.get()
                return (h3_2.n.a() as Long).toInt()
            }
            14 -> {
                f3_2.b.get()
                return h3_2.H.a() as String?
            }
            15 -> {
                n4_2.b.get()
                return p4_2.a.a() as Boolean
            }
            16 -> {
                F4_2.b.get()
                return H4_2.b.a() as Boolean
            }
            else -> {
                // Type 2, which the function constructor sets, and any type outside 6–16 read this
                // flag.
                i4_2.b.get()
                return k4.b.a() as Boolean
            }
        }
    }

    companion object {

        @JvmStatic
        fun toProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped, and the other protocols keep their order.
            return protocols.filter { it != Protocol.HTTP_1_0 }
                .mapTo(ArrayList()) { it.toString() }
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val result = Buffer()

            // Each name gets a one-byte length prefix, so [HTTP_1_1] gives 8 followed by the bytes
            // of "http/1.1". The length counts chars, which equals bytes for these ASCII names.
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
                    // Maps the alphabet to 0–63: 'A'..'Z' to 0–25, 'a'..'z' via -71 to 26–51, and
                    // '0'..'9' via +4 to 52–61.
                    if (bits in 65..90) {

                        bits -= 65
                    } else {
                        if (bits in 97..122) {

                            bits -= 71
                        } else {
                            if (bits in 48..57) {
                                bits += 4
                            } else if (bits == 43 || bits == 45) {
                                // '+' and '-' both give 62, and '/' or '_' below give 63, so both
                                // the standard and the URL-safe alphabets decode.
                                bits = 62

                            } else if (bits == 47 || bits == 95) {

                                bits = 63
                            } else {
                                // Line feeds, carriage returns, spaces and tabs are skipped
                                // anywhere. Any other character, including an '=' before the
                                // trimmed end, makes the result null.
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
                    // Each character adds 6 bits, and every fourth character turns the low 24 bits
                    // of pos into three bytes. Bits shifted above those 24 are dropped by toByte,
                    // so pos never needs resetting.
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
                    remainder = bitCount % 4

                    // A single leftover character holds only 6 bits, too few for a byte, so the
                    // input is rejected.
                    if (remainder != 1) {
                        if (remainder != 2) {
                            if (remainder == 3) {
                                // Three leftover characters give 18 bits, and shifting by 6 yields
                                // two bytes, which fills the 2-byte buffer of "TWE=".
                                pos = pos shl 6

                                requireNotNull(buffer)[index++] = (pos shr 16).toByte()

                                requireNotNull(buffer)[index++] = (pos shr 8).toByte()
                            }
                            // Skipped whitespace was counted in limit, so the buffer can be longer
                            // than what was written and is cut to index.
                            if (index != buffer!!.size) {
                                requireNotNull(buffer)
                                buffer = Arrays.copyOf(buffer, index)
                            }

                            break
                        } else {
                            // Two leftover characters give 12 bits, and shifting by 12 aligns them
                            // to the top of 24 bits for one byte.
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
            return buffer?.let { ByteString(it) }
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Two hex digits make one byte, so "0aff" gives 0x0a and 0xff. An odd length throws
            // before any decoding.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = decodeHexDigit(hex[i * 2]) shl 4
                val d2 = decodeHexDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }

            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            // toByteArray defaults to UTF-8, so these bytes match the string stored in utf8.
            val byteString = ByteString(s.toByteArray()) as ByteString

            byteString.utf8 = s

            return byteString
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
            // ART also reports "Dalvik" here, so this is true on Android runtimes generally.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun ofBytesRange(byteArray: ByteArray, offset: Int, byteCount: Int): ByteString {
            var count = byteCount
            // -1234567890 means the whole array. Because count then becomes the full size, only
            // offset 0 passes checkOffsetAndCount.
            if (count == -1234567890) {
                count = byteArray.size
            }
            checkOffsetAndCount(byteArray.size.toLong(), offset.toLong(), count.toLong())
            // copyOfRange always copies, so later writes to byteArray do not reach the returned
            // value.
            return ByteString(byteArray.copyOfRange(offset, count + offset))
        }

        @JvmStatic
        fun ofBytes(byteArray: ByteArray): ByteString {
            return ofBytesRange(byteArray, 0, -1234567890)
        }
    }
}
