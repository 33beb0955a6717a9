package mainscreen

import android.content.ComponentCallbacks
import android.webkit.JavascriptInterface
import app.link.JsEventTask
import app.tracking.AnalyticsHost
import org.koin.android.ext.android.get
import z6.BridgeHost

/**
 * The page's `Android` object. The page reports an analytics event with
 * `Android.postMessage(JSON.stringify({event_message: name, event_params: {key: "value"}}))`;
 * it goes to AppsFlyer with the UTM values merged in.
 */
class AndroidBridge(private val activity: ComponentCallbacks) : BridgeHost {

    override val bridge: AnalyticsHost by lazy { activity.get<AnalyticsHost>() }

    /** Runs on the WebView's bridge thread, off the main thread. */
    @JavascriptInterface
    fun postMessage(data: String?) {
        JsEventTask(this, 1, data).run()
    }
}
