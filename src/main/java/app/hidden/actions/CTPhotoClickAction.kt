package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.main.CTPhotoFragment
import kotlinx.coroutines.launch
import app.core.ToastUtils
import app.dialog3.VipDialogManager
import app.dialog3.DialogHelper
import app.dialog3.UserInfoHolder
import app.dialog3.runFileDialog
import app.router.AppRouter
import org.greenrobot.eventbus.EventBus
import app.event.SelectModeEvent
import app.view.hide

/**
 * actionType picks the branch: 0 runs a callback then the privacy dialog, 1 is the VIP gate, 2
 * selects all, 3 cancels selection, 4 exports, and any other value asks to delete.
 */
class CTPhotoClickAction(private val fragment: CTPhotoFragment, private val actionType: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (actionType) {
            // Here p1 is a () -> Unit, run before the privacy dialog (whose confirm leads to
            // CTPhotoAction type 2, the gallery picker), or the code of a reward ad that ended
            // without a reward: then nothing runs.
            0 -> {
                (p1 as? () -> Unit ?: return).invoke()
                VipDialogManager.showPrivacyPermissionDialog(
                    fragment.requireActivity(),
                    CTPhotoAction(fragment, 2)
                )
            }
            1 -> {
                // 检查是否是游客登录
                if (UserInfoHolder.userInfo?.isTouristLogin() == true) {
                    // 游客登录时跳转登录页面
                    AppRouter.`openLogin$default`(
                        fragment.requireActivity(),
                        false,
                        6
                    )
                } else {
                    // CTPhotoClickAction type 0 is passed here, so it is the path that receives a
                    // () -> Unit callback.
                    VipDialogManager.showNeedVipDialog(
                        fragment.requireActivity(),
                        CTPhotoAction(fragment, 0),
                        CTPhotoClickAction(fragment, 0)
                    )
                }
            }
            2 -> {
                // 全选
                fragment.privacyAdapter.notifyRefreshSelection(
                    isSelectMode = true,
                    isRefreshAll = true
                )
            }
            3 -> {
                // 取消全选
                fragment.privacyAdapter.notifyRefreshSelection(
                    isSelectMode = false,
                    isRefreshAll = false
                )
                // Only cancelling hides the bottom bar and posts SelectModeEvent(false) so
                // listeners leave select mode; select-all does neither.
                fragment.binding.mustBottomAny.hide()
                EventBus.getDefault().post(SelectModeEvent(false))
            }
            4 -> {
                // 导出逻辑
                val selectedFiles = fragment.privacyAdapter.getSelectedFiles()
                val activity = fragment.requireActivity()
                // The exports run one after another in the activity's lifecycleScope. The toast
                // and reload run only after every export has finished, and the exports are
                // cancelled with the activity.
                activity.lifecycleScope.launch(
                    block = {
                        selectedFiles.forEach { file ->
                            runFileDialog(
                                file,
                                activity
                            )
                        }
                        ToastUtils.showToast(fragment, "导出成功")
                        fragment.reloadPhotos()
                    }
                )
            }
            else -> {
                // 删除逻辑
                if (fragment.privacyAdapter.getSelectedFiles().isNotEmpty()) {
                    // Nothing happens when no file is selected. Confirming runs CTPhotoAction type
                    // 3, which falls into its delete branch.
                    DialogHelper.showDeleteConfirmDialog(
                        activity = fragment.requireActivity(),
                        "",
                        onDeleteConfirm = CTPhotoAction(fragment, 3)
                    )
                }
            }
        }
    }
}
