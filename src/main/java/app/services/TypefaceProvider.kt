/*
 * Implements several unrelated interfaces in one class: typeface creation for font families and
 * weights, a database open-helper factory, an object constructor for empty TreeSets, and a
 * measurement value read in zza that is chosen by kind. The companion object offers static helpers
 * for building typefaces, opening a GET connection and checking for the main thread. createNamed
 * and createDefault both go through createTypeface, which maps weight and style with
 * TypefaceStyles.
 */
package app.services

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.view.View

import app.beacons.BeaconManager

import cache.InMemoryCache

import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.k4
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.z4_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.ObjectConstructor

import compat.ViewWrapperApi30

import db.OpenHelper
import db.OpenHelperFactory

import dbcallback.OpenHelperCallback

import dbimpl.FrameworkOpenHelper

import font.ApiClient
import font.GenericFontFamily
import font.PayloadFactory
import font.PlatformTypefaces
import font.TypefaceStyles

import network.ConnectionHandle

import runtime.RuntimeComponent

import service.ServiceComponent

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.TreeSet

// The behaviour of several members depends on the kind passed at construction.
class TypefaceProvider(private val kind: Int) :
    OpenHelperFactory, RuntimeComponent, z_2, ObjectConstructor<Any>, ServiceComponent, PlatformTypefaces {

    // Creates the platform-specific view helper; the instance is not kept.
    constructor(view: View) : this(2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewWrapperApi30(view)
        } else {
            InMemoryCache(view)
        }
    }

    companion object {

        @JvmStatic
        fun createTypeface(familyName: String?, weight: ApiClient, style: Int): Typeface {
            // Style 0, normal weight and no family name return Typeface.DEFAULT without calling
            // TypefaceStyles.
            if (PayloadFactory.equalsStyle(style, 0) && weight == ApiClient.Normal && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val androidStyle = TypefaceStyles.toAndroidStyle(weight, style)
            // A null or empty family falls back to the platform default typeface for the computed
            // style.
            return if (!familyName.isNullOrEmpty()) Typeface.create(familyName, androidStyle) else Typeface.defaultFromStyle(androidStyle)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(urlStr: String): ConnectionHandle {
            // An IOException from openConnection or connect propagates to the caller, and the
            // connection is already open when it is wrapped in the handle.
            val connection = URL(urlStr).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return ConnectionHandle(1, connection)
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // myLooper is null on threads without a Looper, so those threads also get false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    // Picks a sans-serif family by weight bucket and falls back to plain sans-serif
    // when the platform resolves it to the default typeface.
    override fun createNamed(name: GenericFontFamily, fontWeight: ApiClient, fontStyle: Int): Typeface {
        // Integer division truncates. A weight of 350 gives bucket 3 (light), 500 gives 5 (medium)
        // and 950 gives 9 (black), while 1100 or any weight below -99 falls to plain sans-serif.
        val weightBucket = fontWeight.weight / 100
        val familyName = when {
            weightBucket >= 0 && weightBucket < 2 -> "sans-serif-thin"
            weightBucket >= 2 && weightBucket < 4 -> "sans-serif-light"
            weightBucket == 4 -> "sans-serif"
            weightBucket == 5 -> "sans-serif-medium"
            weightBucket >= 6 && weightBucket < 8 -> "sans-serif"
            weightBucket >= 8 && weightBucket < 11 -> "sans-serif-black"
            else -> "sans-serif"
        }
        var typeface: Typeface? = null
        if (familyName.length != 0) {
            val candidate = createTypeface(familyName, fontWeight, fontStyle)
            // The candidate is kept only when it differs from both the default typeface with the
            // same style and the family-less typeface. Matching either means the name produced
            // nothing distinct, so the plain sans-serif fallback below applies.
            if (candidate != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toAndroidStyle(fontWeight, fontStyle))
                && candidate != createTypeface(null, fontWeight, fontStyle)
            ) {
                typeface = candidate
            }
        }
        return typeface ?: createTypeface("sans-serif", fontWeight, fontStyle)
    }

    override fun create(configuration: BeaconManager): OpenHelper {
        // name may be null, and the other casts throw ClassCastException if the configuration
        // holds values of other types.
        val name = configuration.name as String?
        val callback = configuration.callback as OpenHelperCallback
        val context = configuration.context as Context
        val useNoBackupDirectory = configuration.useNoBackupDirectory
        val allowDataLossOnRecovery = configuration.allowDataLossOnRecovery
        return FrameworkOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun createDefault(fontWeight: ApiClient, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    override fun construct(): Any {
        // TreeSet uses natural ordering, so added elements must be mutually Comparable.
        return TreeSet<Any>()
    }

    override fun shutdown() {
    }

    // Reads the measurement flag selected by the kind.
    override fun zza(): Any? {
        // Each branch calls get() on one holder before reading a value from another. Kinds outside
        // 7 to 16, including the 2 set by the View constructor, take the else branch.
        when (kind) {
            7 -> {
                D3_2.b.get()
                return F3_2.b.a() as Boolean
            }
            8 -> {
                f3_2.b.get()
                // Converting Long to Int keeps only the low 32 bits, so values outside the Int
                // range come out changed.
                return (h3_2.S.a() as Long).toInt()
            }
            9 -> {
                f3_2.b.get()
                return (h3_2.U.a() as Long).toInt()
            }
            10 -> {
                J3_2.b.get()
                return L3_2.b.a() as Boolean
            }
            11 -> {
                f3_2.b.get()
                return h3_2.w.a() as Long
            }
            12 -> {
                o4_2.b.get()
                return q4_2.b.a() as Long
            }
            13 -> {
                f3_2.b.get()
                return h3_2.K.a() as Long
            }
            14 -> {
                f3_2.b.get()
                return h3_2.c0.a() as String?
            }
            15 -> {
                K3_2.b.get()
                return M3_2.a.a() as Boolean
            }
            16 -> {
                z4_2.b.get()
                return B4_2.a.a() as Boolean
            }
            else -> {
                i4_2.b.get()
                return k4.a.a() as Boolean
            }
        }
    }
}
