/*
 * Switches to the Main dispatcher and runs AddApplicationLoadTask as a suspend block on that
 * context's scope. The task is built from the given activity, app lists, section and loading
 * dialog.
 */
package app.ui.actions

import app.model.AppGroup
import app.model.AppSection
import ui.widget.FullScreenDialog
import com.ralterix.hidden.ui.AddApplicationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal class AddApplicationCoroutine(
    private val activity: AddApplicationActivity,
    private val xpApps: ArrayList<String>,
    private val dataSections: AppSection,
    private val runningApps: ArrayList<AppGroup>,
    private val loadingDialog: FullScreenDialog
) {
    /**
     * Suspends the caller until the task block has finished on the main thread, so code after this
     * call in the launching coroutine runs only afterwards.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            (AddApplicationLoadTask(
                activity, xpApps, dataSections, runningApps, loadingDialog, null
            ) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
