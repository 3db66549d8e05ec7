/*
 * Calls insertItem for an AppEntity and a MainFragment on the IO dispatcher, suspending the caller
 * until it returns.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.MainFragment
import entity.AppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object MainItemTask {
    suspend fun run(item: AppEntity, fragment: MainFragment) {
        withContext(Dispatchers.IO) {
            insertItem(item, fragment)
        }
    }
}
