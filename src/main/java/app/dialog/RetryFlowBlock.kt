package app.dialog

import app.device.ErrorResult
import app.device.LoadResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Flow body that runs [task] until it succeeds, at most config.maxRetries times: each attempt may
 * take up to config's delay, attempts are config's interval apart. Emits the first non-error
 * result, or config.failure when every attempt failed. The durations are kept in kotlin.time's
 * encoding (nanoseconds shifted left one bit).
 */
class RetryFlowBlock(
    private val config: RetryConfig,
    private val task: suspend () -> LoadResult,
    continuation: Any?
) : suspend (FlowCollector<LoadResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LoadResult>) {
        val timeoutMs = (config.delayNanos shr 1) / 1_000_000L
        val intervalMs = (config.intervalNanos shr 1) / 1_000_000L
        for (attempt in 1..config.maxRetries) {
            val result = withTimeoutOrNull(timeoutMs) { task() }
            if (result != null && result !is ErrorResult) {
                collector.emit(result)
                return
            }
            AdLogger.log("CJAdSdk.Fix", "attempt $attempt failed: $result")
            if (attempt < config.maxRetries) {
                delay(intervalMs)
            }
        }
        collector.emit(config.failure)
    }
}
