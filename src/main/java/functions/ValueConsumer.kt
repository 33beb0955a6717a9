package functions

/** Receives untyped values (a stream subscriber). */
interface ValueConsumer : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any)
}
