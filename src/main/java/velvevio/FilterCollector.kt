package velvevio

import refs.FilterState

// Skips values while the predicate holds, then passes every value through.
class FilterCollector(
    val state: FilterState,
    val collector: FlowCollector,
    val predicate: suspend (value: Any?) -> Boolean,
) : FlowCollector {
    override suspend fun emit(value: Any?) = when {
        // Once one value fails the predicate, later values skip the predicate.
        state.passThrough -> collector.emit(value)
        else                      -> when (predicate(value)) {
            true -> Unit
            false -> {
                // This is set before emitting, so it stays set even if emit throws.
                state.passThrough = true
                collector.emit(value)
            }
        }
    }
}
