package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object ActivityThreadHelper {
    /**
     * Collects [flow] into [collector]; returns when the flow completes.
     */
    suspend fun <T> collectFlow(flow: Flow<T>, collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
