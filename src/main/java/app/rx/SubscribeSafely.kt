package app.rx

import app.base.BaseViewModel
import io.reactivex.rxjava3.core.Observable

/** Subscribes [source] for this presenter: items on the main thread, cancelled with its subscriptions. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> BaseViewModel.subscribeSafely(source: Observable<T>, onNext: (T) -> Unit) =
    BaseViewModel.subscribeSafely(this, source, { onNext(it as T) })
