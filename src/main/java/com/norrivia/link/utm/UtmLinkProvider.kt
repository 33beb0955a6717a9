package com.norrivia.link.utm

import com.norrivia.core.link.UtmParams
import io.reactivex.rxjava3.core.Observable

/** Gives the UTM values the app was reached with (UtmParamsRepository). */
interface UtmLinkProvider {
    fun observeUtmParams(): Observable<UtmParams>
}
