/*
 * Holds two PublishSubjects, whose subscribers receive only events emitted after they subscribe.
 */
package app.state

import io.reactivex.rxjava3.subjects.PublishSubject

class SubjectPair {

    val firstSubject = PublishSubject.create<Unit>()
    val secondSubject = PublishSubject.create<Any>()
}
