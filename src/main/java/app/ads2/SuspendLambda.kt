package app.ads2

import kotlinx.coroutines.CoroutineScope

/**
 * Base of the suspend blocks started with CoroutineUtils.launch: a `suspend CoroutineScope.() -> Unit`
 * written as a class. [arity] is the JVM arity of the block (scope + continuation).
 */
abstract class SuspendLambda(val arity: Int) : suspend (CoroutineScope) -> Unit {
    abstract override suspend fun invoke(scope: CoroutineScope)
}
