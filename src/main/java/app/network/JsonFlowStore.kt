/*
 * Keeps one current value of T for coroutines. updateIfChanged drops candidates equal to
 * lastValue, stages the others in pendingValue, and passes them to the subclass's handleValue.
 * emitValue then records the staged value and publishes to valueFlow. Because that flow replays
 * one value, awaitValue returns the latest emission at once.
 */
package app.network

import com.google.gson.Gson
import com.norrivia.core.rest.gson.DateTimeConverter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class JsonFlowStore<T : Any>(
    val gson: Gson,
) {
    val valueFlow: MutableSharedFlow<T?> = MutableSharedFlow(replay = 1, extraBufferCapacity = 1)
    var lastValue: T? = null
    var pendingValue: T? = null

    open fun Retrofit.Builder.withDateTimeAdapter(): Retrofit.Builder {
        val dtWriter = GsonConverterFactory.create(
            gson.newBuilder().registerTypeAdapter(DateTime::class.java, DateTimeConverter()).create())
        addConverterFactory(dtWriter)
        return this
    }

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
        // lastValue takes pendingValue rather than the emitted argument, so later change checks
        // compare against what updateIfChanged staged.
        lastValue = pendingValue
        valueFlow.emit(value)
    }
}
