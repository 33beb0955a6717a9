/*
 * Hosts a screen whose layout comes from a BindingInflater and whose logic lives in a Presenter.
 * Each lifecycle callback forwards to the matching presenter call, and the presenter receives this
 * fragment as its view in onCreate. Views are found by fixed ids in bindViews after creation. The
 * list's scroll state travels through the saved bundle under "recycler_view_state": it is read in
 * onCreate and applied in onViewCreated. Navigation and event logging resolve lazily from the
 * fragment's scope via LazyProvider, and loading, snackbar and navigate requests from the
 * presenter are handled here.
 */
package app.ui.base

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.EventLogger
import app.base.BaseViewModel
import app.home.BundleReader
import app.permission.PermissionRegistry
import app.permission.PermissionResult
import app.rx.internal.StackFreeException
import app.snackbar.SnackbarInfo
import app.ui.binding.ActivityBinding
import app.ui.binding.BindingInflater
import app.ui.fragment.BaseFragment
import app.ui.keyboard.KeyboardUtils
import app.ui.presenter.Presenter
import app.ui.presenter.SnackbarHost
import com.norrivia.common.view.NorriviaLoadingView
import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality
import com.norrivia.luckydays.R
import kotlin.LazyThreadSafetyMode
import room.AnimatorCompat

/**
 * Base fragment that binds its common views, forwards lifecycle events to a [Presenter]
 * and shows loading state, snackbars and navigation for it.
 */
