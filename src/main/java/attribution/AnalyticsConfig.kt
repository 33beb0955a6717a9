package attribution

import android.content.Context
import android.os.Bundle
import app.analytics.PushConfig
import app.tracking.AnalyticsHost
import com.appsflyer.AppsFlyerLib
import com.google.gson.Gson
import com.norrivia.core.link.UtmParams
import com.norrivia.link.utm.UtmParamsRepository

/**
 * AppsFlyer event sink. Keeps the latest UTM parameters, which AnalyticsEventLogger merges into
 * every event it sends.
 */
class AnalyticsConfig(val context: Context, utmParamsRepository: UtmParamsRepository) : PushConfig {
    val appsFlyerLib: Lazy<AppsFlyerLib> = lazy { AppsFlyerLib.getInstance() }

    var utmParams: UtmParams? = null

    private val host = AnalyticsHost(Gson(), this)

    init {
        utmParamsRepository.observeUtmParams().subscribe { utmParams = it }
    }

    fun logEvent(eventName: String, params: Bundle?) = host.handleEvent(params, eventName)
}
