package attribution

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsEventLogger
import com.appsflyer.AppsFlyerLib
import com.norrivia.core.link.UtmParams
import com.norrivia.link.utm.UtmParamsRepository
import tracking.AnalyticsHost

/**
 * AppsFlyer event sink. Keeps the latest UTM parameters, which AnalyticsEventLogger merges into
 * every event it sends.
 */
class AnalyticsConfig(val context: Context, utmParamsRepository: UtmParamsRepository) : AnalyticsHost {
    val appsFlyerLib: Lazy<AppsFlyerLib> = lazy { AppsFlyerLib.getInstance() }

    var utmParams: UtmParams? = null

    override val trackers: Any
        get() = this

    init {
        utmParamsRepository.observeUtmParams().subscribe { utmParams = it }
    }

    fun logEvent(eventName: String, params: Bundle?) = AnalyticsEventLogger(this, eventName, params).invoke()
}
