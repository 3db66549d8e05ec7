@file:JvmName("Requests")

package app.device

import com.pelsavel.android.me.network.ApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

typealias RequestSuccess<T> = SuccessResult
typealias RequestFailure = ErrorResult
typealias LoadSuccess<T> = SuccessResult
typealias LoadFailure = ErrorResult

/**
 * Runs [request] on [dispatcher]. A successful response first goes through [onSuccess], then its
 * data is returned as SuccessResult; a failed one gives ErrorResult with the server's code and
 * msg; a throw is mapped by NetworkUtils.toErrorResult. Nothing is thrown to the caller.
 */
suspend fun executeRequest(
    request: suspend () -> ApiResponse<*>,
    onSuccess: suspend (ApiResponse<*>) -> Unit = {},
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): LoadResult = withContext(dispatcher) {
    try {
        val response = request()
        if (response.isSuccessful) {
            onSuccess(response)
            SuccessResult(response.data)
        } else {
            ErrorResult(BusinessException(response.code, response.msg))
        }
    } catch (e: Exception) {
        NetworkUtils.toErrorResult(e)
    }
}

/**
 * One-shot flow of [executeRequest], run on the IO dispatcher; collection stays on the caller's
 * context.
 */
fun requestFlow(
    request: suspend () -> ApiResponse<*>,
    onSuccess: suspend (ApiResponse<*>) -> Unit
): Flow<LoadResult> = flow { emit(executeRequest(request, onSuccess)) }
    .flowOn(Dispatchers.IO)
    .catch { emit(NetworkUtils.toErrorResult(it)) }
