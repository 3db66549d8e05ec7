/*
 * Runs SelectedItemsBlock on the given AppItem list on Dispatchers.IO and suspends until it
 * returns. ItemActionCallback starts it with a one-item list.
 */
package app.dralalix.handlers

import app.model.AppItem
import com.ralterix.hidden.ui.dralalix.MyAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SelectedItemsTask(
    private val items: List<AppItem>,
    private val fragment: MyAppFragment,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            SelectedItemsBlock(items, fragment).invoke()
        }
    }
}
