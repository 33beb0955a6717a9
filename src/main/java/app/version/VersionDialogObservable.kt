/*
 * An Observable that routes each subscriber by kind: straight to a wrapped source (0), to a
 * BehaviorSubject holding the dialog state (1), through Observable.create (2), or through a
 * converted Single (any other kind). update works only when source is a BehaviorSubject, as it is
 * with the state constructor.
 */
package app.version

import com.norrivia.version.feature.model.VersionDialogState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.subjects.BehaviorSubject

class VersionDialogObservable(val kind: Int, val source: Any?) : Observable<Any>() {

  constructor(state: VersionDialogState) : this(1, BehaviorSubject.createDefault<Any>(state))

  @Suppress("UNCHECKED_CAST")
  override fun subscribeActual(observer: Observer<in Any>) {
    when (kind) {
      0 -> (source as ObservableSource<Any>).subscribe(observer)
      1 -> (source as BehaviorSubject<Any>).subscribe(observer)
      // Errors the emitter cannot deliver go to the global handler.
      2 -> Observable.create(source as ObservableOnSubscribe<Any>).subscribe(observer)
      else -> Observable.fromSingle(source as SingleSource<Any>).subscribe(observer)
    }
  }

  fun update(updateAction: (Any) -> Any?) {
    @Suppress("UNCHECKED_CAST")
    val subject = source as BehaviorSubject<Any>
    // The !! needs the subject to hold a value, which createDefault guarantees. The read and the
    // emit are separate steps, so update calls must not overlap across threads.
    val current = subject.value!!
    subject.onNext(updateAction(current))
  }

}
