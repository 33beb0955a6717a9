package app.state

import rx.EventSubject

class SubjectPair {

    /**
     * Holds two event subjects: the first carries no value and the second carries values of any
     * type.
     */
    val firstSubject = EventSubject<Unit>()
    val secondSubject = EventSubject<Any>()
}
