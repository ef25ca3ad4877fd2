/*
 * Drops values while the predicate holds; the first failing value sets the shared flag, and from
 * then on every value passes without calling the predicate.
 */
package velvevio

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Skips values while the predicate holds, then passes every value through.
class FilterCollector(
    val state: Ref.BooleanRef,
    val collector: FlowCollector<Any?>,
    val predicate: suspend (value: Any?) -> Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when {
        state.element -> collector.emit(value)
        else                      -> when (predicate(value)) {
            true -> Unit
            // Example: predicate value < 3 on 1, 2, 5, 1 emits 5 and 1.
            false -> {
                state.element = true
                collector.emit(value)
            }
        }
    }
}
