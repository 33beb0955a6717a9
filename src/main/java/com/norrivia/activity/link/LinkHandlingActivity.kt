/*
 * Entry activity for incoming links: it makes itself the presenter's view, then routes by what the
 * launching intent carries. A parcelled DeepLinkData under "activity_args_data" goes straight to
 * the presenter. Failing that, the intent's data URI is parsed into a deep link and handed over.
 * With neither, it opens the main or splash screen, chosen by the shared mainScreenReady flag, and
 * finishes. The presenter's subscriptions are cleared on pause and stop and resumed on resume, so
 * its work follows the foreground lifecycle.
 */
package com.norrivia.activity.link

import android.net.Uri
import android.os.Bundle
import base.BaseActivity
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.link.model.LinkType
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.model.SplashActivityArgsData
import com.norrivia.core.link.parseDeepLink
import com.norrivia.core.navigation.NavigationController
import deeplink.LinkPresenter
import deeplink.LinkPresenterImpl
import deeplink.LinkView
import navigation.navigate
import org.koin.android.ext.android.get
import app.base.BaseViewModel
import tracking.Tracker

class LinkHandlingActivity : BaseActivity(), LinkView {

    /**
     * Each collaborator is resolved from Koin on first access rather than at construction, once
     * per activity instance.
     */
    private val navigatorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<NavigationController>() }
    private val presenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LinkPresenter>() }
    private val trackerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<Tracker>() }

    private val presenter: LinkPresenter
        get() = presenterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (presenter as BaseViewModel).view = this

        val deepLinkData = intent.getParcelableExtra<LinkHandlingActivityArgsData>("activity_args_data")?.deepLinkData
        // A missing data URI is reported to the tracker with the whole intent, even when the
        // parcelled extra is present. It then becomes null so the branches below can choose.
        val dataString = intent.dataString ?: run {
            trackerLazy.value.logDownloadOpenFailEvent(intent)
            null
        }
        val type = if (intent.getBooleanExtra("intent_field_is_from_push", false)) LinkType.FIREBASE_PUSH else {
            LinkType.DEFAULT
        }
        val notificationId = intent.getStringExtra("intent_field_push_id")

        val linkPresenter = presenter as LinkPresenterImpl
        // Priority is the parcelled extra first, then the data URI, then fallback navigation.
        if (deepLinkData != null) {
            linkPresenter.handleDeepLink(deepLinkData)
        } else {
            if (dataString != null) {
                // This path returns without calling finish, unlike the fallback below.
                linkPresenter.handleDeepLink(Uri.parse(dataString).parseDeepLink())
                return
            }
            // The presenter's view is the activity set in onCreate, so this is this same instance.
            val activity = linkPresenter.view as LinkHandlingActivity
            if (mainScreenReady) {
                activity.navigatorLazy.value.navigate(activity, CommonActivityScreenType.MAIN_SCREEN)
            } else {
                activity.navigatorLazy.value.navigate(activity, CommonActivityScreenType.SPLASH_SCREEN, SplashActivityArgsData(null))
            }
            // Finishing keeps this activity from staying in the back stack behind the opened
            // screen.
            activity.finish()
        }
    }

    override fun onPause() {
        (presenter as BaseViewModel).clearSubscriptions()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (presenter as BaseViewModel).resume()
    }

    override fun onStart() {
        super.onStart()
        presenter.activityStarted()
    }

    override fun onStop() {
        (presenter as BaseViewModel).clearSubscriptions()
        super.onStop()
    }

    companion object {
        /**
         * A process-wide flag shared by every instance and read in onCreate. Its default of false
         * sends the fallback to the splash screen until something sets it to true.
         */
        var mainScreenReady = false
    }
}
