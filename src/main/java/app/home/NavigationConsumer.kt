/*
 * Consumes home stream values according to kind. Kind 0 navigates using a (screen type, args)
 * pair, kind 1 turns maintenance off, and any other kind turns it on.
 */
package app.home

import com.norrivia.core.navigation.ScreenType

import functions.ValueConsumer

import kotlin.Pair

class NavigationConsumer(val owner: HomeViewModel, val kind: Int) : ValueConsumer {

	override fun accept(value: Any) {
		when (kind) {
			0 -> {
				with(value as Pair<*, *>) {
					with(first as ScreenType) {
						val viewModel = owner
						val homeView = viewModel.view() as HomeView
						// Navigation to the screen type, with the pair's second element as
						// arguments, happens only when no navigator value exists and the main
						// container's back stack is empty.
						if (
							viewModel.navigatorLazy.value == null
						) {
							val activity = homeView as BaseThemeActivity<*>
							if (
								activity.mainContainer().stackEntries.size != 0
							) {
								val container = activity.mainContainer()
								container.fragmentManager.findFragmentById(container.containerId)
							} else {
								activity.navigateTo(this, second)
							}
						} else {
							throw ClassCastException()
						}
					}
				}
			}
			1 -> {
				owner.updateMaintenance(false)
			}
			else -> {
				owner.updateMaintenance(true)
			}
		}
	}

}