abstract class BaseBindingFragment(
    protected val bindingInflater: BindingInflater<ActivityBinding>,
) : BaseFragment(0), SnackbarHost {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var binding: ActivityBinding? = null
    private var loadingView: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Passed to bindViewModel once per view; it survives view recreation and is cleared only in
     * onDestroy.
     */
    var pendingArgument: Any? = null
    protected var toolbar: Toolbar? = null
    /**
     * Keeps bindViews from binding pendingArgument twice for the same view; reset in
     * onDestroyView.
     */
    var isViewBound = false
    /**
     * Scroll state from the saved bundle, held until a view with a layout manager can take it.
     */
    private var recyclerViewState: Parcelable? = null

    open val isLazyLoadEnabled: Boolean
        get() = false

    /**
     * LazyProvider index 1 resolves the NavigationController, giving null instead of throwing when
     * the lookup fails.
     */
    private val lazyNavigator: Lazy<Any?> = lazy(LazyProvider(this, 1))
    private val lazyAnalytics: Lazy<Any?> =
        lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
        ) { getScope().get(AnalyticsTracker::class, null, null) }
    /**
     * Index 3 resolves a ScreenTracker and index 5 an EventLogger, each null if its lookup throws.
     */
    private val lazyScreenTracker: Lazy<Any?> = lazy(LazyProvider(this, 3))
    private val lazyEventLogger: Lazy<Any?> = lazy(LazyProvider(this, 5))

    protected abstract val presenter: Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or any failure while reading the parcelable leaves the state null.
        val state = savedInstanceState?.let {
            kotlin.runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleReader.readRecyclerViewState(it) as Parcelable?
                } else {
                    it.getParcelable<Parcelable>("recycler_view_state")
                }
            }.getOrNull()
        }
        recyclerViewState = state
        (presenter as BaseViewModel).view = this
        // The presenter must be a BaseViewModel, since the cast above throws otherwise, and it
        // gets this fragment as its view before create runs.
        presenter.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
        pendingArgument = null
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is dropped, and isViewBound is reset so the
        // next view binds pendingArgument again.
        recyclerView?.setAdapter(null)
        binding = null
        super.onDestroyView()
        isViewBound = false
    }

    final override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only request codes with a registered callback are handled. Each permission pairs with
        // the grant result at its index, and a missing entry counts as denied.
        PermissionRegistry.callbacks[requestCode]?.let { callback ->
            val results =
                permissions.mapIndexed { index, permission ->
                    PermissionResult(
                        name = permission,
                        isGranted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED,
                    )
                }
            when {
                // Success needs at least one permission with all of them granted. An empty result
                // or any denial reaches onError with a StackFreeException, whether or not a
                // rationale should be shown.
                results.isNotEmpty() && results.all { it.isGranted } -> {
                    callback.onSuccess(results)
                }
                permissions.any { permission ->
                    shouldShowRequestPermissionRationale(permission)
                } -> {
                    callback.onError(StackFreeException())
                }
                else -> {
                    callback.onError(StackFreeException())
                }
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        presenter.start()
    }

    final override fun onResume() {
        super.onResume()
        presenter.resume()
        // Tracking is skipped when the argument is absent or when the EventLogger lookup gave
        // null.
        val screenName = arguments?.getString("screen_name")
        // A named screen reports its visit.
        if (screenName != null) {
            (lazyEventLogger.value as EventLogger?)?.trackScreen(screenName)
        }
        presenter.refresh()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        (presenter as BaseViewModel).saveState(outState)
        val recyclerView = recyclerView
        // With no list or no layout manager state, null is stored, and onCreate later reads null.
        val recyclerViewState = recyclerView?.layoutManager?.onSaveInstanceState()
        outState.putParcelable(
            "recycler_view_state",
            if (recyclerView != null && recyclerViewState != null) {
                recyclerViewState
            } else {
                null
            },
        )
    }

    final override fun onStop() {
        (presenter as BaseViewModel).clearSubscriptions()
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        super.onStop()
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        val layoutManager = recyclerView?.layoutManager
        if (layoutManager != null) {
            // The state is applied once and then cleared. With no layout manager it is kept for a
            // later view.
            recyclerViewState?.let { layoutManager.onRestoreInstanceState(it) }
            recyclerViewState = null
        }
        // initialize runs only on a fresh start, not when restoring from saved state.
        if (savedInstanceState == null) {
            presenter.initialize()
        }
    }

    /**
     * Any id missing from the layout leaves its field null.
     */
    open fun bindViews() {
        loadingView = view?.findViewById(R.id.reusableLoadingView)
        view?.findViewById<View?>(R.id.loadingView)
        recyclerView = view?.findViewById(R.id.list)
        // Change animations are turned off only when the list's animator is an AnimatorCompat.
        recyclerView?.itemAnimator.apply {
            if (this is AnimatorCompat) {
                supportsChangeAnimations = false
            }
        }
        toolbar = view?.findViewById(R.id.toolbar)
        toolbar?.setTitle("")
        // isViewBound turns true only while a view exists, so a call made without a view retries
        // the binding later.
        if (!isViewBound && pendingArgument != null) {
            binding?.bindViewModel(pendingArgument!!)
            pendingArgument = pendingArgument
            if (view != null) {
                isViewBound = true
            }
        }
        // Runs on every bindViews call, whether or not an argument was bound.
        binding?.onViewModelReady()
    }

    /** The screen's NavigationController, null when the lookup failed. */
    val navigator: NavigationController? get() = lazyNavigator.value as NavigationController?

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    /**
     * Inflates without attaching to the container and stores the binding; subclasses may override
     * this to supply another view.
     */
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? =
        bindingInflater(inflater, container, false).also { binding = it }.root

    fun setContentVisible(isVisible: Boolean) {
        binding?.root?.isVisible = isVisible
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }

    open fun onMenuItemClicked(item: MenuItem): Boolean = false

    open fun ActivityBinding.onViewModelReady() {}

    open fun ActivityBinding.bindViewModel(argument: Any?) {}

    /**
     * Forwarded to the activity when it is a SnackbarHost; otherwise the snackbar is dropped.
     */
    final override fun showSnackbar(snackbarInfo: SnackbarInfo) {
        (activity as? SnackbarHost)?.showSnackbar(snackbarInfo)
    }

    final override fun showLoading(isLoading: Boolean) {
        loadingView?.let {
            // Only NorriviaLoadingView gets a 700 ms delayed show. Other views toggle visibility
            // at once.
            if (it is NorriviaLoadingView) {
                if (isLoading) {
                    it.postDelayed(it.frameCallback, 700L)
                } else {
                    // Removing the pending callback means a load shorter than 700 ms never shows
                    // the view. The hide itself is posted to the view's queue.
                    it.removeCallbacks(it.frameCallback)
                    it.postDelayed({ it.isVisible = false }, 0L)
                }
            } else {
                it.isVisible = isLoading
            }
        }
    }

    /**
     * Does nothing when the navigator lookup returned null.
     */
    final override fun navigate(
        screenType: ScreenType,
        argument: Any?,
        modality: Modality,
    ) {
        (lazyNavigator.value as NavigationController?)?.navigate(activity, screenType, argument, modality)
    }
}
