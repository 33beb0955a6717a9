package functions

/** Maps one untyped value to another (a stream step). */
interface ValueMapper {
    fun apply(value: Any?): Any?
}
