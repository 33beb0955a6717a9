package app.startup

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Mode 0 reads a nullable Boolean; any other mode passes the value on.
        when (mode) {
            0 -> {
                // A missing flag counts as a first start
                downstream.emit((value as Boolean?) ?: true)
            }
            // DataStore's data flow already gives the stored values, not its internal states.
            else -> downstream.emit(value)
        }
    }
}
