/*
 * Suspends while the installed-apps loader runs on the IO dispatcher, handing it the activity, the
 * dialog and the IO coroutine scope.
 */
package app.ui.actions

import com.ralterix.hidden.ui.AddApplicationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.widget.FullScreenDialog

suspend fun addApplicationLoader(activity: AddApplicationActivity, dialog: FullScreenDialog) {
    withContext(Dispatchers.IO) {
        InstalledAppsLoader(activity, dialog)(this)
    }
}
