/*
 * Moves to the IO dispatcher and runs HhideDeleteRecord there for one item and the fragment,
 * suspending the caller until that block returns.
 */
package app.hidden.actions

import app.core.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import app.model.AppItem
import com.ralterix.hidden.ui.main.HhideMainFragment

class ItemUpdateCoroutine(
    private val item: AppItem,
    private val fragment: HhideMainFragment
) {
    suspend operator fun invoke() {
        CoroutineUtils.withContext(Dispatchers.IO) {
            HhideDeleteRecord(item, fragment, null).invokeSuspend(Unit)
        }
    }
}
