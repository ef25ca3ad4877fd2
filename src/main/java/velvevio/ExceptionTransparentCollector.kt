package velvevio

import refs.ExceptionHandler

// Records a failure of the downstream collector before rethrowing it.
class ExceptionTransparentCollector(val downstream: FlowCollector,
    val handler: ExceptionHandler
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // Stores the failure in the handler first, then rethrows the same exception to the
            // caller.
            throw e.also {
                handler.exception = it
            }
        }
    }
}
