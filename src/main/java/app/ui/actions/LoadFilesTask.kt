/*
 * Runs scanFiles on Dispatchers.IO and passes the time range through to it unchanged.
 */
package app.ui.actions

import com.ralterix.hidden.ui.PrivacyActivity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun loadFiles(activity: PrivacyActivity, startTime: Long, endTime: Long) {
    withContext(Dispatchers.IO) {
        scanFiles(activity, startTime, endTime)
    }
}
