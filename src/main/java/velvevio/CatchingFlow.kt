package velvevio

import flowsupport.FlowErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow and hands an exception it raised to the action.
class CatchingFlow(val upstream: Flow<Any?>, val action: suspend FlowCollector<Any?>.(cause: Throwable) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val cause = FlowErrors.collectCatching(upstream, collector)
        // The action runs only when collection returned a cause, and it can emit through the same
        // collector.
        if (cause != null) {
            collector.action(cause)
        }
    }
}
