package com.norrivia.activity.splash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Window
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import actions.EmptyAction
import appschedulers.SchedulerProvider
import app.home.BaseThemeActivity
import base.LoggingConsumer
import binding.ActivityBinding
import completable.CompleteCompletable
import completable.SubscribeOnObserver
import databinding.ActivitySplashBinding
import disposables.DisposableContainer
import disposableutils.DisposableUtils
import errors.FatalErrors
import extensions.lazyStackNavigator
import extensions.showText
import insets.Api30InsetsController
import insets.LegacyInsetsController
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.util.Objects
import keyboard.KeyboardController
import kotlin.LazyThreadSafetyMode
import lazyinit.LazyInitializer
import localization.LocalizationManager
import logging.LoggerProvider
import navigator.stack.StackNavigator
import observers.CallbackObserver
import payloads.StatisticsConsent
import plugins.ErrorHandler
import providers.InstanceProvider
import splash.MotionLayoutRunnable
import app.home.SingleContentView
import splash.SplashBindingInflater
import splash.SplashInsetsListener
import splash.SplashPresenter
import splash.SplashPresenterImpl
import splash.SplashPresenterInitializer
import themes.Presenter
import windowinsets.InsetsControllerImpl
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.analytics.model.OnboardingApproval

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseThemeActivity(SplashBindingInflater), SingleContentView, Presenter {

    var argsData: SplashActivityArgsData? = null

    var pendingBackgroundManagerRequestCount: Int = 0

    val presenterLazy = lazy(SplashPresenterInitializer(this, 1))

    val lightTheme = lazyStackNavigator(this)

    val darkTheme = lazy(LazyInitializer(8, this))

    /**
     * SYNCHRONIZED ensures a single LocalizationManager even if it is first read from several
     * threads.
     */
    val localizationManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceProvider(4, this))

    override fun closeOnEmpty() {
        // While the maintenance message shows, the whole task is finished instead of just this
        // screen.
        if ((requireBinding() as ActivitySplashBinding).maintenanceTextView.isVisible) {
            finishAffinity()
        } else {
            super.closeOnEmpty()
        }
    }

    override fun ActivityBinding.setupWindowInsets() {
        (this as ActivitySplashBinding).insetsContainer.setOnApplyWindowInsetsListener(SplashInsetsListener(0, this@SplashActivity))
    }

    override fun initViewModel() {}

    override fun createPresenter(): SplashPresenter = presenterLazy.value as SplashPresenter

    fun submitOnboardingApproval(isApproved: Boolean) {
        requireBinding()
        val presenter = createPresenter() as SplashPresenterImpl

        LinkHandlingActivity.mainScreenReady = true

        val analyticsPreferenceManager = presenter.analyticsPreferenceManager
        // The onboarding question is marked answered whatever the choice was; only the statistics
        // flag below follows isApproved.
        analyticsPreferenceManager.setAnalyticsOnboardingAnswered(true)

        val analyticsEventLogger = presenter.analyticsEventLogger
        OnboardingApproval(isApproved)

        // Completes on the background scheduler; the subscription is tracked by the logger's container
        val completable = CompleteCompletable.INSTANCE
        val scheduler = (analyticsEventLogger.schedulerProvider as SchedulerProvider).background
        Objects.requireNonNull(scheduler, "scheduler is null")
        val onComplete = EmptyAction(0)
        val onError = LoggingConsumer(LoggerProvider.logger, 2)
        val observer = CallbackObserver(onError, 5, onComplete)
        try {
            val subscribeOnObserver = SubscribeOnObserver(observer, completable)
            // onSubscribe runs before scheduling so that the observer holds its disposable before
            // the background work can finish.
            observer.onSubscribe(subscribeOnObserver)
            val scheduled = scheduler.scheduleDirect(subscribeOnObserver)
            // Storing the scheduled task in the subscription means disposing the observer also
            // cancels work that has not run yet.
            DisposableHelper.replace(subscribeOnObserver.task, scheduled)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            ErrorHandler.onError(e)
            val npe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            npe.initCause(e)
            throw npe
        }
        // The observer is added to the logger's container, so disposing that container stops the
        // pending completion.
        DisposableUtils.add(analyticsEventLogger.disposables as DisposableContainer, observer)

        StatisticsConsent(isApproved)

        analyticsPreferenceManager.updateStatisticsEnabled(isApproved)

        val layout = findViewById<MotionLayout>(2131296687)
        layout.A(2131296519)
        // Runs the MotionLayoutRunnable after a 300 ms delay.
        layout.postDelayed(MotionLayoutRunnable(0, layout), 300L)
    }

    fun showMaintenanceMessage(maintenanceMessage: CharSequence) {
        (requireBinding() as ActivitySplashBinding).run {
            // The onboarding stub is hidden so that only the maintenance text is visible.
            onboaringViewStub.isVisible = false
            // A blank message, whether empty or whitespace only, falls back to the localized
            // "label_splash_maintenance" text.
            val message = if (maintenanceMessage.isBlank()) null else maintenanceMessage
            showText(
                maintenanceTextView,
                message ?: (localizationManager.value as LocalizationManager).get("label_splash_maintenance")
            )
        }
    }

    override fun getLightTheme(): StackNavigator = lightTheme.value as StackNavigator

    override fun getDarkTheme(): StackNavigator = darkTheme.value as StackNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the intent has no "activity_args_data" extra.
        argsData = intent.getParcelableExtra("activity_args_data")

        val activityWindow: Window = window
        val decorView = window.decorView
        val keyboardController = KeyboardController(decorView)
        val insetsController: InsetsControllerImpl
        // API 30 and up uses the platform insets controller; older versions go through the window
        // directly.
        if (Build.VERSION.SDK_INT >= 30) {
            val api30Controller = Api30InsetsController(activityWindow.insetsController, keyboardController)
            insetsController = api30Controller
            api30Controller.window = activityWindow
        } else {
            insetsController = LegacyInsetsController(activityWindow, keyboardController)
        }
        // False asks for light status bar icons.
        insetsController.setAppearanceLightStatusBars(false)
        window.decorView.setBackgroundResource(2131165472)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
