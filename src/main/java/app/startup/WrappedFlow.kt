/*
 * Implements a Flow whose behaviour is picked by an integer kind. Kind 0 maps a source flow
 * through MappingCollector, kind 1 combines flows, kind 2 emits array elements, kind 3 emits one
 * value, and any other kind runs a collector block. The source's runtime type must match the kind,
 * or the cast fails.
 */
package app.startup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class WrappedFlow(
    val kind: Int,
    val source: Any
) : Flow<Any?> {

    /**
     * Any kind outside 0 to 3 runs the block, so this constructor uses 4.
     */
    constructor(block: suspend (FlowCollector<* >) -> Unit) : this(4, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val src = source as Flow<*>
                src.collect(MappingCollector(collector, 0))
            }
            1 -> {
                // Combines all flows of the array
                val flows = source as Array<Flow<Any?>>
                collector.emitAll(combine(*flows) { it })
            }
            2 -> {
                val array = source as Array<Any?>
                // Elements are emitted in array order, nulls included.
                for (element in array) {
                    collector.emit(element)
                }
            }
            3 -> {
                collector.emit(source)
            }
            else -> {
                val block = source as suspend (FlowCollector<Any?>) -> Unit
                collector.emitAll(flow { block(this) })
            }
        }
    }
}
