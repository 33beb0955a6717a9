package functions

/** Receives untyped values (a stream subscriber). */
interface ValueConsumer {
    fun accept(value: Any?)
}
