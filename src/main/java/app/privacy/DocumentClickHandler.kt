/*
 * Routes clicks on the private document screen by the trigger type fixed at construction: back,
 * select toggle, VIP or login, delete, and import for any other value. Select mode lives on the
 * activity and is mirrored into the adapter's selection.
 */
package app.privacy

import android.view.View
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity
import app.core.ToastUtils
import app.view.hide
import app.view.show
import app.dialog3.VipDialogManager
import app.dialog3.UserInfoHolder
import app.dialog3.DialogHelper
import app.dialog.ActionLambda
import app.tasks.DispatchTask

class DocumentClickHandler(
    private val activity: PrivateDocumentActivity,
    private val triggerType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (triggerType) {
            0 -> {
                // Back first leaves select mode instead of closing the screen.
                if (activity.selectMode) {
                    activity.selectMode = false
                    activity.adapter?.updateSelection(false, false)
                    activity.refreshMenu()
                } else {
                    activity.finish()
                }
            }

            1 -> {
                activity.selectMode = !activity.selectMode
                activity.adapter?.updateSelection(activity.selectMode, false)
                // Entering select mode swaps the import bar for the bottom edit bar and relabels
                // the select button as cancel.
                if (activity.selectMode) {
                    activity.mDataBinding.tvSelect.text = "取消选择"
                    activity.mDataBinding.llImportNow.hide()
                    activity.mDataBinding.llBottomEdit.show()
                } else {
                    activity.refreshMenu()
                }
            }

            2 -> {
                // A null user info fails the == true test, so it gets the VIP dialog rather than
                // the login screen.
                if (UserInfoHolder.userInfo?.isTouristLogin == true) {
                    LoginActivity.start(activity)
                } else {
                    VipDialogManager.showVipDialog(activity, DispatchTask(activity, 20))
                }
            }

            3 -> {
                val document = activity.adapter?.getSelectedFiles()
                // Deletion runs only from the dialog's callback and needs at least one selected
                // file.
                if (!document.isNullOrEmpty()) {
                    DialogHelper.showDeleteDialog(activity) { ActionLambda(14, document, activity)() }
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
