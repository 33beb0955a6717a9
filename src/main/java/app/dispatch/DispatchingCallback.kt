/*
 * One class implements twelve callback interfaces; an int kind and an untyped target, fixed at
 * construction, decide what each call does. Some overrides branch on kind, while the others just
 * cast target to the type they need, so a mismatched target fails with ClassCastException. The
 * secondary constructors fix three pairings: kind 11 with a single-count latch that every task
 * outcome releases, kind 0 with an EditText wrapper, and kind 13 with a FloatVectorSpec that the
 * animation methods delegate to. The network callbacks merge stored and session data into a sorted
 * map and run an M0_2 on AsyncTask.
 */
package app.dispatch

import android.content.Context
import android.os.AsyncTask
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import app.accessibility.ViewCommand
import app.animation.MotionVector
import app.animation.ThresholdAnimations
import app.animation.VectorAnimation
import app.bootstrap.AppConfigBundle
import app.bootstrap.ExtraInfo
import app.calls.NetworkCall
import app.config.ScreenConfig
import app.config.UserConfig
import app.flow.PushManager
import app.helpers.AppUtils
import app.inbox.BasicAnimations
import app.inbox.ConnectionManager
import app.log.Logger
import app.menu.ConnectionListener
import app.menu.MenuModel
import app.menu.SubMenuModel
import app.network.Interceptor
import app.network.NetworkCallback
import app.network.NetworkClient
import app.network.Response
import app.push.PushHandler
import app.reactive.ValueConsumer
import app.reactive.ValueMapper
import app.response.ResponseUtils
import app.restore.ApiClient
import app.result.Result
import app.session.SessionConfig
import app.snackbar.SnackbarInfo
import app.splash.SplashState
import app.sync.CompletionSignal
import app.tasks.TaskCanceledListener
import app.tasks.TaskCompleteListener
import app.tasks.TaskFailureListener
import app.tasks.TaskHandle
import app.tasks.TaskSuccessListener
import app.utils.EditTextHelper
import app.utils.FloatVectorSpec
import app.utils.TypographyFonts
import app.widget.ActionMenuHelper
import app.widget.MenuCallback
import com.google.android.gms.measurement.internal.M0_2
import com.google.android.gms.measurement.internal.Y0_2
import com.google.android.material.behavior.SwipeDismissBehavior
import com.norrivia.link.DynamicLink
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

/**
 * kind selects the branch only in onMenuClosed, apply, onMenuOpened and onComplete; the other
 * overrides depend only on target's type.
 */
class DispatchingCallback(kinds: Int, targets: Any?) : ConnectionListener, ValueMapper, TaskCompleteListener, MenuCallback, NetworkCallback, TaskSuccessListener, TaskFailureListener, TaskCanceledListener, VectorAnimation, ViewCommand, CompletionSignal, ValueConsumer {

    val kind = kinds
    val target = targets

    /**
     * The latch starts at one, so the first of onSuccess, onFailure(Exception) or onCanceled
     * releases waiters; later countDown calls leave it at zero.
     */
    constructor() : this(11, CountDownLatch(1))
    constructor(view: EditText) : this(0, EditTextHelper(view))
    /**
     * With a threshold vector the spec wraps ThresholdAnimations, otherwise BasicAnimations; both
     * get the same damping ratio and stiffness.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: MotionVector?) : this(
        13,
        FloatVectorSpec(
            if (threshold != null) ThresholdAnimations(dampingRatio, stiffness, threshold) else BasicAnimations(dampingRatio, stiffness)
        )
    )
    /**
     * Kind 1 hands the menu to the ApiClient; any other kind treats target as an ActionMenuHelper.
     */
    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {
        when (kind) {
            1 -> (target as ApiClient).handleMenuClosed(menu)
            else -> {

                // Closing a submenu also closes its parent's root menu, passing false, before the
                // helper's callback, if any, is told.
                if (menu is SubMenuModel) {
                    menu.parentMenu.rootMenu().close(false)
                }
                (target as ActionMenuHelper).callback?.onMenuClosed(menu, allMenusAreClosing)
            }
        }
    }

