package app.dialog3

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ui.actions.PersonalInfoActions
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.PersonalInformationActivity
import com.ralterix.hidden.ui.password.IconActivity
import app.model.AppItem
import ui.widget.FullScreenDialog

/**
 * The app's dialogs, called as DialogHelper.x. Most are the ones in DialogHelper.kt; the rest are
 * built here.
 */
object DialogHelper {

    @JvmStatic
    fun buildStoragePermissionDialog(activity: FragmentActivity): FullScreenDialog =
        app.dialog3.buildStoragePermissionDialog(activity)

    @JvmStatic
    fun showAddApplicationDialog(
        activity: FragmentActivity,
        icon: Drawable?,
        name: String,
        callbackFunction1: (Any?) -> Unit
    ) = app.dialog3.showAddApplicationDialog(activity, icon, name, callbackFunction1)

    /**
     * Asks whether the [number] imported files are also deleted from the phone: [onDelete] runs on
     * agree, [onKeep] on disagree.
     */
    @JvmStatic
    fun confirmImport(
        number: Int,
        activity: FragmentActivity,
        onDelete: () -> Unit,
        onKeep: () -> Unit
    ) = showAddPrivacyDialog(number, activity, onDelete, onKeep)

    @JvmStatic
    fun showDeleteConfirmDialog(
        activity: FragmentActivity,
        content: String,
        onDeleteConfirm: () -> Unit
    ) = app.dialog3.showDeleteConfirmDialog(activity, content, onDeleteConfirm)

    @JvmStatic
    fun showSimpleConfirmDialog(activity: FragmentActivity, callbackFunction1: () -> Unit) =
        app.dialog3.showSimpleConfirmDialog(activity, callbackFunction1)

    @JvmStatic
    fun showDeleteDialog(activity: FragmentActivity, callbackFunction1: () -> Unit) =
        app.dialog3.showDeleteDialog(activity, callbackFunction1)

    /**
     * The long-press confirmation of the home screens: the delete dialog.
     */
    @JvmStatic
    fun showConfirmDialog(activity: FragmentActivity, callbackFunction1: () -> Unit) =
        app.dialog3.showDeleteDialog(activity, callbackFunction1)

    @JvmStatic
    fun showLogoutDialog(context: PersonalInformationActivity, viewModel: PersonalInfoActions) =
        app.dialog3.showLogoutDialog(context, viewModel)

    @JvmStatic
    fun showLongClickMenu(activity: FragmentActivity, callbackFunction1: () -> Unit) =
        app.dialog3.showLongClickMenu(activity, callbackFunction1)

    /**
     * The action menu of a home screen item: the long-click menu, whose delete runs the callback.
     */
    @JvmStatic
    fun showActionDialog(activity: FragmentActivity, callbackFunction1: () -> Unit) =
        app.dialog3.showLongClickMenu(activity, callbackFunction1)

    @JvmStatic
    fun showSetPasswordDialog(activity: FragmentActivity, callbackFunction1: () -> Unit) =
        app.dialog3.showSetPasswordDialog(activity, callbackFunction1)

    /**
     * Tells the user the new password; [action] runs on agree and close, [callback] on disagree.
     */
    @JvmStatic
    fun showPasswordDialog(
        activity: BaseActivity,
        password: String,
        action: () -> Any?,
        callback: () -> Unit
    ) = showUpdatePasswordDialog(activity, password, { action() }, callback)

    /** Confirms the icon chosen on the activity's own grid, which starts out selected. */
    @JvmStatic
    fun showChangeIconDialog(activity: IconActivity, callback: () -> Unit) =
        showSetIconDialog(activity, callback, activity.iconAdapter.getSelectedItem().label)

    /**
     * Asks before removing an app from the vault; [onConfirm] runs on delete.
     */
    @JvmStatic
    fun showDeleteAppDialog(
        activity: FragmentActivity,
        icon: Drawable?,
        name: String,
        onConfirm: () -> Unit
    ) {
        if (activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setIcon(icon)
            .setTitle(name)
            .setMessage("确定删除该应用吗？")
            .setPositiveButton("删除") { _, _ -> onConfirm() }
            .setNegativeButton("取消", null)
            .setCancelable(false)
            .show()
    }

    /**
     * Shows a vault app's icon, name and package name.
     */
    @JvmStatic
    fun showAppInfoDialog(activity: FragmentActivity, item: AppItem) {
        if (activity.isFinishing) {
            return
        }
        val entity = item.entity
        AlertDialog.Builder(activity)
            .setIcon(AppUtils.getAppIcon(activity, entity.packageName))
            .setTitle(entity.label)
            .setMessage("包名：" + entity.packageName)
            .setPositiveButton("确定", null)
            .show()
    }
}
