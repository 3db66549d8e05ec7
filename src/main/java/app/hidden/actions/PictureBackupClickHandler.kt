/*
 * Dispatches click and dialog callbacks for the picture backup screen by kind, and chains dialogs
 * through PictureBackupAction and new instances of this class. Kind 2 sends tourist logins to the
 * login screen and everyone else to the VIP dialog, whose reward callback returns here as kind 1.
 * Kinds 3 and 4 enter and leave selection mode, kind 5 exports the selected files, and the
 * remaining kinds ask before deleting them.
 */
package app.hidden.actions

import android.view.View
import app.core.ToastUtils
import app.dialog3.DialogHelper
import app.dialog3.runFileDialog
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import app.event.SelectModeEvent
import app.router.AppRouter
import app.view.ViewUtils
import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.main.PictureBackupFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PictureBackupClickHandler(private val fragment: PictureBackupFragment, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> onClick(it as View)
            1 -> {
                // Kind 1 receives a callback, runs it, then shows the privacy permission dialog. A
                // reward ad that ended without a reward hands over its code instead: nothing runs.
                val onGranted = it as? () -> Unit ?: return
                onGranted.invoke()
                VipDialogManager.showPrivacyPermissionDialog(fragment.requireActivity(), PictureBackupAction(fragment, 2))
            }
            2 -> {
                // A null userInfo does not count as a tourist, so it leads to the VIP dialog.
                if (UserInfoHolder.userInfo?.isTouristLogin() == true) {
                    AppRouter.`openLogin$default`(fragment.requireActivity(), false, 6)
                } else {
                    VipDialogManager.showNeedVipDialog(
                        fragment.requireActivity(),
                        PictureBackupAction(fragment, 0),
                        PictureBackupClickHandler(fragment, 1)
                    )
                }
            }
            3 -> fragment.adapter.notifyRefreshSelection(isSelectMode = true, isRefreshAll = true)
            4 -> {
                fragment.adapter.notifyRefreshSelection(isSelectMode = false)
                // Hides the bottom bar and broadcasts the exit so that other listeners also leave
                // selection mode.
                ViewUtils.hide(fragment.binding.mustBottomAny)
                EventBus.getDefault().post(SelectModeEvent(false))
            }
            5 -> {
                val fileList = fragment.adapter.getSelectedFiles().toList()
                val activity = fragment.requireActivity()
                // The toast and reload run once every export has finished.
                activity.lifecycleScope.launch {
                    for (file in fileList) {
                        runFileDialog(file, activity)
                    }
                    ToastUtils.show(fragment, "导出成功")
                    fragment.loadPrivacyFiles()
                }
            }
            else -> {
                val fileList = fragment.adapter.getSelectedFiles()
                // An empty selection shows no dialog. Otherwise the confirm dialog gets
                // PictureBackupAction kind 3 as its callback.
                if (fileList.isNotEmpty()) {
                    DialogHelper.showDeleteConfirmDialog(fragment.requireActivity(), "", PictureBackupAction(fragment, 3))
                }
            }
        }
    }
    private fun onClick(v: View) {
        when (kind) {
            // Kind 0 forwards the click to the import view so that both use the same handler, and
            // the View argument is ignored.
            0 -> fragment.binding.mustImportAny.performClick()
        }
    }
}
