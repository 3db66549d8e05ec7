/*
 * Each emitted value goes to a new InitResultHandler, called as a suspend function before emit
 * returns.
 */
package app.ads2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each init state to InitResultHandler.
 */
class SdkStateCollector(continuation: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (InitResultHandler(2, null) as suspend (Any?) -> Unit)(value)
    }
}
