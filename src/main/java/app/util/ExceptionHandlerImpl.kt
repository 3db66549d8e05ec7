/*
 * Sends every exception to the coroutine exception handling of its context, then always reports it
 * as handled by returning true.
 */
package app.util

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
open class ExceptionHandlerImpl(context: CoroutineContext, enableDebugLogging: Boolean) :
    BaseExceptionHandler(context, enableDebugLogging) {
    final override fun handleException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
