/*
 * Routes taps on the video screen by an action code fixed at construction: 1 sends tourists to
 * login and everyone else to a VIP prompt, 2 and 3 enter and leave select mode, 4 exports the
 * selected files, and any other code asks before deleting them. Code 0 is the VIP prompt's
 * callback, which leads through the privacy dialog to the video picker in CTVideoTasks.
 */
package app.hidden.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import app.dialog3.DialogHelper
import app.dialog3.runFileDialog
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import app.event.SelectModeEvent
import app.router.AppRouter
import app.view.ViewUtils
import com.ralterix.hidden.ui.main.CTVideoFragment
import app.core.CoroutineUtils

class CTVideoClickListener(
    private val fragment: CTVideoFragment,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * Only action 0 accepts a non-View argument; for every other action the argument must be a
     * View or the cast throws.
     */
    override fun invoke(view: Any?) {
        if (action == 0) {
            // For action 0 anything other than a () -> Unit is the code of a reward ad that ended
            // without a reward: nothing runs. The callback runs before the privacy dialog is shown.
            val callback = view as? () -> Unit ?: return
            callback()
            // The privacy dialog receives CTVideoTasks with action 2, the step that opens the
            // video picker.
            VipDialogManager.showPrivacyPermissionDialog(
                fragment.requireActivity(),
                CTVideoTasks(fragment, 2)
            )
        } else {
            onClick(view as View)
        }
    }

    fun onClick(view: View) {
        when (action) {
            1 -> {
                if (UserInfoHolder.userInfo?.isTouristLogin() == true) {
                    AppRouter.`openLogin$default`(
                        fragment.requireActivity(),
                        false,
                        6
                    )
                } else {
                    // The dialog gets task 0, which itself shows the privacy dialog, and listener
                    // 0 above; both routes end in the same picker task.
                    VipDialogManager.showNeedVipDialog(
                        fragment.requireActivity(),
                        CTVideoTasks(fragment, 0),
                        CTVideoClickListener(fragment, 0)
                    )
                }
            }
            2 -> {
                fragment.adapter.notifyRefreshSelection(isSelectMode = true, isRefreshAll = true)
            }
            3 -> {
                fragment.adapter.notifyRefreshSelection(isSelectMode = false, isRefreshAll = false)
                ViewUtils.gone(fragment.binding.mustBottomAny)
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    SelectModeEvent(false)
                )
            }
            4 -> {
                // The success toast and the reload run once every export has finished, and also
                // when nothing is selected.
                val files = fragment.adapter.getSelectedFiles().toList()
                val activity = fragment.requireActivity()
                CoroutineUtils.launch(activity.lifecycleScope) {
                    for (file in files) runFileDialog(file, activity)
                    ToastUtils.showToast(fragment, "导出成功")
                    fragment.reloadVideos()
                }
            }
            else -> {
                // With nothing selected this branch does nothing; otherwise deletion waits on the
                // confirm dialog, which is given CTVideoTasks action 3.
                if (fragment.adapter.getSelectedFiles().isNotEmpty()) {
                    val activity = fragment.requireActivity()
                    DialogHelper.showDeleteConfirmDialog(
                        activity,
                        "",
                        CTVideoTasks(fragment, 3)
                    )
                }
            }
        }
    }
}
