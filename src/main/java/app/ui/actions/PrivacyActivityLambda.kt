/*
 * Handles PrivacyActivity's clicks, with the kind fixed at construction choosing the action:
 * saving or deleting the selected files, toggling select-all, switching tabs, showing or hiding
 * the add layer, and opening the media picker. Each action works on the activity's adapter, its
 * tab state or its data-binding views.
 */
package app.ui.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import app.dialog3.DialogHelper
import app.dialog3.runFileDialog
import app.view.ViewUtils
import com.ralterix.hidden.ui.PrivacyActivity
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.launch

class PrivacyActivityLambda(@JvmField val activity: PrivacyActivity, @JvmField val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                if (activity.mAdapter.getSelectedFiles().isNotEmpty()) {
                    // The list is taken before the coroutine launches, and the files are saved one
                    // after another rather than in parallel as in BackupSpaceLambda, so a failing
                    // save stops the rest and skips the toast.
                    val files = activity.mAdapter.getSelectedFiles().toList()
                    // The toast and finishSave run once every export has finished.
                    activity.lifecycleScope.launch {
                        files.forEach { runFileDialog(it, activity) }
                        ToastUtils.show(activity, "已保存到手机相册")
                        activity.finishSave()
                    }
                }
            }
            1 -> {
                // When not every item is selected, the refresh passes isRefreshAll true; otherwise
                // it uses the call's default.
                if (!activity.allSelected) {
                    activity.mAdapter.notifyRefreshSelection(isSelectMode = true, isRefreshAll = true)
                } else {
                    activity.mAdapter.notifyRefreshSelection(isSelectMode = true)
                }
            }
            2 -> {
                // With an empty selection no confirm dialog is shown.
                if (activity.mAdapter.getSelectedFiles().isNotEmpty()) {
                    DialogHelper.showSimpleConfirmDialog(activity, PrivacyClearTask(activity, 1))
                }
            }
            3 -> {
                activity.onBackPressed()
            }
            4 -> {
                activity.selectTab(0)
            }
            5 -> {
                activity.selectTab(activity.appTab)
            }
            6 -> {
                activity.selectTab(activity.mediaTab)
            }
            7 -> {
                ViewUtils.show(activity.mDataBinding.mustAddLayerAny)
            }
            8 -> {
                PrivacyActivity.openPicker(activity, SelectMimeType.ofVideo())
            }
            9 -> {
                PrivacyActivity.openPicker(activity, SelectMimeType.ofImage())
            }
            else -> {
                // Kinds 10 and above, and negative values, hide the add layer that kind 7 shows.
                ViewUtils.hide(activity.mDataBinding.mustAddLayerAny)
            }
        }
    }
}
