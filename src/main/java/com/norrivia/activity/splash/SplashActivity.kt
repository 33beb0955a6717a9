/*
 * Runs the splash screen: onCreate reads the optional launch arguments, picks an insets controller
 * by API level and starts the lazily created presenter, which is then resumed in onResume and
 * cleared in onDestroy. The overridden callbacks draw the logo, an error or maintenance text, and
 * the onboarding prompt. The onboarding buttons feed submitOnboardingApproval, which records the
 * answer and consent, logs it and animates the motion layout. openMainScreen forwards to the
 * screen handed in with the launch arguments, or else to the main screen, and then closes the
 * splash.
 */
package com.norrivia.activity.splash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import app.home.BaseThemeActivity
import databinding.ActivitySplashBinding
import extensions.lazyStackNavigator
import extensions.showText
import insets.Api30InsetsController
import insets.LegacyInsetsController
import keyboard.KeyboardController
import kotlin.LazyThreadSafetyMode
import lazyinit.LazyInitializer
import localization.LocalizationManager
import navigator.stack.StackNavigator
import payloads.StatisticsConsent
import providers.InstanceProvider
import splash.MotionLayoutRunnable
import app.home.SingleContentView
import splash.SplashBindingInflater
import splash.SplashInsetsListener
import splash.SplashPresenter
import splash.SplashPresenterInitializer
import themes.Presenter
import windowinsets.InsetsControllerImpl
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.model.SplashLogoUiState
import com.norrivia.analytics.model.OnboardingApproval
import com.norrivia.luckydays.R
import onboarding.OnboardingUiState

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseThemeActivity<ActivitySplashBinding>(SplashBindingInflater), SingleContentView, Presenter {

    /**
     * Set from the intent in onCreate; stays null when the extra is absent, in which case
     * openMainScreen falls back to the main screen.
     */
    var argsData: SplashActivityArgsData? = null

    var pendingBackgroundManagerRequestCount: Int = 0

    /**
     * createPresenter reads this lazy, so each call returns the same presenter, built on first use
     * in onCreate.
     */
    val presenterLazy = lazy(SplashPresenterInitializer(this, 1))

    /**
     * Returned by mainContainer(), built on first access.
     */
    val lightTheme = lazyStackNavigator(this)

    /**
     * Returned by overlayContainer(), built on first access.
     */
    val darkTheme = lazy(LazyInitializer<StackNavigator>(8, this))

    /**
     * Used only for the fallback maintenance label in showMaintenanceMessage.
     */
    val localizationManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceProvider(4, this))

    /**
     * While the maintenance text is visible, finishAffinity closes this activity and those below
     * it in the task with the same affinity instead of the base behaviour.
     */
    override fun closeOnEmpty() {
        if (binding.maintenanceTextView.isVisible) {
            finishAffinity()
        } else {
            super.closeOnEmpty()
        }
    }

    override fun ActivitySplashBinding.bindContainer() {
        insetsContainer.setOnApplyWindowInsetsListener(SplashInsetsListener(0, this@SplashActivity))
    }

    override fun initViewModel() {}

    fun createPresenter(): SplashPresenter = presenterLazy.value as SplashPresenter

    /**
     * Called by the accept and decline buttons from showOnboarding, with true and false
     * respectively.
     */
    fun submitOnboardingApproval(isApproved: Boolean) {
        val presenter = createPresenter()

        LinkHandlingActivity.mainScreenReady = true

        val analyticsPreferenceManager = presenter.analyticsPreferenceManager
        analyticsPreferenceManager.setAnalyticsOnboardingAnswered(true)

        // The consent is stored before the approval event is logged, as the logger checks it.
        analyticsPreferenceManager.updateStatisticsEnabled(isApproved)

        // The logger writes the event on its background scheduler and keeps the subscription.
        presenter.analyticsEventLogger.logEvent(OnboardingApproval(isApproved))

        StatisticsConsent(isApproved)

        // Moves the motion layout to a target state and posts a runnable on it 300 ms later.
        val layout = findViewById<MotionLayout>(2131296687)
        layout.transitionToState(2131296519)
        layout.postDelayed(MotionLayoutRunnable(0, layout), 300L)
    }

    fun showMaintenanceMessage(maintenanceMessage: CharSequence) {
        // Hides the onboarding stub so only the message is shown.
        binding.run {
            onboaringViewStub.isVisible = false
            // Empty or whitespace-only text counts as no message, so "  " shows the localized
            // "label_splash_maintenance" text instead.
            val message = if (maintenanceMessage.isBlank()) null else maintenanceMessage
            showText(
                maintenanceTextView,
                message ?: (localizationManager.value as LocalizationManager).get("label_splash_maintenance")
            )
        }
    }

    override fun mainContainer(): StackNavigator = lightTheme.value as StackNavigator

    override fun overlayContainer(): StackNavigator = darkTheme.value as StackNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the launching intent carries no such extra.
        argsData = intent.getParcelableExtra("activity_args_data")

        val activityWindow: Window = window
        val decorView = window.decorView
        val keyboardController = KeyboardController(decorView)
        val insetsController: InsetsControllerImpl
        // From API 30 the platform window insets controller is wrapped; older versions use the
        // legacy wrapper. Both share the same keyboard controller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val api30Controller = Api30InsetsController(activityWindow.insetsController, keyboardController)
            insetsController = api30Controller
            api30Controller.window = activityWindow
        } else {
            insetsController = LegacyInsetsController(activityWindow, keyboardController)
        }
        insetsController.setAppearanceLightStatusBars(false)
        window.decorView.setBackgroundResource(2131165472)
        // Started only after the window and insets are set up, in the order onViewCreated, init,
        // onStartLoading(false).
        createPresenter().run {
            onViewCreated()
            init()
            onStartLoading(false)
        }
    }

    override fun onResume() {
        super.onResume()
        createPresenter().resume()
    }

    override fun onDestroy() {
        // Subscriptions are cleared before super.onDestroy, while the activity is still alive.
        createPresenter().clearSubscriptions()
        super.onDestroy()
    }

    override fun showSplashLogo(state: SplashLogoUiState) {
        val value = TypedValue()
        // The product's logo where the theme has one; the layout's logo otherwise.
        if (theme.resolveAttribute(state.logoAttr, value, true)) {
            findViewById<ImageView>(R.id.splash_logo).setImageResource(value.resourceId)
        }
    }

    /**
     * Errors use the same display as the maintenance message, including the blank-text fallback.
     */
    override fun showError(message: CharSequence) = showMaintenanceMessage(message)

    override fun showOnboarding(state: OnboardingUiState) {
        // A ViewStub can inflate only once and loses its parent afterwards, so a second call finds
        // the already inflated view by id.
        val view = binding.onboaringViewStub.takeIf { it.parent != null }?.inflate() ?: findViewById(R.id.onboarding_view)
        view.findViewById<TextView>(R.id.onboarding_title).text = state.analyticsTitle
        view.findViewById<TextView>(R.id.onboarding_description).text = state.analyticsDescription
        view.findViewById<Button>(R.id.onboarding_accept).run {
            text = state.analyticsActionPositive
            setOnClickListener { submitOnboardingApproval(true) }
        }
        view.findViewById<Button>(R.id.onboarding_decline).run {
            text = state.analyticsActionNegative
            setOnClickListener { submitOnboardingApproval(false) }
        }
    }

    override fun openMainScreen() {
        // The screen the splash was handed (a link's) opens once the splash is done; otherwise the main screen.
        val next = argsData?.screenData
        if (next != null) navigateTo(next.screenType, next.argsData, next.modality) else navigateTo(CommonActivityScreenType.MAIN_SCREEN, null)
        // The splash is finished whichever screen was opened.
        finish()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
