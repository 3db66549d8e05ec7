/*
 * Routes privacy-screen callbacks by an integer kind fixed at construction, and each kind casts
 * the single argument to the type it needs. Kind 14 expects a list of path strings, kind 0 a
 * Number, and kind 15 and unlisted kinds a function, so a mismatched argument throws
 * ClassCastException. Kinds 12 and 13 work on the adapter's selected files, and kind 11 toggles
 * select-all. Kind 15 puts a function behind the login and VIP checks in onFunction.
 */
package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import kotlinx.coroutines.launch
import app.core.ToastUtils
import app.view.gone
import app.view.visible
import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import app.dialog3.runFileDialog

class PrivacyActions(private val fragment: PrivacyFragment, private val kind: Int) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            10 -> fragment.handleImportClick()
            14 -> {
                // The paths become File objects; the then callback runs PrivacyFragmentAction kind
                // 4, which resets the selection UI and dismisses mDialog.
                VipDialogManager.deleteAndScanFiles(
                    fragment.requireActivity(),
                    ArrayList((p1 as List<String>).map { File(it) }),
                    scanEnabled = true,
                    then = { PrivacyFragmentAction(fragment, 4)() }
                )
            }

            15 -> `onFunction`(p1 as () -> Any)

            0 -> {
                // Only a result of 200 re-enters handleImportClick; any other number is ignored.
                val result = (p1 as Number).toInt()
                if (result == 200) {
                    fragment.handleImportClick()
                }
            }

            12 -> {
                val activity = fragment.requireActivity()
                // toList copies the selection before the launch, so changes made while exports run
                // don't alter this batch.
                val files = fragment.mAdapter.getSelectedFiles().toList()
                activity.lifecycleScope.launch {
                    // Exports run one after another. The toast and selection reset below run
                    // only once every export has finished.
                    files.forEach { file -> runFileDialog(file, activity) }
                    ToastUtils.show(fragment, "导出成功")
                    fragment.resetSelectionUi()
                }
            }

            11 -> {
                // The new flag is passed as both adapter flags, so selecting all also enters
                // select mode and clearing it leaves select mode; the label and bottom bar then
                // follow the same state.
                fragment.allSelected = !fragment.allSelected
                fragment.mAdapter.notifyRefreshSelection(isSelectMode = fragment.allSelected, isRefreshAll = fragment.allSelected)
                if (fragment.allSelected) {
                    fragment.mDataBinding.mustSelectAllTv.text=("取消选择")
                    fragment.mDataBinding.mustBottomAny.visible()
                } else {
                    fragment.mDataBinding.mustSelectAllTv.text=("全选")
                    fragment.mDataBinding.mustBottomAny.gone()
                }
            }

            13 -> {
                // The Boolean from each delete is not checked, and resetSelectionUi runs once
                // after the loop even if some deletes fail.
                fragment.mAdapter.getSelectedFiles().forEach { file ->
                    file.delete()
                }.also {
                    fragment.resetSelectionUi()
                }
            }

            else -> `onFunction`(p1 as () -> Any)
        }
    }

    /**
     * Kind 15 never calls function directly: a tourist login opens LoginActivity, and any other
     * user sees the VIP dialog. That dialog wraps function and also receives PrivacyActions kind
     * 16, which has no case of its own in invoke and so reaches its else branch.
     */
    private fun `onFunction`(function: () -> Any) {
        when (kind) {
            15 -> {
                val userInfo = UserInfoHolder.userInfo
                if (userInfo != null && userInfo.isTouristLogin) {
                    LoginActivity.open(fragment.requireActivity())
                } else {
                    VipDialogManager.showNeedVipDialog(fragment.requireActivity(), PrivacyDialogAction(fragment) { function() }, PrivacyActions(fragment, 16))
                }
            }

            else -> {
                // For other kinds, function runs first and the file permission request follows it.
                function()
                fragment.requestFilePermission()
            }
        }
    }
}
