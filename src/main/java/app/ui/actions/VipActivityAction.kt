/*
 * Runs VipActivityLoadAction on the IO dispatcher and suspends the caller until it finishes.
 */
package app.ui.actions

import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VipActivityAction(activity: VipActivity) {
    withContext(Dispatchers.IO) {
        VipActivityLoadAction(activity)
    }
}
