package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.main.VideoBackupFragment
import app.core.ToastUtils
import app.view.ViewUtils
import app.dialog3.DialogHelper
import app.dialog3.FileDialogCoroutine
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import app.router.AppRouter
import app.event.SelectModeEvent
import kotlinx.coroutines.launch

/**
 * Click dispatcher for the video backup screen, where type selects the action.
 */
class ClickHandler2(private val fragment: VideoBackupFragment, private val type: Int)  : (Any) -> Unit {

    private fun onClick(view: Any) {
        when (type) {
            0 -> fragment.mDataBinding.backupButton.performClick()
            1 -> {
                // Type 1 expects the clicked argument to be a no-arg function. Any other value
                // throws ClassCastException.
                val action = view as () -> Unit
                action.invoke()
                VipDialogManager.showPrivacyPermissionDialog(
                    fragment.requireActivity(),
                    VideoBackupAction(fragment, 2)
                )
            }

            2 -> {
                val info = UserInfoHolder.userInfo
                // Tourist logins are sent to login. Others see the VIP dialog, whose extra action
                // re-enters this handler as type 1.
                if (info != null && info.isTouristLogin) {
                    AppRouter.openLoginWithDefaults(fragment.requireActivity())
                } else {
                    val handler = ClickHandler2(fragment, 1)
                    VipDialogManager.showNeedVipDialog(
                        fragment.requireActivity(),
                        VideoBackupAction(fragment, 0),
                        handler
                    )
                }
            }

            3 -> fragment.mAdapter.updateSelection(true, true)
            4 -> {
                fragment.mAdapter.updateSelection(false, false)
                ViewUtils.gone(fragment.mDataBinding.mustBottomAny)
                org.greenrobot.eventbus.EventBus.getDefault().post(SelectModeEvent(false))
            }

            5 -> {
                val selectedMode = fragment.mAdapter.selectedFiles
                // One coroutine is launched per selected file. They are not awaited, so the toast
                // and reload below run before they finish.
                for (file in selectedMode) {
                    val activity = fragment.requireActivity()
                    activity.lifecycleScope.launch {
                        app.dialog3.FileDialogCoroutine(activity)
                    }
                }
                ToastUtils.showToast(fragment, "导出成功")
                fragment.loadBackupList()
            }

            else -> {
                // With nothing selected, no confirmation dialog is shown.
                if (fragment.mAdapter.selectedFiles.isEmpty()) return
                // Confirming runs VideoBackupAction type 3, which deletes the selected files.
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
