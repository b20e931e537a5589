package nl.zalrerix.dashboard.networking

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * StateFlow view over `source.map(transform)` that forwards a mapped state
 * only when it is not the same instance as the last one forwarded.
 */
internal class DistinctMappedFlow<T>(
    private val source: StateFlow<T>,
    private val transform: (T) -> ReverbClient.ConnectionState,
) : StateFlow<ReverbClient.ConnectionState> {
    override val value: ReverbClient.ConnectionState get() = transform(source.value)

    override val replayCache: List<ReverbClient.ConnectionState> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<ReverbClient.ConnectionState>): Nothing {
        // Null start makes the first mapped state always emit.
        var last: ReverbClient.ConnectionState? = null
        source.collect { item ->
            val state = transform(item)
            // Compares by identity, not equals. An equal but newly built state is still forwarded,
            // and repeated items that map to the same instance are dropped.
            if (state !== last) {
                last = state
                collector.emit(state)
            }
        }
    }
}
