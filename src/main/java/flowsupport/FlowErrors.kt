package flowsupport

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import velvevio.ExceptionTransparentCollector

// Collects a flow and tells a failure of the upstream apart from one of the downstream collector.
object FlowErrors {
    // Returns what the upstream threw (null when it completed); a failure of the collector is
    // rethrown.
    suspend fun collectCatching(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        val fromDownstream = Ref.ObjectRef<Throwable?>()
        try {
            upstream.collect(ExceptionTransparentCollector(collector, fromDownstream))
        } catch (e: Throwable) {
            if (fromDownstream.element != null) throw e
            return e
        }
        return null
    }
}
