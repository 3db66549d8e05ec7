package app.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    /** Dispatcher for work kept off the main thread. */
    val background: CoroutineDispatcher = Dispatchers.IO
}
