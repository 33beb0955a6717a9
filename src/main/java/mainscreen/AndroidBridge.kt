package mainscreen

import android.content.ComponentCallbacks
import android.os.Bundle
import android.webkit.JavascriptInterface
import app.link.JsEventTask
import attribution.AnalyticsConfig
import com.google.gson.Gson
import org.koin.android.ext.android.get
import z6.BridgeHost

/**
 * The page's `Android` object. The page reports an analytics event with
 * `Android.postMessage(JSON.stringify({event_message: name, event_params: {key: "value"}}))`.
 */
class AndroidBridge(private val activity: ComponentCallbacks) : BridgeHost {

    override val bridge: AndroidBridge get() = this

    val gson = Gson()

    /** Runs on the WebView's bridge thread, off the main thread. */
    @JavascriptInterface
    fun postMessage(data: String?) {
        JsEventTask(this, 1, data).run()
    }

    /** Sends the page's event to AppsFlyer, with the UTM values merged in. */
    fun handleEvent(params: Bundle?, eventName: String) {
        activity.get<AnalyticsConfig>().logEvent(eventName, params)
    }
}
