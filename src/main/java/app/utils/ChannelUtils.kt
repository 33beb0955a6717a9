/*
 * Gives Java callers a static way to add a disposable to a CompositeDisposable.
 */
package app.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

object ChannelUtils {
    @JvmStatic
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }
}
