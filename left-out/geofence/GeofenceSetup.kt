// Left out of the build: the parts of geofence/GeofenceSetup.kt that are copies of library
// internals (Play services module version selection, measurement flag reads). The geofence setup
// and the ByteString helpers are built in src/main/java.

package geofence

import android.content.Context
import app.common.Callback
import app.inbox.ConnectionListener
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
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.k_2

/**
 * Wraps an integer type code in an object that implements several library and app callback
 * interfaces. a() reads two versions through the passed d3.c_2, stores both in a new F3.n_2 and
 * adds a selection. zza() uses type to choose one measurement flag. It calls get() on that flag's
 * holder field b, then casts the flag's a() result to the branch's type. The only state kept
 * between calls is type.
 */
class GeofenceSetup(@JvmField val type: Int) : Callback, z_2<Any?>, k_2<Any>, d3.d_2, q3.e_2<Any?>,
    ConnectionListener {

    // Picks the remote module unless the local one is at least as new; 0 when neither is available.
    override fun a(paramContext: Context?, paramString: String?, paramVersions: d3.c_2): F3.n_2 {
        val n = F3.n_2()
        n.a = paramVersions.b(paramContext, paramString)
        var selection = 1
        val remote: Int = paramVersions.h(paramContext, paramString, true)
        n.b = remote
        val local: Int = n.a
        // Both zero means neither read returned a version; a and b are still stored as 0.
        if (local == 0 && remote == 0) {
            n.c = 0
            return n
        }
        // A tie goes to local: local 7 and remote 7 give -1, local 5 and remote 7 keep 1, and
        // local 3 with remote 0 gives -1.
        if (local >= remote) {
            selection = -1
        }
        n.c = selection
        return n
    }

    // Reads the measurement flag selected by [type].
    override fun zza(): Any? {
        // Any type outside 6 to 16, such as the 20 passed in GeoLocsPopupProvider, takes the else
        // branch.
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
                // toInt() keeps only the low 32 bits of the Long, so 4294967297 becomes 1; type 13
                // narrows the same way.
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
                // Only this branch can return null; the Boolean and Long casts throw if a()
                // returns null or another type.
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
                i4_2.b.get()
                return k4.b.a() as Boolean
            }
        }
    }
}
