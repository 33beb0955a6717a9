package app.events

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Store of the home screen's events: a plain stand-in for the platform's event service, which this
 * app doesn't have. Primary updates are screens to queue (ScreenType to arguments); nothing here emits.
 */
open class EventStore {
    val primaryUpdates: PublishSubject<Pair<*, *>> = PublishSubject.create()
    val secondaryUpdates: Observable<Any> = PublishSubject.create()
}
