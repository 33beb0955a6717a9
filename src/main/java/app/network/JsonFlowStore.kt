package app.network

import com.google.gson.Gson
import com.norrivia.core.rest.DateTimeConverter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

abstract class JsonFlowStore<T : Any>(
    val gson: Gson,
) {
    /**
     * Replay of one lets awaitValue get the latest value even if it was emitted before the call.
     */
    val valueFlow: MutableSharedFlow<T?> = MutableSharedFlow(replay = 1, extraBufferCapacity = 1)
    var lastValue: T? = null
    var pendingValue: T? = null

    open fun R1.g_2.withDateTimeAdapter(): R1.g_2 {
        val dtWriter = D9.a_2(
            gson.newBuilder().registerTypeAdapterFactory(DateTimeConverter()).create())
        (c as ArrayList<Any>).add(dtWriter)
        return this
    }

    /**
     * Throws with "Missing API!" when the latest emitted value is null.
     */
    suspend fun awaitValue(): T = checkNotNull(valueFlow.first()) {
        "Missing API!"
    }

    suspend fun updateIfChanged(value: T) {
        if (isDifferent(value)) {
            pendingValue = value
            handleValue(value)
        }
    }

    open fun isDifferent(value: T?): Boolean = lastValue != value

    abstract suspend fun handleValue(value: T)

    suspend fun emitValue(value: T) {
        // lastValue moves only on emit, so a value that was handled but never emitted is compared
        // again.
        lastValue = pendingValue
        valueFlow.emit(value)
    }
}
