package app.startup

import W0.Q_2
import W0.T_2
import W0.a0
import W0.c0_2
import W0.d_2
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Mode 0 reads a nullable Boolean; any other mode expects an a0 and branches on its
        // subtype.
        when (mode) {
            0 -> {
                // A missing flag counts as a first start
                downstream.emit((value as Boolean?) ?: true)
            }
            else -> {
                // A value that is not an a0 fails this cast with ClassCastException.
                val pref = value as a0<*>
                when (pref) {
                    is T_2 -> throw pref.b
                    is d_2 -> downstream.emit(pref.b)
                    is Q_2, is c0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
        }
    }
}
