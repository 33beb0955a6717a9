package app.loading

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Runs when a routed request subscribes; it shows no loading state unless enabled. */
class SubscribeLoadingConsumer : Consumer<Disposable> {
    var enabled: Boolean = true

    override fun accept(disposable: Disposable) {
    }
}
