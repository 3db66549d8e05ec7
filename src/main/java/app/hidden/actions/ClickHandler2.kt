/*
 * Turns a click callback into one of seven video-backup screen actions, picked by the type set at
 * construction. Types 2 and 1 chain: a user who is not a tourist gets the VIP dialog with a type 1
 * handler. When that handler receives a function, it runs it and then opens the privacy permission
 * dialog with a type 2 VideoBackupAction. The remaining types trigger import, toggle selection
 * mode, or export or delete the adapter's selected files.
 */
package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.main.VideoBackupFragment
import app.core.ToastUtils
import app.view.ViewUtils
import app.dialog3.DialogHelper
import app.dialog3.runFileDialog
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import app.router.AppRouter
import app.event.SelectModeEvent
import kotlinx.coroutines.launch

class ClickHandler2(private val fragment: VideoBackupFragment, private val type: Int)  : (Any) -> Unit {

    private fun onClick(view: Any) {
        when (type) {
            // Type 0 reuses the import button's own click handling instead of repeating it here.
            0 -> fragment.binding.mustImportAny.performClick()
            1 -> {
                // Type 1 expects a no-arg function. A reward ad that ended without a reward hands
                // over its code instead: nothing runs.
                val action = view as? () -> Unit ?: return
                action.invoke()
                VipDialogManager.showPrivacyPermissionDialog(
                    fragment.requireActivity(),
                    VideoBackupAction(fragment, 2)
                )
            }

            2 -> {
                val info = UserInfoHolder.userInfo
                if (info != null && info.isTouristLogin) {
                    // A tourist login goes to the login screen instead of the VIP dialog.
                    AppRouter.`openLogin$default`(fragment.requireActivity(), false, 6)
                } else {
                    val handler = ClickHandler2(fragment, 1)
                    VipDialogManager.showNeedVipDialog(
                        fragment.requireActivity(),
                        VideoBackupAction(fragment, 0),
                        handler
                    )
                }
            }

            // Type 3 enters selection mode and refreshes every item so each row shows its
            // selection state.
            3 -> fragment.adapter.notifyRefreshSelection(isSelectMode = true, isRefreshAll = true)
            4 -> {
                // Type 4 leaves selection mode, hides the bottom bar and posts
                // SelectModeEvent(false) so subscribers can leave selection mode too.
                fragment.adapter.notifyRefreshSelection(isSelectMode = false, isRefreshAll = false)
                ViewUtils.gone(fragment.binding.mustBottomAny)
                org.greenrobot.eventbus.EventBus.getDefault().post(SelectModeEvent(false))
            }

            5 -> {
                // toList makes a new list, so the loop walks a snapshot even if the adapter's
                // selection changes while the coroutine runs.
                val selectedMode = fragment.adapter.getSelectedFiles().toList()
                val activity = fragment.requireActivity()
                // The toast and reload run once every export has finished.
                activity.lifecycleScope.launch {
                    for (file in selectedMode) {
                        runFileDialog(file, activity)
                    }
                    ToastUtils.showToast(fragment, "导出成功")
                    fragment.loadBackupList()
                }
            }

            else -> {
                // With nothing selected, no dialog opens. Otherwise the dialog gets a type 3
                // VideoBackupAction, whose else branch deletes each selected file and reloads the
                // list.
                if (fragment.adapter.getSelectedFiles().isEmpty()) return
                val mode = VideoBackupAction(fragment, 3)
                DialogHelper.showDeleteConfirmDialog(
                    fragment.requireActivity(),
                    "",
                    mode
                )
            }
        }
    }

    override fun invoke(view: Any) = onClick(view)
}
