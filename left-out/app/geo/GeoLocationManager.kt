// Left out of the build: the parts of app/geo/GeoLocationManager.kt that are copies of library
// internals (Play services module version selection, a task failure rethrow, datatransport's
// scheduler config, measurement flag reads). The location checks are built in src/main/java.

package app.geo

import android.content.Context
import availability.AvailabilityResult
import clients.LocationClientWrapper
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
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
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.ObjectConstructor
import config.ConfigSupplier
import connectivity.ConnectivityCheck
import inbox.ConnectionListener
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import moduleapi.ApiAvailability
import moduleapi.PushConfig
import requests.FailedResult
import requests.RequestCallback
import scheduling.ConfigValue
import scheduling.SchedulerConfigValues

/**
 * Each instance is tied to one kind value at construction, and only zza reads it. One object
 * therefore serves the several implemented interfaces, with kind picking the flag that zza
 * returns.
 */
class GeoLocationManager(@JvmField val kind: Int) : ConnectivityCheck<Any>, RequestCallback, ConfigSupplier,
        z_2<Any?>, ObjectConstructor<Any>, PushConfig, ConnectionListener {

    /**
     * The remote version is always read and stored. Selection is worked out from the two versions:
     * 0 when both are 0, -1 when the local version is at least the remote one, and 1 otherwise.
     * For example, local 5 with remote 5 gives -1, local 3 with remote 5 gives 1, and local 0 with
     * remote 4 gives 1.
     */
    override fun selectModule(context: Context, moduleId: String, versions: ApiAvailability): AvailabilityResult {
        val result = AvailabilityResult()
        val localVersion = versions.getLocalVersion(context, moduleId)
        result.localVersion = localVersion
        var selection = 1
        var effectiveLocalVersion = 0
        val remoteVersion: Int
        // The third argument to getRemoteVersion is true only when no local version was found, so
        // the two calls differ only in that flag.
        if (localVersion != 0) {
            remoteVersion = versions.getRemoteVersion(context, moduleId, false)
            result.remoteVersion = remoteVersion
        } else {
            remoteVersion = versions.getRemoteVersion(context, moduleId, true)
            result.remoteVersion = remoteVersion
        }
        val storedLocalVersion = result.localVersion
        // Returning early when both versions are 0 keeps the -1 comparison below from treating 0
        // >= 0 as a usable local version.
        if (storedLocalVersion == 0) {
            if (remoteVersion == 0) {
                selection = 0
                result.selection = selection
                return result
            }
        } else {
            effectiveLocalVersion = storedLocalVersion
        }
        // When the local version is 0 but the remote version is not, effectiveLocalVersion stays
        // 0. A positive remote version then keeps selection at 1.
        if (effectiveLocalVersion >= remoteVersion) {
            selection = -1
        }
        result.selection = selection
        return result
    }

    /**
     * FailedResult is thrown as it is, so it must be a Throwable. This method never returns
     * normally, and the Any return type is never produced.
     */
    override fun onFailed(result: FailedResult): Any {
        throw result
    }

    /**
     * Builds one ConfigValue per Priority from two longs and a flag set, pairs the map with a
     * LocationClientWrapper(1), and returns them as SchedulerConfigValues. Every Priority constant
     * needs an entry, or the check below throws.
     */
    override fun get(): Any {
        val clock = LocationClientWrapper(1)
        val map = HashMap<Priority, ConfigValue>()
        val priority = Priority.DEFAULT
        val flags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (flags == null) {
            throw NullPointerException("Null flags")
        }
        // DEFAULT and HIGHEST share the same second value and an empty flag set, and differ only
        // in their first value (30000 against 1000).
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
        // VERY_LOW is the only priority given a non-empty flag set. That set holds just
        // DEVICE_IDLE and is wrapped unmodifiable, so it cannot be changed after construction.
        val veryLowFlags: Set<SchedulerConfig.Flag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*idleFlags)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        map[veryLowPriority] = ConfigValue(86400000L, 86400000L, veryLowFlags)
        // This compares the count of configured keys with the count of Priority constants. If a
        // constant is added without a matching map entry, get() throws IllegalStateException
        // instead of returning a partial config.
        if (map.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulerConfigValues(clock, map)
    }

    /**
     * Each branch first calls get() on one holder's b field and discards the result, then reads
     * and casts a value from a second holder. Kinds 7, 11, 15 and 16 yield Boolean, kinds 6 and 10
     * yield Long, kind 14 yields String?, and 8, 9, 12, 13 and any other kind yield a Long
     * narrowed to Int. A kind outside 6 to 16 falls to the else branch rather than failing.
     */
    override fun zza(): Any? {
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
