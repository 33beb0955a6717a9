package z6

import app.tracking.AnalyticsHost

/** Holds the analytics host that the page's JavaScript bridge reports to. */
interface BridgeHost {
    val bridge: AnalyticsHost
}
