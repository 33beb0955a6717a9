/*
 * Hosts one navigated screen described by the SingleFragmentActivityArgsData under
 * "activity_args_data". onCreate reads those args and sets transaction configurators on the main
 * and overlay stack navigators. On a fresh start it then navigates to the requested screen type
 * with its args. Orientation is reapplied on every resume from the allowLandscapeOrientation flag.
 */
package com.norrivia.activity.single

import app.home.BaseThemeActivity
import app.home.SingleContentView
import android.content.pm.ActivityInfo
import android.os.Bundle
import app.flow.ContentView
import databinding.SingleFragmentBinding
import navigation.navigate
import navigator.stack.StackNavigator
import navigator.activityToolbarConfigurator
import navigator.defaultTransactionConfigurator
import stack.stackNavigatorLazy
import view.setContainerVisibility

open class SingleFragmentActivity : BaseThemeActivity<SingleFragmentBinding>(SingleFragmentBinding::inflate) {

    /**
     * The content view is an anonymous SingleContentView that keeps all default members.
     */
    protected val contentLazy = lazy { object : SingleContentView {} }
    protected val navigatorLazy = stackNavigatorLazy(this)
    /**
     * A second StackNavigator, returned as the overlay container and given the toolbar transaction
     * configurator.
     */
    protected val toolbarLazy = lazy { StackNavigator(this) }

    /**
     * Assigned in onCreate, which the lifecycle runs before onResume reads it.
     */
    private lateinit var argsData: SingleFragmentActivityArgsData

    override fun getContent(): ContentView = contentLazy.value
    override fun SingleFragmentBinding.bindContainer() {
        fragmentContainer.setContainerVisibility(false, true)
    }
    override fun mainContainer(): StackNavigator = navigatorLazy.value
    override fun overlayContainer(): StackNavigator = toolbarLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch without the args extra fails at once with IllegalStateException.
        argsData = intent.getParcelableExtra("activity_args_data")
            ?: throw IllegalStateException("Activity args data missing.")

        // Configurators are set before the first navigate, so the initial transaction already uses
        // them.
        navigatorLazy.value.run {
            transactionConfigurator = navigatorLazy.value.defaultTransactionConfigurator()
        }
        toolbarLazy.value.run {
            transactionConfigurator = toolbarLazy.value.activityToolbarConfigurator()
        }

        // Navigation runs only on a fresh launch, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            val screenData = argsData.screenData
            navigationController.navigate(this, screenData.screenType, screenData.argsData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Allowed landscape maps to UNSPECIFIED, leaving the choice to the system; otherwise
        // portrait is locked. It is reapplied on every resume.
        requestedOrientation = if (argsData.allowLandscapeOrientation) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
