package app.version

import com.norrivia.version.feature.model.VersionDialogState
import errors.FatalErrors
import io.reactivex.rxjava3.internal.operators.observable.e_2
import io.reactivex.rxjava3.internal.operators.single.d_2
import io.reactivex.rxjava3.internal.operators.single.j
import plugins.ErrorHooks
import reactive.EmitterSource
import reactive.EventStream
import reactive.StreamObserver
import subjects.StateSubject
import versioncheck.VersionFeed

/**
 * Kind decides how source is read; the secondary constructor always uses kind 1.
 */
class VersionDialogObservable(val kind: Int, val source: Any?) : EventStream() {

  constructor(state: VersionDialogState) : this(1, StateSubject(state))

  override fun attachObserver(observer: StreamObserver) {
    when (kind) {
      0 -> {
        val updates = (source as VersionFeed).updates()
        val subscription = VersionSubscription(updates, observer)
        observer.onSubscribe(subscription)
        // onSubscribe runs first so the observer can dispose before any upstream subscription is
        // made.
        if (!subscription.disposed) {
          (updates as VersionFeed).subscribeWith(subscription)
        }
      }
      1 -> (source as StateSubject).subscribeObserver(observer)
      2 -> {
        val emitter = e_2(observer)
        observer.onSubscribe(emitter)
        try {
          (source as EmitterSource).start(emitter)
        } catch (e: Throwable) {
          // Fatal errors are rethrown before the emitter sees them.
          FatalErrors.rethrowIfFatal(e)
          // Errors the emitter cannot deliver go to the global handler
          if (!emitter.c(e)) {
            ErrorHooks.report(e)
          }
        }
      }
      else -> {
        val adapter = j(observer)
        (source as d_2).b(adapter)
      }
    }
  }

  fun update(updateAction: (Any) -> Any?) {
    val subject = source as StateSubject
    // Requires the subject to hold a value; an empty subject throws here.
    val current = subject.currentValue()!!
    subject.onNext(updateAction(current))
  }

}
