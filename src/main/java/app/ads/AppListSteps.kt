/*
 * Each function builds one step object with a null completion and runs it through runStep, which
 * invokes it as a suspend lambda inside a fresh coroutineScope. The caller therefore suspends
 * until the step and any children it launches there finish, and a step's failure propagates to the
 * caller.
 */
package app.ads

import app.model.AppItem
import app.model.AppSection
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import entity.AppEntity
import kotlinx.coroutines.coroutineScope

// The main-thread steps of the add-application list, run in place from the suspend functions of
// this package.

@Suppress("UNCHECKED_CAST")
private suspend fun runStep(step: Function2<*, *, *>) = coroutineScope {
    (step as suspend (Any?) -> Any?)(this)
}

suspend fun removeAddedAppCoroutine(adapter: MainAddApplicationAdapter, item: AppItem) {
    runStep(RemoveAddedAppCoroutine(adapter, item, null))
}

suspend fun addSuccessCoroutine(item: AppEntity, adapter: AddApplicationAdapter, childAdapter: AddApplicationChildAdapter) {
    runStep(AddSuccessCoroutine(item, adapter, childAdapter, null))
}

/**
 * Same inputs as addSuccessCoroutine, but runs AddSuccessCoroutineJ instead.
 */
suspend fun addSuccessThenRefreshCoroutine(item: AppEntity, adapter: AddApplicationAdapter, childAdapter: AddApplicationChildAdapter) {
    runStep(AddSuccessCoroutineJ(item, adapter, childAdapter, null))
}

suspend fun reloadAppListCoroutine(adapter: AddApplicationAdapter, section: AppSection, list: ArrayList<AppItem>) {
    runStep(ReloadAppListCoroutine(adapter, section, list, null))
}
