/*
 * Bundles implementations of several interfaces into one class. The integer receiver picks which
 * branch zza and toString answer with, and the two secondary constructors fix it at 22 or 1. The
 * logging methods relay each call, with arguments unchanged except for copied arrays, to every
 * element of H9.a_2.b in iteration order. accept prunes entries matching a screen type from
 * HomeViewModel.latestItems and pushes the pruned copy back, and onComplete logs whether an old
 * geofence was removed. The companion's deleteAroundCursor works only on an Editable and its
 * selection, and shares no state with the instance members.
 */
package app.logging

import Q.p_2
import Q.s_2
import Q.w
import W8.d_2
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.text.Editable
import android.text.Selection
import androidx.compose.ui.unit.LayoutDirection
import app.home.DispatchLambda
import app.home.HomeViewModel
import app.log.Logger
import c1.x
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.H4_2
import com.google.android.gms.internal.measurement.L4_2
import com.google.android.gms.internal.measurement.M4_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.ObjectConstructor
import com.norrivia.core.navigation.ScreenType
import java.util.concurrent.ConcurrentSkipListMap
import l.l_2
import q3.h_2

// receiver selects which of the merged implementations toString and zza answer for
open class ForwardingLogger(val receiver: Int) : w, m1.b_2, z_2, ObjectConstructor<Any>, q3.c_2, l.w, w7.c_2 {
    /**
     * Receiver 22 is not listed in zza, so it reaches the else branch there, and toString falls
     * back to the default.
     */
    constructor(screen: HomeViewModel) : this(22)

    /**
     * Receiver 1 likewise reaches the else branch of zza and the default toString.
     */
    constructor() : this(1) {
        ThreadLocal<String>()
    }

    override fun a(l: Long, direction: LayoutDirection, b: q0.b_2): s_2 {
        return p_2(d_2.d(0L, l))
    }

    /**
     * A non-ScreenType argument throws ClassCastException here, before latestItems is touched.
     */
    override fun accept(o: Any) {
        val screenType = o as ScreenType
        // toMutableList copies the list returned by subject.f(), so removeIf never mutates that
        // list. Items matched by DispatchLambda(0, screenType) are dropped and the copy goes to
        // onNext.
        HomeViewModel.latestItems.also { subject ->
            subject.onNext(subject.f()!!.toMutableList().also { it.removeIf(DispatchLambda(0, screenType)::invoke) })
        }
    }

    override fun b(l: l_2, z: Boolean) {
    }

    /**
     * Always answers false whatever l holds, and b above does nothing.
     */
    override fun i(l: l_2): Boolean = false

    /**
     * Any exception from h.n() or from the debug logging is caught and logged as an error, never
     * propagated to the caller.
     */
    override fun onComplete(h: h_2) {
        try {
            if (h.n()) {
                Logger.d("LocationsCheckGeofence", "Old locationsCheck geo removed")
            } else {
                Logger.d("LocationsCheckGeofence", "Old locationsCheck geo not removed")
            }
        } catch (e: Exception) {
            Logger.error("LocationsCheckGeofence", e)
        }
    }

    /**
     * Each call builds a new empty ConcurrentSkipListMap, so callers get a sorted map that
     * supports concurrent access and never share an instance.
     */
    override fun construct(): Any = ConcurrentSkipListMap<Any?, Any?>()

    /**
     * Each branch first calls get() on one static holder, then casts the value from a() on
     * another; a value of another type throws ClassCastException. Any receiver not listed falls to
     * else.
     */
    override fun zza(): Any? = when (receiver) {
        7 -> {
            W3_2.b.get()
            Y3_2.a.a() as Boolean
        }
        8 -> {
            r3_2.b.get()
            t3_2.b.a() as Boolean
        }
        9 -> {
            f3_2.b.get()
            h3_2.a0.a() as String?
        }
        10 -> {
            f3_2.b.get()
            h3_2.u.a() as Long
        }
        // toInt keeps only the low 32 bits of the Long, so values outside Int range wrap.
        11 -> {
            f3_2.b.get()
            (h3_2.m.a() as Long).toInt()
        }
        13 -> {
            f3_2.b.get()
            h3_2.I.a() as String?
        }
        6 -> {
            u4_2.b.get()
            w4_2.f.a() as Boolean
        }
        12 -> {
            o4_2.b.get()
            q4_2.c.a() as Double
        }
        14 -> {
            m3_2.b.get()
            o3_2.c.a() as Boolean
        }
        15 -> {
            L4_2.b.get()
            M4_2.a.a() as Boolean
        }
        16 -> {
            F4_2.b.get()
            H4_2.d.a() as Boolean
        }
        else -> {
            u4_2.b.get()
            w4_2.d.a() as Boolean
        }
    }

    /**
     * Only receiver 2 supplies its own name; every other value gets the default
     * class-name-and-hash string.
     */
    override fun toString(): String = when (receiver) {
        2 -> "RectangleShape"
        else -> super.toString()
    }

    /**
     * Each logging method reads H9.a_2.b at call time, so later additions are reached by later
     * calls, and an exception from one element stops delivery to the elements after it.
     */
    open fun logThrowableWithArgs(e: Throwable?, vararg args: Any?) {
        for (logger in H9.a_2.b) {
            logger.logThrowableWithArgs(e, *args)
        }
    }

