package app.home

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands a platform stream's update (kind 16 coupons, 1 account status, 0 events, 2 event reports) to
 * the home view. This app's screens show none of them: the web page does, so an update is dropped.
 */
class HomeViewCallback(val kind: Int, val view: HomeView) : Consumer<Any> {
    override fun accept(value: Any) {
    }
}
