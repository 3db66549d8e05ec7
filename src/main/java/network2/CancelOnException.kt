/*
 * Serves as a coroutine cancellation handler that cancels the wrapped call; the throwable it
 * receives is ignored.
 */
package network2

import kotlin.jvm.internal.Lambda

class CancelOnException(
    private val call: EmptyAction,
    private val kind: Int,
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // Every kind cancels the call.
        call.cancel()
    }
}
