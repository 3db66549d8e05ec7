/*
 * Moves one AppItem's CsctDeleteRecord work onto Dispatchers.IO and suspends the caller until
 * invokeSuspend returns, then resumes on the caller's dispatcher.
 */
package app.hidden.actions

import app.model.AppItem
import com.ralterix.hidden.ui.main.CsctMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CsctMainLoadCoroutine(
    private val item: AppItem,
    private val fragment: CsctMainFragment
) : suspend (CoroutineScope) -> Unit {
    // 在 IO 线程中执行后台任务
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { CsctDeleteRecord(item, fragment, null).invokeSuspend(Unit) }
    }
}
