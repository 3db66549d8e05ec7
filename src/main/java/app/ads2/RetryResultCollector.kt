/*
 * Each emitted LoadResult goes to a new BlackIdUpdateTask, called as a suspend function, and emit
 * returns only when it has finished.
 */
package app.ads2

import app.device.LoadResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the blacklist result in AdConfigCache (BlackIdUpdateTask).
 */
class RetryResultCollector(continuation: Any?) : FlowCollector<LoadResult> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: LoadResult) {
        (BlackIdUpdateTask(2, null) as suspend (LoadResult) -> Unit)(value)
    }
}
