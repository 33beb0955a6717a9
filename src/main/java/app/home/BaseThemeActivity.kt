/*
 * Keeps a theme change visible across an activity recreation and routes back presses through two
 * fragment containers. ThemeChangeAction caches a snapshot bitmap in the companion, sets themeData
 * and calls recreate. onSaveInstanceState then writes themeData and languageChange to the bundle,
 * and onCreate reads them back, sets the result to OK, overlays the snapshot and starts the
 * shrinking reveal once layout is done. The presenter is resolved lazily and is bound only in
 * initViewModel, which onCreate calls last, so viewModel() returns null before that.
 */
package app.home

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import app.base.BaseViewModel
import app.flow.BaseBindingActivity
import app.ui.base.BaseBindingFragment
import app.ui.binding.ActivityBinding

import com.norrivia.core.navigation.NavigationController
import com.norrivia.core.navigation.ScreenType
import com.norrivia.core.navigation.model.Modality
import com.norrivia.core.theme.ThemeData
import com.norrivia.luckydays.R

import container.ContainerHost

import contract.ResultContract


import layout.OneShotLayoutListener

import lazyinit.LazyInitializer

import plugin.ActivityPlugin

import kotlin.LazyThreadSafetyMode

abstract class BaseThemeActivity<B : ActivityBinding>(bindingInflater: (LayoutInflater) -> B) : BaseBindingActivity<B>(bindingInflater),
	HomeView,
	ContainerHost {

	var themeData: ThemeData? = null
	var languageChange: String? = null
	val navigationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer<NavigationController>(1, this))
	/**
	 * Resolves an ActivityPlugin through LazyProvider kind 1. If the lookup throws, the value
	 * becomes null instead of the exception reaching the caller.
	 */
	val viewModelLazy = lazy(LazyProvider(this, 1))

	init {
		// Result callers must be registered before the activity starts, which is why this happens
		// in the initializer.
		// ServiceAdapter is left out (Firebase internals); its kind 0 only reads the result code.
		registerForResult(ResultContract(1)) { /*- ServiceAdapter(0, this) -*/ }
	}

	override fun closeOnEmpty() {
		val mainFragment = mainContainer().let {
			it.fragmentManager.findFragmentById(it.containerId)
		}.takeIf {
			it is BaseBindingFragment
		} as? BaseBindingFragment
		val overlayFragment = overlayContainer().let {
			it.fragmentManager.findFragmentById(it.containerId)
		}.takeIf {
			it is BaseBindingFragment
		} as? BaseBindingFragment
		// Nothing is popped while the main fragment has lazy loading enabled. Otherwise the main
		// stack is tried first and the overlay stack second, and the activity finishes only when
		// neither stack could pop.
		if (mainFragment == null || !mainFragment.isLazyLoadEnabled) {
			if (
				mainContainer().popBackStack()
			) {
				// Throws ClassCastException unless the presenter is a HomeViewModel.
				viewModel() as HomeViewModel
				// Drops the dialog at the head of the queue
				val dialogQueue = HomeViewModel.latestItems
				// The queue must already hold a value. An empty list is emitted again unchanged.
				val dialogs = dialogQueue.value!!.toMutableList()
				if (dialogs.isNotEmpty()) {
					dialogs.removeAt(0)
				}
				dialogQueue.onNext(dialogs)
			} else if (overlayFragment != null && overlayFragment.isLazyLoadEnabled) {
				return
			} else {
				if (!(overlayContainer().popBackStack())) {
					finish()
				}
			}
		}
	}

	val navigationController get() = navigationLazy.value as NavigationController

	open fun initViewModel() {
		val viewModelLazy2 = viewModelLazy.value as ActivityPlugin?
		(viewModelLazy2 as? BaseViewModel)?.view = this
	}

	/** The home presenter, once initViewModel has resolved it (a screen that overrides that has none). */
	override fun viewModel(): Any? = if (viewModelLazy.isInitialized()) viewModelLazy.value else null

	override fun onResume() {
		super.onResume()
		(viewModel() as? BaseViewModel)?.resume()
	}

	/**
	 * The presenter is paused before the framework pause, and it is resumed only after the
	 * framework resume.
	 */
	override fun onPause() {
		(viewModel() as? BaseViewModel)?.pause()
		super.onPause()
	}

	final override fun navigateTo(screenType: ScreenType, argsData: Any?, modality: Modality) {
		navigationController.navigate(this, screenType, argsData, modality)
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		findViewById<ImageView>(R.id.image_view)?.run {
			// The bundle is non-null only when the activity is restored from saved state. If
			// either read path throws, themeData stays null.
			this@BaseThemeActivity.themeData = if (bundle != null) {
				runCatching {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						ThemeDataReader.read(bundle) as Parcelable?
					} else {
						bundle.getParcelable<Parcelable>("theme_change_data_key")
					}
				}.getOrNull() as ThemeData?
			} else {
				null
			}
			this@BaseThemeActivity.themeData?.let {
				// The snapshot shows only when both the restored themeData and the cached bitmap
				// exist. The reveal waits for the first layout so that the view has a size for its
				// radius.
				if (
					cachedBitmap != null
				) {
					setResult(-1)
					setImageBitmap(BaseThemeActivity.cachedBitmap)
					visibility = View.VISIBLE
					viewTreeObserver.addOnGlobalLayoutListener(OneShotLayoutListener(this, ThemeChangeAction(this, 0, this@BaseThemeActivity)))
				}
			}
		}
		// A restored language change also sets the result to OK.
		this@BaseThemeActivity.languageChange = bundle?.getString("language_change_data_key")
		this@BaseThemeActivity.languageChange?.let {
			setResult(-1)
		}
		initViewModel()
	}

	final override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable("theme_change_data_key", themeData)
		outState.putString("language_change_data_key", languageChange)
	}

	companion object {

		/**
		 * Kept in the companion so the snapshot outlives the recreate. Nothing in this class
		 * clears it.
		 */
		var cachedBitmap: Bitmap? = null

	}

}