    open fun logMessage(s: String?, vararg args: Any?) {
        for (logger in H9.a_2.b) {
            logger.logMessage(s, *args)
        }
    }

    open fun logMessageWithThrowable(s: String?, args: Array<Any?>, e: Throwable?) {
        for (logger in H9.a_2.b) {
            // The args array is copied for each element, so one element changing its array cannot
            // alter what the next receives.
            logger.logMessageWithThrowable(s, args.copyOf(), e)
        }
    }

    open fun logThrowable(e: Throwable?) {
        for (logger in H9.a_2.b) {
            logger.logThrowable(e)
        }
    }

    open fun logInfo(s: String?, vararg args: Any?) {
        for (logger in H9.a_2.b) {
            logger.logInfo(s, *args)
        }
    }

    open fun logWarning(s: String?, vararg args: Any?) {
        for (logger in H9.a_2.b) {
            logger.logWarning(s, *args)
        }
    }

    open fun logErrorWithThrowable(s: String?, args: Array<Any?>, e: Throwable?) {
        for (logger in H9.a_2.b) {
            logger.logErrorWithThrowable(s, args.copyOf(), e)
        }
    }

    open fun logThrowableOnly(e: Throwable?) {
        for (logger in H9.a_2.b) {
            logger.logThrowableOnly(e)
        }
    }

    /**
     * Asks for GET_SIGNATURES and returns PackageInfo.signatures. An unknown package throws
     * NameNotFoundException, which is declared here for Java callers.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSigningSignatures(manager: PackageManager, packageName: String?): Array<Signature?>? {
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    companion object {
        // Deletes around a collapsed selection, widened over any x spans the range touches;
        // with z the lengths count code points, so surrogate pairs are stepped over whole.
        @JvmStatic
        fun deleteAroundCursor(c: e1.c_2, editable: Editable?, i: Int, i2: Int, z: Boolean): Boolean {
            // A null editable or a negative count returns false before the selection is read.
            if (editable == null || i < 0 || i2 < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // -1 means there is no selection, and unequal ends mean a range is selected; only a
            // plain cursor goes on.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var start: Int
            var end: Int
            // Both walks leave start or end at -1 when they hit a broken surrogate pair, and that
            // makes the whole call return false.
            if (z) {
                start = -1
                var remaining = Math.max(i, 0)
                var index = selectionStart
                if (index >= 0 && editable.length >= index) {
                    var waitingForHigh = false
                    while (true) {
                        if (remaining == 0) {
                            start = index
                            break
                        }
                        index--
                        if (index < 0) {
                            // Passing index 0 while still waiting for a high surrogate leaves
                            // start at -1.
                            if (!waitingForHigh) {
                                start = 0
                            }
                            break
                        }
                        val charAt = editable[index]
                        // Example: text a, high, low, b at indices 0..3, cursor 3, i=1. The walk
                        // meets the low unit at 2 and waits, then takes the high unit at 1, so
                        // start is 1 and the whole pair goes.
                        if (waitingForHigh) {
                            if (!Character.isHighSurrogate(charAt)) break
                            remaining--
                            waitingForHigh = false
                        } else if (!Character.isSurrogate(charAt)) {
                            remaining--
                        } else if (Character.isHighSurrogate(charAt)) {
                            // A high surrogate reached while not waiting has no low partner after
                            // it, so the walk stops with start at -1.
                            break
                        } else {
                            waitingForHigh = true
                        }
                    }
                }

                // Example: same text, cursor 1, i2=1. The high unit at 1 sets waitingForLow, then
                // the low unit at 2 completes it, so end is 3.
                end = -1
                remaining = Math.max(i2, 0)
                index = selectionEnd
                val length = editable.length
                if (index >= 0 && length >= index) {
                    var waitingForLow = false
                    while (true) {
                        if (remaining == 0) {
                            end = index
                            break
                        }
                        // Reaching the end of the text in the middle of a pair leaves end at -1.
                        if (index >= length) {
                            if (!waitingForLow) {
                                end = length
                            }
                            break
                        }
                        val charAt = editable[index]
                        if (waitingForLow) {
                            if (!Character.isLowSurrogate(charAt)) break
                            remaining--
                            index++
                            waitingForLow = false
                        } else if (!Character.isSurrogate(charAt)) {
                            remaining--
                            index++
                        } else if (Character.isLowSurrogate(charAt)) {
                            // A low surrogate with no high before it stops the walk with end at
                            // -1.
                            break
                        } else {
                            index++
                            waitingForLow = true
                        }
                    }
                }
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Plain char counts are clamped to the text: length 5, cursor 3, i=5, i2=1 gives
                // start 0 and end 4.
                start = Math.max(selectionStart - i, 0)
                end = Math.min(selectionEnd + i2, editable.length)
            }
            // getSpans returns spans of type x that overlap start..end. The loop grows the range
            // to each span's full extent, so 4..6 with a span at 2..8 becomes 2..8.
            val spans = editable.getSpans(start, end, x::class.java)
            // When no such span overlaps, nothing is deleted and false is returned, even for a
            // non-empty range.
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    start = Math.min(editable.getSpanStart(span), start)
                    end = Math.max(editable.getSpanEnd(span), end)
                }
                c.beginBatchEdit()
                // Bounds are clamped to 0 and the current length before the delete.
                editable.delete(Math.max(start, 0), Math.min(end, editable.length))
                c.endBatchEdit()
                return true
            }
            return false
        }
    }
}
