/*
 * Runs action on the IO dispatcher, then calls onSuccess with its value or onFailure with its
 * error back on the caller's own context.
 */
package app.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 在 IO 线程执行 action，成功时回调 onSuccess，失败时回调 onFailure
suspend inline fun <T> safeLaunch(
    crossinline action: suspend () -> T,
    crossinline onSuccess: suspend (T) -> Unit,
    crossinline onFailure: suspend (Throwable) -> Unit
) {
    val result = try {
        Result.success(withContext(Dispatchers.IO) {
            action()
        })
    } catch (e: Throwable) {
        // Rethrown so that cancellation still stops the coroutine instead of reaching onFailure.
        if (e is CancellationException) throw e
        Result.failure<T>(e)
    }
    result.onSuccess { onSuccess(it) }
    result.onFailure { onFailure(it) }
}
