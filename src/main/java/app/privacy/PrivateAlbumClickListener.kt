/*
 * Click handler for the private album screen, with the branch fixed by actionType: back, toggle
 * select mode, add files, export the selection, delete the selection after confirmation, or by
 * default click llImportNow. Select mode lives on the activity as isSelectMode and is kept in step
 * with the adapter's setSelectMode and with enterSelectMode or exitSelectMode.
 */
package app.privacy

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import app.dialog3.DialogHelper
import app.dialog3.runFileDialog
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import app.router.AppRouter
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import kotlinx.coroutines.launch

class PrivateAlbumClickListener(
    val activity: PrivateAlbumActivity,
    val actionType: Int
): (View) -> Unit
{

    override fun invoke(view: View){
        when (actionType){
            0-> {
            // When select mode is on, back only leaves it; only a later press finishes the
            // activity.
            if (activity.isSelectMode) {
            activity.isSelectMode = false
            activity.adapter?.setSelectMode(false,false)
                activity.exitSelectMode()
            } else {
                activity.finish()
            }

            }
            1-> {
            activity.isSelectMode = !activity.isSelectMode
            activity.adapter?.setSelectMode(activity.isSelectMode,false)
            if (activity.isSelectMode) {
                activity.enterSelectMode()
            } else {
                activity.exitSelectMode()
            }
            }
            2-> {
            val userInfo = UserInfoHolder.userInfo
                // Tourist logins go to the login route instead, and a null userInfo goes to the
                // permission dialog like any other user.
                if (userInfo!=null&&userInfo.isTouristLogin()) {
                AppRouter.`openLogin$default`(activity,false,6)
            } else {
                VipDialogManager.showPrivacyPermissionDialog(activity){
                activity.showAddFileDialog()
                }
            }
            }
            3-> {
            val files = activity.adapter?.getSelectedFiles()
            if (!files.isNullOrEmpty()) {
            // The toast and refresh run once every export has finished.
            val exported = files.toList()
            activity.lifecycleScope.launch {
                exported.forEach { file -> runFileDialog(file, activity) }
                ToastUtils.showToast(activity, "导出成功")
                activity.refreshList()
            }
            if (activity.isSelectMode) {
                activity.isSelectMode = false
            activity.adapter?.setSelectMode(false,false)
                activity.exitSelectMode()
            }
            } else {
            ToastUtils.showToast(activity, "请至少选择一个文件")
            }
            }
            4-> {
            val files = activity.adapter?.getSelectedFiles()
            if (!files.isNullOrEmpty()) {
            // Deletion waits for the confirm dialog, and the two-argument constructor of
            // PrivateAlbumAction selects its delete branch.
            DialogHelper.showSimpleConfirmDialog(activity,PrivateAlbumAction(files,activity))
            } else {
            ToastUtils.showToast(activity, "请至少选择一个文件")
            }
            }
            else->activity.mDataBinding.llImportNow.performClick()
        }
    }
}
