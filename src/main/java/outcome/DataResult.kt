package outcome

/** A loaded value, or an ErrorResult when loading failed. */
class DataResult(val value: Any?) {
    fun dataOrNull(): Any? = if (value is ErrorResult) null else value
}

class ErrorResult(val error: Throwable)
