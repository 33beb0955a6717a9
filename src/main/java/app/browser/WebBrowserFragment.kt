/*
 * Shows a web page from the fragment arguments in a WebView that is inflated from a stub. onCreate
 * reads the arguments into argsData. onCreateView inflates the binding and the WebView, reports
 * any inflation failure and hides the content when no WebView exists. bindViews then sets up the
 * toolbar, configures the WebView and loads the URL, relying on both of those earlier steps.
 * onDestroyView releases the WebView.
 */
package app.browser

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import app.ui.base.BaseBindingFragment
import app.ui.base.RootInsetsListener
import com.norrivia.core.fragment.browser.BaseBrowserFragmentArgsData
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.luckydays.R
import errors.AppError
import extensions.getColorFromAttr
import extensions.getDrawableOrNull
import navigation.BackStackHost
import outcome.Failure
import outcome.Outcome
import outcome.Success
import presentation.ErrorDisplay
import presentation.Presenter

/**
 * Shows the page from the fragment arguments in a WebView inflated from a stub.
 */
class WebBrowserFragment : BaseBindingFragment(
    bindingInflater = BrowserBindingInflater,
) {
    override val presenter: Presenter by lazy { Presenter(this) }

    /**
     * Stays null when there are no arguments or reading the parcel throws. Later reads cast it to
     * BrowserFragmentArgsData.
     */
    private var argsData: BaseBrowserFragmentArgsData? = null
    /**
     * Set in onCreateView and null when stub inflation failed. It is cleared in onDestroyView, so
     * it only refers to the current view's WebView.
     */
    private var webView: WebView? = null

    /**
     * The client and download listener are created once per fragment and attached to each new
     * WebView in bindViews.
     */
    private val webViewClient = WebBrowserViewClient(this)

    private val downloadListener = ExternalDownloadListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments?.let {
            runCatching {
                // API 33+ uses the typed getParcelable. Older versions read an untyped Parcelable
                // and cast it. runCatching turns any read error into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("args_data", BaseBrowserFragmentArgsData::class.java)
                } else {
                    it.getParcelable<Parcelable>("args_data")
                }
            }.getOrNull() as BaseBrowserFragmentArgsData?
        }
        argsData = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        val binding = bindingInflater.invoke(layoutInflater, container, false)
        binding.root.setOnApplyWindowInsetsListener(RootInsetsListener())
        // The binding is stored before the root null check, so it is kept even when this method
        // returns null.
        this.binding = binding
        val root: View = binding.root ?: return null
        // The WebView is inflated from a stub; a failure is reported instead of crashing.
        val result = try {
            // A missing stub leaves stubView null, and the cast to the non-null WebView then
            // throws. A view that is not a WebView throws as well. Both cases become a Failure
            // here.
            val stubView = root.findViewById<ViewStub>(R.id.web_view_stub)?.inflate()
            Outcome(Success(stubView as WebView))
        } catch (e: Throwable) {
            System.err.println(null as String?)
            Outcome(Failure(e))
        }
        if (result.state is Failure) {
            // The error goes to the hosting context when it implements ErrorDisplay; otherwise a
            // long Toast is shown.
            val errorDisplay: ErrorDisplay? = root.context as? ErrorDisplay
            if (errorDisplay != null) {
                errorDisplay.showError(AppError(4000, 122, "WebView error"))
            } else {
                Toast.makeText(root.context, "WebView error", Toast.LENGTH_LONG).show()
            }
        }
        webView = result.getOrNull() as WebView?
        if (webView == null) {
            // Without a WebView the content is hidden, and bindViews skips all WebView setup and
            // loading.
            setContentVisible(false)
        }

        return root
    }

    override fun bindViews() {
        super.bindViews()

        // Assumes the arguments are a BrowserFragmentArgsData; the title stays null when argsData
        // is null.
        val title = argsData?.let { (it as BrowserFragmentArgsData).title }

        // Pick the navigation icon by whether the previous back stack entry is still present.
        val iconRes = if (navigator != null) {
            val hostActivity = activity
            if (hostActivity is BackStackHost) {
                val backStack = hostActivity.backStack()
                val tags = backStack.stackTags
                // Checks the second-to-last tag. With three tags, index 1 is looked up. With a
                // single tag, index -1 gives null, so findFragmentByTag is called with null.
                if (backStack.fragmentManager.findFragmentByTag(tags.getOrNull(tags.lastIndex - 1)) != null) {
                    2131165763
                } else {
                    2131165769
                }
            } else {
                2131165769
            }
        } else {
            2131165769
        }
        // Stays null when the view is gone or the drawable is unavailable. Otherwise it is tinted
        // with a colour resolved from a theme attribute.
        val navigationIcon = view?.context?.let { it.getDrawableOrNull(iconRes) }
            ?.apply { setTint(getColorFromAttr(requireActivity(), 2130903620)) }

        with(toolbar) {
            if (this != null) {
                setNavigationIcon(navigationIcon)
                navigationContentDescription = "Navigate up"

                setTitle(title)
                if (!title.isNullOrBlank()) {
                    var titleView: View? = null
                    // Treats the first TextView child of the toolbar as the title view.
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        if (child is TextView) {
                            titleView = child
                            break
                        }
                    }
                    titleView?.setContentDescription("Toolbar title")
                }

                setNavigationOnClickListener { navigateBack() }
                setOnMenuItemClickListener { item -> onMenuItemClicked(item) }
            }
        }

        with(webView) {
            if (this != null) {
                // The qualified name picks the fragment's client rather than the WebView's own
                // webViewClient property.
                webViewClient = this@WebBrowserFragment.webViewClient
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    argsData?.let { data ->
                        val userAgent = (data as BrowserFragmentArgsData).userAgent
                        if (userAgent != null) {
                            // The WebView's default user agent is kept unless the arguments supply
                            // one.
                            setUserAgentString(userAgent)
                        }
                    }
                }
                setDownloadListener(this@WebBrowserFragment.downloadListener)
            }
        }

        argsData?.let { data ->
            val url = (data as BrowserFragmentArgsData).url
            if (url != null) {
                // Nothing loads when the URL is null or there is no WebView.
                webView?.loadUrl(url)
            }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the reference is dropped and before the base class tears
        // down the view.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

}
