// Left out of the build: the parts of app/geofence/GeofenceFlagsHandler.kt that are copies of
// library internals (measurement flag reads, OkHttp PublicSuffixDatabase's wildcard label). The
// public-suffix search and the geofence result log are built in src/main/java.

package app.geofence

import app.shared.SharedContract
import app.tasks.TaskCompleteListener
import com.google.android.gms.internal.measurement.G4_2
import com.google.android.gms.internal.measurement.I4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.k_2
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

/**
 * The kind value fixed at construction is read only by zza, which selects the flag value returned.
 */
class GeofenceFlagsHandler(@JvmField val kind: Int) :
    GeofenceContract, SharedContract, z_2, k_2, TaskCompleteListener {

    companion object {
        /**
         * JvmStatic exposes binarySearch as a static method on the class for Java callers, in
         * addition to the companion instance.
         */
        @JvmStatic
        fun binarySearch(bytes: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // The static e field of PublicSuffixDatabase is read here into wildcardLabel.
            val wildcardLabel = PublicSuffixDatabase.e
            // ... (the rest of binarySearch is built in src/main/java)
        }
    }

    /**
     * Like the other flag readers, each branch calls get() on one holder's b field, discards the
     * result, and then reads a value from a second holder. Kinds 6, 7, 8, 13 and 15 and all
     * unlisted kinds return Boolean. Kind 9 returns Int, kinds 10, 11, 12 and 14 return Long, and
     * kind 16 returns String?. The caller has to cast the result to the type its kind produces.
     */
    override fun zza(): Any? {
        return when (kind) {
            6 -> {
                u4_2.b.get()
                val result = w4_2.e.a() as Boolean
                result
            }
            7 -> {
                u4_2.b.get()
                val result = w4_2.b.a() as Boolean
                result
            }
            8 -> {
                s3_2.b.get()
                val result = u3_2.a.a() as Boolean
                result
            }
            // Only kind 9 narrows its Long to Int. A stored value outside the Int range would wrap
            // rather than fail.
            9 -> {
                f3_2.b.get()
                (h3_2.p.a() as Long).toInt()
            }
            10 -> {
                f3_2.b.get()
                (h3_2.v.a() as Long).toLong()
            }
            11 -> {
                f3_2.b.get()
                (h3_2.k.a() as Long).toLong()
            }
            12 -> {
                f3_2.b.get()
                (h3_2.e.a() as Long).toLong()
            }
            13 -> {
                m3_2.b.get()
                val result = o3_2.b.a() as Boolean
                result
            }
            14 -> {
                f3_2.b.get()
                (h3_2.F.a() as Long).toLong()
            }
            15 -> {
                G4_2.b.get()
                val result = I4_2.a.a() as Boolean
                result
            }
            16 -> {
                f3_2.b.get()
                h3_2.C.a() as String?
            }
            else -> {
                u4_2.b.get()
                val result = w4_2.g.a() as Boolean
                result
            }
        }
    }
}
