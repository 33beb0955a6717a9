/*
 * Adapts a Kotlin error callback for subscribe's error slot; every kind casts the value to
 * Throwable, so any other value throws ClassCastException.
 */
package app.base

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(
    private val dispatchKind: Int,
    private val errorCallback: Function1<Throwable, Unit>,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (dispatchKind) {
            0 -> {
                val throwable = value as Throwable
                errorCallback.invoke(throwable)
            }
            else -> {
                val throwable = value as Throwable
                errorCallback.invoke(throwable)
            }
        }
    }
}
