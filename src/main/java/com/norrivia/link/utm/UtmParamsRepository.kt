/*
 * Keeps the latest UTM parameters in two places, persisted preferences and an in-memory replay
 * stream. The constructor seeds the stream from storage. Each save writes storage before emitting.
 */
package com.norrivia.link.utm

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.norrivia.core.link.UtmParams
import org.koin.core.component.KoinComponent

class UtmParamsRepository(private val preferencesManager: UtmPreferencesManager) : KoinComponent, UtmLinkProvider {

    /**
     * BehaviorSubject replays the last value to every new subscriber. If nothing was stored yet,
     * subscribers wait for the first save.
     */
    private val subject = BehaviorSubject.create<UtmParams>()

    init {
        preferencesManager.utmParams?.also {
            subject.onNext(it)
        }
    }

    /** Saved params outlive the process; subscribers get them at once. */
    fun saveUtmParams(params: UtmParams) {
        preferencesManager.utmParams = params
        subject.onNext(params)
    }

    /**
     * Returns the subject itself, typed as Observable so callers cannot push values.
     */
    override fun observeUtmParams(): Observable<UtmParams> = subject
}
