/*
 * Adapts a Kotlin callback into an RxJava Consumer; every dispatch kind passes the value straight
 * to the callback and drops its result.
 */
package app.base

import io.reactivex.rxjava3.functions.Consumer

class CallbackConsumer(
    private val dispatchKind: Int,
    private val callback: Function1<Any?, Any?>,
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (dispatchKind) {
            0 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
