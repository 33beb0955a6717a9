/*
 * Runs the app's main screen as a WebView activity on a themed base activity, linking page
 * loading, file uploads and back navigation to a view model and two stack navigators. setupBinding
 * sets the WebView's clients and settings, adds a JavaScript bridge named "Android", starts the
 * view model and pads the container by the system insets. Finished page URLs go to the view model.
 * http and https links load in the WebView, while mailto links go to an outside app. A file
 * chooser request keeps its callback in a field until the picker result returns. Each resume asks
 * an optional Koin provider to check the region.
 */
package com.norrivia.luckydays.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.updatePadding
import app.geolocs.GeoLocsPopupProvider
import app.home.BaseThemeActivity
import contracts.FilePickContract
import databinding.ActivityMainBinding
import delegates.navigator
import mainscreen.AndroidBridge
import mainscreen.MainContract
import mainscreen.MainViewModel
import navigator.stack.StackNavigator
import org.koin.android.ext.android.getKoin

class MainActivity :
    BaseThemeActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    MainContract {

    /**
     * Built lazily from this activity on first access, which in this class happens in
     * setupBinding.
     */
    override val viewModel by lazy {
        MainViewModel(this)
    }


    override val statusBarState: StackNavigator by navigator()

    override val bottomBarState: StackNavigator by lazy {
        StackNavigator(this)
    }

    /**
     * The contract's main container is the statusBarState navigator, and overlayContainer below
     * returns bottomBarState.
     */
    override fun mainContainer() = statusBarState

    override fun overlayContainer() = bottomBarState

    // Pending callback of the WebView's file chooser, answered once the picker returns
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. The picked URIs answer the pending callback once, and
     * the field is then cleared so the same callback is never answered twice.
     */
    private val fileChooserLauncher = registerForActivityResult(
        FilePickContract(),
        { uris ->
            fileChooserCallback?.onReceiveValue(uris.toTypedArray())
            fileChooserCallback = null
        }
    )

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(
            view: WebView,
            url: String?
        ) {
            super.onPageFinished(view, url)
            // Passes the finished URL, which may be null, on to the view model.
            viewModel.onUrlPageLoaded(url)
        }

        // Returning false keeps the navigation inside the WebView, while true marks the link as
        // handled by the app.
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest?
        ): Boolean {
            // A null request is left for the WebView to handle.
            val url = request?.url
                ?: return false

            // A missing scheme becomes an empty string and falls to the else branch, so it also
            // loads in the WebView.
            return when (url.scheme.orEmpty()) {
                "http",
                "https" -> {
                    // Let WebView handle web pages inside the app
                    return false
                }
                "mailto" -> {
                    try {
                        view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                url,
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        // No app on the device can handle mail links
                    }
                    // Returns true even when no mail app was found, so the WebView never tries to
                    // load the mailto URL itself.
                    return true
                }
                else -> return false
            }
        }

    }

    /**
     * getOrNull means that when Koin has no GeoLocsPopupProvider, the resume goes on with no
     * region check.
     */
    override fun onResume() {
        super.onResume()
        // the region check on resume: out of region, the GeoLocs popup is shown
        getKoin().getOrNull<GeoLocsPopupProvider>()?.checkRegion(this)
    }

    /**
     * Back steps through the WebView history first. The base class behaviour runs only when there
     * is no earlier page.
     */
    override fun closeOnEmpty() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.closeOnEmpty()
        }
    }

    override fun setupBinding(
        binding: ActivityMainBinding,
    ) = with(binding) {
        fun ActivityMainBinding.setupWebView() {
            webView.webViewClient = webViewClient
            webView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ): Boolean {
                    // A chooser that is still pending gets null, which cancels it, before the new
                    // callback replaces it. Otherwise that earlier request would never be
                    // answered.
                    fileChooserCallback?.onReceiveValue(null)
                    fileChooserCallback = filePathCallback
                    fileChooserLauncher.launch(Unit)
                    // Returning true claims the request, so the callback must be answered later,
                    // which the launcher result does.
                    return true
                }
            }

            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // file URLs stay blocked, while content URIs stay loadable.
            settings.allowFileAccess = false
            settings.allowContentAccess = true
            // Page JavaScript sees the bridge as the global Android object, and the WebView
            // applies it from the next page load on.
            webView.addJavascriptInterface(AndroidBridge(this@MainActivity), "Android")
        }

        setupWebView()
        // Starts the view model only after the WebView clients, settings and bridge are in place.
        viewModel.start()

        // Pads the container by the top and bottom system insets so content clears the system
        // bars. The insets are returned unconsumed.
        container.setOnApplyWindowInsetsListener { _, windowInsets ->
            container.updatePadding(
                bottom = windowInsets.systemWindowInsetBottom,
                top = windowInsets.systemWindowInsetTop,
            )
            windowInsets
        }
    }

}
