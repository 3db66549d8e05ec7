package app.dialog3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends the caller until block has finished on the IO dispatcher.
 */
suspend fun BackgroundTaskCoroutine(block: () -> Unit) {
    withContext(context = Dispatchers.IO) { block() }
}
