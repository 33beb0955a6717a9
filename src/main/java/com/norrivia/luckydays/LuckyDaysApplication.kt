/*
 * Sets up process-wide state when the app starts. It forces a Spanish/Mexico locale on the base
 * context, starts the dependency container once and enables crash reporting. It then configures
 * push handling and activity tracking, and starts the AppsFlyer SDK with deep-link callbacks
 * routed to a DeepLinkHandler. attachBaseContext runs before onCreate, so the locale applies to
 * every resource lookup. Inside onCreate, the DeepLinkHandler is looked up only after the
 * container has been started.
 */
package com.norrivia.luckydays

import lazyinit.LazyInitializer
import home.AppsFlyerListener
import app.home.DispatchLambda
import inbox.InboxController
import app.link.DeepLinkHandler
import app.push.ActivityLifecycleTracker
import app.push.PushHandler
import app.push.PushSettings
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.core.language.LanguageType
import kotlin.LazyThreadSafetyMode
import app.common.AppUtils
import injection.ContainerContext
import bootstrap.ContainerApplication
import bootstrap.container
import bootstrap.initialize
import failures.ContainerAlreadyStartedException
import defaults.DefaultDimensions
import typography.TypographyFonts
import units.DimensionConverter
import channels.ChannelUtils
import listeners.AppsFlyerDeeplinkListener
import logging.Logger
import java.util.Locale

class LuckyDaysApplication : Application() {

    /**
     * Built on first read. SYNCHRONIZED guarantees a single instance even if several threads touch
     * it.
     */
    private val config: TypographyFonts by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(26, this))

    override fun attachBaseContext(base: Context) {
        // The language is fixed regardless of the device settings.
        val languageType = LanguageType.SPANISH
        // Locale.setDefault also changes the JVM default used for number and date formatting.
        val locale = Locale.Builder()
            .setLanguage(languageType.code)
            .setRegion("MX")
            .build()
                .also(Locale::setDefault)

        // Copying the configuration leaves the base context's own configuration untouched.
        // createConfigurationContext returns a new context that carries the locale.
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(base.createConfigurationContext(config))
    }

    override fun onCreate() {
        super.onCreate()

        // Starts the dependency container; it may only be started once
        val appDeclaration = DispatchLambda(15, this)
        // The lock makes the check and the assignment one atomic step. A second start throws
        // instead of replacing the container.
        synchronized(ContainerContext) {
            val containerApplication = ContainerApplication()
            if (ContainerContext.current != null) {
                throw ContainerAlreadyStartedException("A Koin Application has already been started")
            }
            ContainerContext.current = containerApplication.container
            // The declaration runs after current is set, and initialize runs last.
            appDeclaration.invoke(containerApplication)
            containerApplication.container.initialize()
        }
        // Crash collection is enabled explicitly, and a build identifier is attached to every
        // report.
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
            setCustomKey("git-commit-hash", "f83dbe0f69")
        }

        FirebaseApp.initializeApp(this)

        val pushConfig = PushSettings()
        // Reading the property creates the lazily initialized config
        config
        // The push settings name LinkHandlingActivity as the launcher activity.
        pushConfig.launcherActivityName = LinkHandlingActivity::class.java.name

        val geoContext = applicationContext
        // Each preference write below happens only when AppUtils reports that preferences exist.
        // apply writes asynchronously.
        if (AppUtils.hasPreferences(geoContext)) {
            AppUtils.getPreferences(geoContext).edit().putBoolean("geo_enabled", false).apply()
        }
        val beaconContext = applicationContext
        if (AppUtils.hasPreferences(beaconContext)) {
            AppUtils.getPreferences(beaconContext).edit().putBoolean("beacon_enabled", false).apply()
        }
        val beaconContextAgain = applicationContext
        if (AppUtils.hasPreferences(beaconContextAgain)) {
            AppUtils.getPreferences(beaconContextAgain).edit().putBoolean("beacon_enabled", false).apply()
        }

        // Throws NullPointerException if the settings have no notification settings.
        pushConfig.notificationSettings!!
        val channelName = pushConfig.notificationChannelName
        val channelContext = applicationContext
        // The channel name is stored only when preferences exist, so with no preferences nothing
        // is saved.
        if (AppUtils.hasPreferences(channelContext)) {
            AppUtils.getPreferences(channelContext).edit()
                .putString("SHARED_NOTIFICATION_CHANNEL_NAME", channelName)
                .apply()
        }
        // The settings are published to PushHandler only after they are fully filled in.
        PushHandler.settings = pushConfig

        val activityLifecycleTracker = ActivityLifecycleTracker()
        // The list is created on first use, then the dialog activity name is appended.
        if (PushHandler.ignoredActivities == null) {
            PushHandler.ignoredActivities = ArrayList()
        }
        PushHandler.ignoredActivities!!.add("LocationDialogActivity")
        // The tracker receives callbacks only for activities created after this registration.
        registerActivityLifecycleCallbacks(activityLifecycleTracker)

        InboxController.isEnabled = false

        // Later reads return the same lazy instance without rebuilding it.
        config
        DimensionConverter.defaults = DefaultDimensions.instance

        // Looks up the handler with no qualifier and no parameters.
        val deepLinkHandler: DeepLinkHandler = ChannelUtils.getContainer(this).get(DeepLinkHandler::class, null, null)
        val oneLinkId = getString(2131886114)
        val appsFlyerKey = "YOUR_APPSFLYER_DEV_KEY"
        // The order is init with the conversion listener, then deep-link subscription, then
        // OneLink id, then start. Both listeners forward to the same handler.
        AppsFlyerLib.getInstance().apply {
            setDebugLog(false)
            val listener = AppsFlyerListener(22, deepLinkHandler)
            val handlerContext = deepLinkHandler.context
            init(appsFlyerKey, listener, handlerContext)
            subscribeForDeepLink(AppsFlyerDeeplinkListener(8, deepLinkHandler))
            setAppInviteOneLink(oneLinkId)
            start(handlerContext)
        }
        Logger.info("AppsFlyer SDK initialized.")

        // The config is already initialized here, so this read does no new work.
        try {
            config
        } catch (e: Throwable) {
            System.err.println(null as String?)
        }
    }

}
