/*
 * Turns a service call into a suspending result. adapt wraps the call, takes the caller's
 * continuation from the argument array and starts a cancellable suspension that enqueues the call
 * and resumes through ContinuationCallback. If the coroutine is cancelled, CancelOnException
 * cancels the call. Exceptions thrown while starting go to ToastUtils.suspendAndThrow.
 */
package network2

import app.core.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call

class SuspendAdapter(
    requestSpec: RequestSpec,
    rawCall: Call.Factory,
    callAdapter: ResponseConverter,
    private val factory: CallWrapper,
) : CallMethod(requestSpec, rawCall, callAdapter) {
    override fun adapt(call: ServiceCall, args: Array<Any?>): Any? {
        // The wrap cast and the continuation lookup run before the try, so a failure there, such
        // as an empty args array, propagates directly instead of reaching suspendAndThrow.
        val h = factory.wrap(call) as EmptyAction
        // The caller's continuation is passed as the last argument.
        @Suppress("UNCHECKED_CAST")
        val continuation = args[args.size - 1] as Continuation<Any?>
        return try {
            val await: suspend () -> Any? = {
                suspendCancellableCoroutine<Any?> { cancellable ->
                    cancellable.invokeOnCancellation(CancelOnException(h, 0))
                    h.enqueue(ContinuationCallback(cancellable, 0))
                }
            }
            // Starts the block on the caller's continuation without dispatching; while the request
            // is in flight it returns COROUTINE_SUSPENDED, which tells the caller to wait for the
            // resume.
            await.startCoroutineUninterceptedOrReturn(continuation)
        } catch (e: Exception) {
            ToastUtils.suspendAndThrow(e, continuation)
        }
    }
}
