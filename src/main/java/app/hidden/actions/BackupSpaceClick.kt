/*
 * Click handler for the backup space screen whose constructor mode picks one action: switching
 * tabs, asking for privacy permission, entering or leaving selection mode, or exporting or
 * deleting the selected files. Entering and leaving selection mode both go through the fragment's
 * adapter, and leaving also hides the bottom bar and posts a SelectionModeEvent so that
 * subscribers learn of the change.
 */
package app.hidden.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import app.dialog3.DialogHelper
import app.dialog3.runFileDialog
import app.dialog3.VipDialogManager
import app.view.hide
import com.ralterix.hidden.ui.main.BackupSpaceFragment
import events.SelectionModeEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BackupSpaceClick(
    private val fragment: BackupSpaceFragment,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(root: View) {
        when (mode) {
            0 -> return fragment.selectTab(fragment.imageTab)
            // Mode 1 hands a BackupSpaceAction with mode 1 to the privacy permission dialog, which
            // runs it from there.
            1 -> return VipDialogManager.showPrivacyPermissionDialog(
                fragment.requireActivity(),
                BackupSpaceAction(fragment, 1)
            )

            // Mode 2 turns selection mode on and redraws every item.
            2 -> return fragment.adapter.notifyRefreshSelection(isSelectMode = true, isRefreshAll = true)
            // Mode 3 leaves selection mode: it refreshes the adapter without redrawing all items,
            // hides the bottom bar and broadcasts false.
            3 -> {
                fragment.adapter.notifyRefreshSelection(isSelectMode = false, isRefreshAll = false)
                fragment.binding.mustBottomAny.hide()
                EventBus.getDefault().post(SelectionModeEvent(false))
                return
            }

            4 -> {
                // The selected files are exported in turn in the activity's lifecycle scope; the
                // toast and refresh run once every export has finished.
                val files = fragment.adapter.getSelectedFiles().toList()
                val activity = fragment.requireActivity()
                activity.lifecycleScope.launch(
                    block = {
                        files.forEach { file -> runFileDialog(file, activity) }
                        ToastUtils.showToast(fragment, "导出成功")
                        fragment.refreshStorage()
                    }
                )
                return
            }

            5 -> {
                // Mode 5 opens the delete confirmation only when something is selected, so with an
                // empty selection the click does nothing.
                if (fragment.adapter.getSelectedFiles().isNotEmpty()) {
                    DialogHelper.showDeleteConfirmDialog(
                        fragment.requireActivity(),
                        "",
                        BackupSpaceAction(fragment, 2)
                    )
                }
                return
            }

            6 -> return fragment.selectTab(0)

            else -> return fragment.selectTab(BackupSpaceFragment.allTab)
        }
    }
}
