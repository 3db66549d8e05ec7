/*
 * Click handler for the private audio screen, with the branch fixed by actionType: back, toggle
 * select mode, add files, delete the selection after confirmation, or by default click
 * llImportNow. Entering select mode sets the button label and swaps llImportNow for llBottomEdit
 * directly, rather than calling enterSelectMode.
 */
package app.privacy

import android.view.View
import app.core.ToastUtils
import app.dialog.ActionLambda
import app.dialog3.DialogHelper
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import app.router.AppRouter
import app.view.ViewUtils
import com.ralterix.hidden.ui.privacy.PrivateAudioActivity

class PrivateAudioClickListener(val activity: PrivateAudioActivity,val actionType: Int):(View) ->Unit
{
    override fun invoke(view:View){
        when (actionType){
            0->{
            // When select mode is on, back only leaves it; otherwise the activity finishes.
            if (activity.isSelectMode) {
            activity.isSelectMode = false
            activity.adapter?.setSelectMode(false,false)
            activity.exitSelectMode()
            } else {
                activity.finish()
            }
            }
            1->{
            activity.isSelectMode = !activity.isSelectMode
            activity.adapter?.setSelectMode(activity.isSelectMode,false)
                if (activity.isSelectMode) {
                    activity.mDataBinding.apply {
                    tvSelect.text = "取消选择" 
                            ViewUtils.hide(llImportNow)
                    ViewUtils.show(llBottomEdit)
                    }
                    } else {
                        activity.exitSelectMode()
                    }
            }
                2->{
                val userInfo = UserInfoHolder.userInfo
                // Tourist logins are routed to login; everyone else, including a null userInfo,
                // must pass the privacy permission dialog first.
                if (userInfo!=null&& userInfo.isTouristLogin()) {
                AppRouter.`openLogin$default`(activity,false,6)
                } else {
                VipDialogManager.showPrivacyPermissionDialog(activity){
                activity.showAddFileDialog()
                }
                }
                }
                    3->{
                    val files = activity.adapter?.getSelectedFiles()
                    if (!files.isNullOrEmpty()) {
                    // Confirming builds an ActionLambda with code 13 over the selected files and
                    // invokes it at once.
                    DialogHelper.showSimpleConfirmDialog(activity) { ActionLambda(13,files,activity)() }
                    } else {
                    ToastUtils.showToast(activity, "请至少选择一个文件")
                    }
                    }
                    else->activity.mDataBinding.llImportNow.performClick()
            }
    }
}
