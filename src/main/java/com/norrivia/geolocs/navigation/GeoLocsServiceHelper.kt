/*
 * One class serves several roles: a ViewModel factory that uses no-argument constructors, a mapper
 * over outcome results, a Cipher engine source, a failure logger, a TreeMap constructor and a flag
 * reader chosen by variant. The variant field is fixed at construction and only zza reads it, so
 * one instance always returns the same kind of value. The router constructor ignores its argument
 * and sets variant 22, which reaches the else branch of zza. A shared nullable instance is kept in
 * the companion object.
 */
package com.norrivia.geolocs.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.h4_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.ObjectConstructor

import io.reactivex.rxjava3.internal.operators.observable.y

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.TreeMap

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

import crypto.CipherEngineFactory

import failure.FailureListener

import logging.Logger

import outcome.OutcomeResult
import outcome.OutcomeValue

import routing.LinkRouter

import transform.Mapper

import kotlin.reflect.KClass

open class GeoLocsServiceHelper(@JvmField val variant: Int) :
    Mapper,
    ViewModelProvider.Factory,
    z_2,
    ObjectConstructor<Any>,
    CipherEngineFactory,
    FailureListener {

    // Instances built from a router always use variant 22.
    constructor(router: LinkRouter) : this(22)

    /**
     * Builds the ViewModel reflectively through its declared no-argument constructor, so a model
     * whose constructors all take parameters fails with NoSuchMethodException. That exception,
     * abstract classes and access failures are each rethrown as RuntimeException naming the class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

    /**
     * Unwraps the Kotlin class to its Java class and delegates, so this overload also ends in the
     * reflective create.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        create(modelClass.java, extras)

    /**
     * Extras are ignored, so the model still needs a no-argument constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        create(modelClass)

    /**
     * Any input that is not an OutcomeResult fails the cast with ClassCastException. A value that
     * is not an OutcomeValue, null included, throws NullPointerException before y is built from 3
     * and the result.
     */
    override fun apply(input: Any?): Any? {
        val result = input as OutcomeResult
        if (result.value !is OutcomeValue) {
            throw NullPointerException()
        }
        return y(3, result)
    }

    /**
     * With no provider, Cipher picks the first installed provider that supports the
     * transformation; otherwise only the given provider is used. An unknown algorithm or padding
     * raises the declared exceptions.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getEngine(algorithm: String, provider: Provider?): Any =
        if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)

    /**
     * Only logs the exception text at debug level under a fixed tag; nothing is rethrown.
     */
    override fun onFailure(e: Exception) {
        Logger.d("LocationsCheckGeofence", e.toString())
    }

    /**
     * Each call returns a new empty TreeMap without a comparator, so its keys must be mutually
     * comparable.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

    // Reads the measurement flag selected by the variant.
    override fun zza(): Any? = when (variant) {
        // Every branch first calls b.get() on a class and discards the result, then returns one
        // value cast to Boolean, Long, Int or nullable String, so the runtime type of the result
        // depends on variant.
        6 -> {
            u4_2.b.get()
            w4_2.j.a() as Boolean
        }
        7 -> {
            h4_2.b.get()
            j4_2.a.a() as Boolean
        }
        8 -> {
            V3_2.b.get()
            X3_2.a.a() as Boolean
        }
        9 -> {
            f3_2.b.get()
            h3_2.L.a() as Long
        }
        10 -> {
            f3_2.b.get()
            h3_2.A.a() as Long
        }
        11 -> {
            f3_2.b.get()
            h3_2.B.a() as Long
        }
        // Long.toInt keeps only the low 32 bits, so 4294967297L becomes 1.
        12 -> {
            f3_2.b.get()
            (h3_2.s.a() as Long).toInt()
        }
        // Only this branch can return null; the Boolean and Long casts throw on null.
        13 -> {
            f3_2.b.get()
            h3_2.E.a() as String?
        }
        14 -> {
            f3_2.b.get()
            h3_2.x.a() as Boolean
        }
        15 -> {
            l3_2.b.get()
            (n3_2.a.a() as Long).toInt()
        }
        16 -> {
            P3_2.b.get()
            R3_2.a.a() as Boolean
        }
        else -> {
            // Every variant not listed above, including the 22 set by the router constructor,
            // lands here.
            u4_2.b.get()
            w4_2.h.a() as Boolean
        }
    }

    /**
     * Mutable and null until some caller assigns it; this class never sets it.
     */
    companion object {
        @JvmField
        var instance: GeoLocsServiceHelper? = null
    }
}
