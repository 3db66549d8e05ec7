/*
 * Waits 150 ms without blocking, then switches to the main dispatcher so removeAddedAppCoroutine
 * updates the adapter on the UI thread.
 */
package app.ads

import app.model.AppItem
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedRecordLoader(adapter: MainAddApplicationAdapter, item: AppItem) {
    delay(150L)
    withContext(Dispatchers.Main) {
        removeAddedAppCoroutine(adapter, item)
    }
}
