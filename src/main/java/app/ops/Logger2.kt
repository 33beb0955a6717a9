/*
 * Holds an integer kind and an untyped target, and most methods cast the target to the type that
 * kind implies, so calling a method meant for another kind fails at the cast. The constructors fix
 * the pairing. Kind 2 holds an f0_2, kind 3 a FragmentOperation and kind 6 a LocalizationManager.
 * The kind-only constructor gives kind 4 an empty LinkedHashMap and any other kind an
 * AtomicReference holding null. The list accessors and the kind 5 toString need a List target,
 * which only the general constructor can supply. Subclasses fill in the abstract members.
 */
package app.ops

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.t_2
import clock.ClockProvider
import com.google.android.gms.measurement.internal.H_2
import com.google.android.gms.measurement.internal.O_2
import com.google.android.gms.measurement.internal.a0
import com.google.android.gms.measurement.internal.f0_2
import com.google.android.gms.measurement.internal.q0_2
import com.google.android.gms.measurement.internal.z1_2
import com.google.crypto.tink.shaded.protobuf.G_2
import com.google.crypto.tink.shaded.protobuf.a_2
import com.google.crypto.tink.shaded.protobuf.i
import items.ValueItem
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import localization.LocalizationManager
import operations.FragmentOperation
import operations.OperationStates
import preconditions.Preconditions
import app.services.TypefaceProvider
import values.ValueHolder

public abstract class Logger2 : q0_2, ValueHolder {
    @JvmField
    public val kind: Int

    @JvmField
    public val target: Any?

    public constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    public constructor(serviceContext: f0_2) {
        this.kind = 2
        Preconditions.checkNotNull(serviceContext)
        this.target = serviceContext
    }

    public constructor(localizationManager: LocalizationManager) {
        this.kind = 6
        this.target = localizationManager
    }

    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> this.target = LinkedHashMap<Any?, Any?>()
            else -> this.target = AtomicReference<Any?>(null)
        }
    }

    public constructor(operation: FragmentOperation) {
        this.kind = 3
        this.target = operation
    }

    public fun formatSpannable(resId: String): SpannableStringBuilder {
        // Both format methods need a kind 6 target and hand straight off to
        // LocalizationManager.format.
        val localizationManager = this.target as LocalizationManager
        return localizationManager.format(resId)
    }

    public fun formatWithArgs(resId: String, vararg formatArgs: Any?): SpannableStringBuilder {
        return (this.target as LocalizationManager).format(resId, *formatArgs)
    }

    public abstract fun bindLifecycle(lifecycleObserver: t_2)

    public abstract fun getState(): Lifecycle.State

    public abstract fun unbind(lifecycleObserver: t_2)

    override fun a(): TypefaceProvider {
        return (this.target as f0_2).f
    }

    /**
     * b, d and flush pass their field through f0_2.g, while getLogger and getStorage use f0_2.e.
     * a, zza and zzb return their fields with no such call.
     */
    override fun b(): a0 {
        val eventLogger = (this.target as f0_2).j
        f0_2.g(eventLogger)
        return eventLogger
    }

    override fun d(): H_2 {
        val store = (this.target as f0_2).i
        f0_2.g(store)
        return store
    }

    override fun isStatic(): Boolean {
        val values = this.target as List<*>
        // An empty list counts as static, and a single item uses its own isStatic. Two or more
        // items never count as static.
        return values.isEmpty() || values.size == 1 && (values[0] as ValueItem).isStatic()
    }

    override fun getValues(): List<*> {
        return this.target as List<*>
    }

    /** True when the view already shows the final state, or when neither of the two states is VISIBLE. */
    public fun needsVisibilityUpdate(): Boolean {
        val operation = this.target as FragmentOperation
        val view = operation.fragment.mView
        // A fragment with no view gives a null state, which matches the final state only when that
        // is null too.
        val stateOf = if (view != null) OperationStates.fromView(view) else null
        val finalState = operation.finalState
        if (stateOf == finalState) {
            return true
        }
        val state = SpecialEffectsController.Operation.State.VISIBLE
        // For example, a view in GONE with final state INVISIBLE gives true, while GONE with final
        // state VISIBLE gives false.
        return if (stateOf == state || finalState == state) false else true
    }

    public abstract fun create(message: a_2): Any?

    @Throws(G_2::class)
    public abstract fun parse(byteInput: i): a_2

    @Throws(GeneralSecurityException::class)
    public abstract fun validate(message: a_2)

    public fun getLogger(): O_2 {
        val logger = (this.target as f0_2).h
        f0_2.e(logger)
        return logger
    }

    public fun getStorage(): z1_2 {
        val storage = (this.target as f0_2).l
        f0_2.e(storage)
        return storage
    }

    public fun flush() {
        val eventLogger = (this.target as f0_2).j
        f0_2.g(eventLogger)
        // Calls s on the same field that b returns, after the same f0_2.g call.
        eventLogger.s()
    }

    override fun toString(): String {
        when (this.kind) {
            // Kind 5 prints the target list as values=[...], or an empty string when the list is
            // empty. Every other kind uses the inherited toString.
            5 -> {
                val sb = StringBuilder()
                val value = getValues()
                if (!value.isEmpty()) {
                    sb.append("values=")
                    sb.append(Arrays.toString(value.toTypedArray()))
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    override fun zza(): Context {
        return (this.target as f0_2).a
    }

    override fun zzb(): ClockProvider {
        return (this.target as f0_2).n
    }
}
