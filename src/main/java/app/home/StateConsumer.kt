/*
 * Consumes home view model values according to kind. Kind 1 updates the connection state, kind 2
 * updates maintenance, and any other kind reports an unknown error.
 */
package app.home

import app.flow.BaseBindingActivity
import app.flow.MessageView

import functions.ValueConsumer

import localization.Localizer

import app.snackbar.SnackbarInfo

import kotlin.Pair

class StateConsumer(val owner: HomeViewModel, val kind: Int) : ValueConsumer {

	/**
	 * Returns true for any non-empty list. The first element must be a Pair or the cast throws.
	 */
	fun hasDialog(value: Any?): Boolean {
		(value as List<*>).takeIf(List<*>::isNotEmpty)?.let { list ->
			val dialogPair = list.first() as Pair<*, *>
			return true
		}
		return false
	}

	override fun accept(value: Any) {
		when (kind) {
			1 -> {
				owner.updateConnection(value as Boolean)
			}
			2 -> {
				// Inverts the flag, so true turns maintenance off.
				owner.updateMaintenance(((value as Boolean).not()))
			}
			else -> {
				val viewModel = owner
				// Shows the localized unknown-error snackbar only when no auth value is present.
				// The view must be a BaseBindingActivity.
				if (viewModel.authLazy.value == null) {
					val messageView = viewModel.view() as MessageView
					val info = SnackbarInfo(
						0,
						123,
						((viewModel.localizerLazy as Lazy<*>).value as Localizer).localize("error_unknown").toString()
					)
					(messageView as BaseBindingActivity<*>).showSnackbar(info)
				}
			}
		}
	}
}
