/*
 * A deferred callback that hands the list to MediaPickResult's backup-space import, passing true
 * only when permission is 0.
 */
package app.ui.actions

import app.callback.MediaPickResult
import com.ralterix.hidden.ui.BackupSpaceActivity

class BackupSpaceSelectAction(
    private val activity: BackupSpaceActivity,
    private val list: ArrayList<Any>,
    private val permission: Int
) : () -> Unit {
    override fun invoke() {
        MediaPickResult.importFromBackupSpaceActivity(activity, list, permission == 0)
    }
}
