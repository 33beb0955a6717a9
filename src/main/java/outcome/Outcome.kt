package outcome

/** The result of an attempt: [Success] with its value or [Failure] with its error. */
class Outcome(val state: Any) {
    fun getOrNull(): Any? = (state as? Success)?.value
}

class Success(val value: Any?)

class Failure(val error: Throwable)