    /**
     * target must be a SwipeDismissBehavior; when it refuses the swipe, false is returned and the
     * view is left untouched.
     */
    override fun perform(view: View): Boolean {
        target as SwipeDismissBehavior<*>

        if (target.canSwipeDismissView(view)) {
            val isRtl =
                    if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        1

                    } else {
                        0
                    }
            var intValue = 0
            // d 0 in RTL or d 1 in LTR moves the view left by its width (width 200 gives -200);
            // every other combination moves it right by 200.
            intValue = if ((target.d == 0 && isRtl != 0) || (target.d == 1 && isRtl == 0)) {
                0 - view.width
            } else {
                0 + view.width
            }

            // The view is shifted and made fully transparent before the listener, if set, receives
            // onDismiss.
            view.offsetLeftAndRight(intValue)
            view.alpha = 0.0f
            target.listener?.onDismiss(view)
            return true
        }
        return false
    }


    override fun apply(input: Any): Any {
        when (kind) {
            // Kind 3 needs exactly six elements; any other size throws IllegalArgumentException
            // naming the size received.
            3 -> {
                val arr = input as Array<*>
                return if (arr.size == 6) {
                    arr[5] as Long
                    // Element 2 must be non-null, or checkNotNull throws IllegalStateException;
                    // element 4 is unwrapped through value(), and the last flag is true while
                    // analytics onboarding is unanswered.
                    AppConfigBundle(
                        arr[0] as ScreenConfig,
                        arr[1] as UserConfig,
                        checkNotNull(arr[2] as ExtraInfo),
                        arr[3] as Result,
                        (arr[4] as Result).value() as DynamicLink?,
                        !(target as SplashState).interactor.analyticsPreferences.isAnalyticsOnboardingAnswered
                    )
                } else throw IllegalArgumentException("Array of size 6 expected but got " + arr.size)

            }
            else -> {
                // Other kinds take a NetworkClient, add each Interceptor from the target array in
                // array order through newBuilder, and return a new client built from that builder.
                val builder = (input as NetworkClient).newBuilder()
                for (item in target as Array<Interceptor>) {
                    builder.addInterceptor(item)
                }
                return NetworkClient(builder)
            }
        }
    }


    override fun onMenuOpened(menu: MenuModel): Boolean {
        when (kind) {
            // Kind 1 passes 108 and the menu to the window callback when one exists, and reports
            // true either way.
            1 -> {
                (target as ApiClient).window.callback?.onMenuOpened(108, menu)
                return true
            }
            else -> {
                target as ActionMenuHelper
                // The helper's own root menu gives false; any other menu is cast to SubMenuModel,
                // and the result is true only if the helper's callback exists and returns true.
                return if (menu === target.menu) {
                    false
                } else {
                    (menu as SubMenuModel).menuItem.javaClass
                    (target as ActionMenuHelper).javaClass
                    (target as ActionMenuHelper).callback?.onMenuOpened(menu) == true
                }


            }
        }
    }

    override fun endVelocity(
        initialValue: MotionVector?,
        targetValue: MotionVector?,
        initialVelocity: MotionVector?,
    ): MotionVector? {
        // Passes all arguments unchanged to the FloatVectorSpec target, as do the other animation
        // overrides.
        return (target as FloatVectorSpec).endVelocity(
            initialValue, targetValue,
            initialVelocity
        )
    }

    override fun durationNanos(initialValue: MotionVector?, targetValue: MotionVector?, initialVelocity: MotionVector?): Long {
        return (target as FloatVectorSpec).durationNanos(
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    /**
     * Only casts target, so it throws exactly when target is not a FloatVectorSpec; nothing else
     * is checked.
     */
    override fun validate() {
        (target as FloatVectorSpec).javaClass
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: MotionVector?,
        targetValue: MotionVector?,
        initialVelocity: MotionVector?,
    ): MotionVector? {
        return (target as FloatVectorSpec).valueAt(
            playTimeNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: MotionVector?,
        targetValue: MotionVector?,
        initialVelocity: MotionVector?,
    ): MotionVector? {

        return (target as FloatVectorSpec).velocityAt(
            playTimeNanos, initialValue,
            targetValue, initialVelocity
        )
    }

    /**
     * All three task outcomes count down the same latch, so a waiter is released however the task
     * ends.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * value must be a SnackbarInfo and target a PushManager.
     */
    override fun accept(value: Any) {
        (target as PushManager).showSnackbar(value as SnackbarInfo)
    }

    override fun onFailure(request: NetworkCall, error: IOException?) {
        val data = TreeMap<Any?, Any?>()
        val holder = target as Y0_2
        // Starts from a copy of the holder's stored map; session entries added next replace any
        // stored keys they repeat.
        data.putAll(holder.c as TreeMap<*, *>)
        val weakRef = holder.b as WeakReference<*>
        data.putAll(SessionConfig.collectSessionData(weakRef))
        // Runs on AsyncTask's serial executor with -1 and null, so this callback returns before
        // that work finishes.
        AsyncTask.execute(M0_2(weakRef, data, -1, null))
    }

    override fun onComplete(task: TaskHandle) {
        when (kind) {
            // Kind 6 handles only a successful task with a non-empty string result; a failed task
            // or a null or empty token does nothing.
            6 -> {
                if (task.isSuccessful()) {
                    val token = task.getResult() as String?
                    if (!TextUtils.isEmpty(token)) {
                        PushHandler.instance?.javaClass

                        val context = target as Context
                        // The token is saved with the target Context before pending work is queued
                        // on the ConnectionManager for that same context.
                        AppUtils.saveToken(context, token)
                        ConnectionManager.getInstance().enqueuePending(context)
                    }
                }
            }

            else -> {
                // Every other kind expects a TypographyFonts target; any exception in this branch
                // is logged and not rethrown.
                try {
                    if (task.isSuccessful()) {
                        Logger.d(
                            "LocationsResponseHandler", ((target as TypographyFonts).geofences as ArrayList<*>).size.toString() + " geofences added"
                        )
                        if (AppUtils.getGeofenceData(PushHandler.appContextRef.get() as Context?) != null) {
                            // Geofence data is copied into storage only when nothing is stored
                            // yet, so an earlier stored copy is kept.
                            if (AppUtils.getStoredGeofenceData(PushHandler.appContextRef.get() as Context?) == null) {
                                AppUtils.storeGeofenceData(
                                    PushHandler.appContextRef.get() as Context?,
                                    AppUtils.getGeofenceData(PushHandler.appContextRef.get() as Context?)
                                )
                            }

                            // Only when secure storage is available is the
                            // SHARED_FALLBACK_LOCATIONS entry written as null.
                            if (AppUtils.isSecureStorageAvailable(PushHandler.appContextRef.get() as Context?)) {
                                (AppUtils.getSecurePreferences(PushHandler.appContextRef.get() as Context?) as androidx.security.crypto.c_2)
                                    .edit()
                                    .putString("SHARED_FALLBACK_LOCATIONS", null)
                                    .apply()
                            }
                        }
                    } else {
                        // A failed task only logs how many geofences were not added.
                        Logger.d(
                            "LocationsResponseHandler", ((target as TypographyFonts).geofences as ArrayList<*>).size.toString() + " geofences not added"
                        )
                    }
                } catch (e: Exception) {
                    Logger.e("LocationsResponseHandler", e)
                }
            }
        }
    }

    override fun onResponse(request: NetworkCall, response: Response) {
        try {
            // The body is read once here; invalid JSON or a missing or non-numeric code jumps to
            // the catch, which only logs and does not call onFailure.
            val res = response.body.string()
            if (Integer.parseInt(JSONObject(res).getString("code")) == 200) {
                // Checked against the raw body text; a disabled response sends no data and turns
                // SessionConfig off.
                if (ResponseUtils.indicatesDisabled(res)) {
                    SessionConfig.enabled = false
                } else {
                    // Builds and sends the same merged data as onFailure, which a non-200 code
                    // also reaches through onFailure(request, null).
                    val data = TreeMap<Any?, Any?>()
                    val holder = target as Y0_2
                    data.putAll(holder.c as TreeMap<*, *>)
                    val weakRef = holder.b as WeakReference<*>
                    data.putAll(SessionConfig.collectSessionData(weakRef))
                    AsyncTask.execute(M0_2(weakRef, data, -1, null))
                }
            } else {
                onFailure(request, null)
            }
        } catch (e: Exception) {
            // The log line joins the original request's text and the exception with a tab.
            Logger.d(
                "LogResponseHandler",
                "request failed :" + request.originalRequest.toString() + "\t" + e.toString()
            )
        }
    }
}
