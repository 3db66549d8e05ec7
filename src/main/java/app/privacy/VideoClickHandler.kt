/*
 * Routes clicks on the private video screen by the trigger type fixed at construction: back,
 * select toggle, VIP or login, export, delete, and import for any other value. Unlike the document
 * screen, select mode changes go through the activity's enterSelectMode and exitSelectMode. Export
 * runs in the activity's lifecycleScope, while delete hands a VideoBatchAction to the dialog.
 */
package app.privacy

import android.view.View
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import app.core.ToastUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.dialog3.VipDialogManager
import app.dialog3.UserInfoHolder
import app.dialog3.DialogHelper
import app.dialog3.FileExportTask
import app.tasks.DispatchTask

class VideoClickHandler(
    private val activity: PrivateVideoActivity,
    private val triggerType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (triggerType) {
            0 -> {
                // Back first leaves select mode instead of closing the screen.
                if (activity.selectMode) {
                    activity.selectMode = false
                    activity.adapter?.updateSelection(false, false)
                    activity.exitSelectMode()
                } else {
                    activity.finish()
                }
            }

            1 -> {
                activity.selectMode = !activity.selectMode
                activity.adapter?.updateSelection(activity.selectMode, false)
                if (activity.selectMode) {
                    activity.enterSelectMode()
                } else {
                    activity.exitSelectMode()
                }
            }

            2 -> {
                // A null user info fails the == true test and gets the VIP dialog.
                if (UserInfoHolder.userInfo?.isTouristLogin == true) {
                    LoginActivity.start(activity)
                } else {
                    VipDialogManager.showVipDialog(activity, DispatchTask(activity, 21))
                }
            }

            3 -> {
                val video = activity.adapter?.getSelectedFiles()
                if (!video.isNullOrEmpty()) {
                    // The toast and refresh run once every export has finished.
                    val files = video.toList()
                    // launch does not wait for the exports, so select mode is exited while they
                    // may still be running; destroying the activity cancels them along with the
                    // toast.
                    activity.lifecycleScope.launch {
                        files.forEach { file -> FileExportTask(file, activity)() }
                        ToastUtils.show(activity, "导出成功")
                        activity.refreshList()
                    }
                    // 退出编辑模式
                    if (activity.selectMode) {
                        activity.selectMode = false
                        activity.adapter?.updateSelection(false, false)
                        activity.exitSelectMode()
                    }
                } else {
                    ToastUtils.show(
                        activity,
                        "请至少选择一个文件"
                    )
                }
            }

            4 -> {
                val video = activity.adapter?.getSelectedFiles()
                if (!video.isNullOrEmpty()) {
                    // The two-argument VideoBatchAction takes the delete branch and runs only from
                    // the dialog's callback.
                    DialogHelper.showDeleteDialog(activity, VideoBatchAction(video, activity))
                } else {
                    ToastUtils.show(
                        activity,
                        "请至少选择一个文件"
                    )
                }
            }

            else -> {
                activity.mDataBinding.llImportNow.performClick()
            }
        }
    }
}
