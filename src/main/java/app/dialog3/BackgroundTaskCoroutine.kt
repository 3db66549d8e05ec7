package app.dialog3

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the server time (loadVipDueTime), then runs then; MainActivity passes
 * VipSingletonAction.INSTANCE, which starts the clock from it.
 */
class BackgroundTaskCoroutine(private val then: () -> Any, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadVipDueTime { then() }.invoke(scope)
    }
}
