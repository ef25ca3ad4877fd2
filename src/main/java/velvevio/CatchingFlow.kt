package velvevio

import flowsupport.FlowErrors

// Collects the upstream flow and hands an exception it raised to the action.
class CatchingFlow(val upstream: Flow, val action: suspend FlowCollector.(cause: Throwable) -> Unit) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        val cause = FlowErrors.collectCatching(upstream, collector)
        // The action runs only when collection returned a cause, and it can emit through the same
        // collector.
        if (cause != null) {
            collector.action(cause)
        }
    }
}
