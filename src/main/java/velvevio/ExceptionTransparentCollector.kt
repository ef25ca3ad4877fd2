package velvevio

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Records a failure of the downstream collector before rethrowing it.
class ExceptionTransparentCollector(val downstream: FlowCollector<Any?>,
    val handler: Ref.ObjectRef<Throwable?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // Stores the failure in the handler first, then rethrows the same exception to the
            // caller.
            throw e.also {
                handler.element = it
            }
        }
    }
}
