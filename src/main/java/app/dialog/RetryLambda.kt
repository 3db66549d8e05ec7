/*
 * Logs config.element, runs block and returns what FlowAwaiter.await yields after suspending on
 * the resulting flow.
 */
package app.dialog

import kotlin.jvm.internal.Ref
import app.flow.ResultFlow
import app.support.FlowAwaiter

class RetryLambda(
    private val config: Ref.ObjectRef<Any?>,
    private val block: suspend () -> ResultFlow
) {
    suspend operator fun invoke(): Any? {
        AdLogger.log("CJAdSdk.Fix", "executeWithRetry ${config.element}")
        val flow = block()
        return FlowAwaiter.await(flow)
    }
}
