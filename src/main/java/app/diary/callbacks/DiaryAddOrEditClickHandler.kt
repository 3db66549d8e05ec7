/*
 * Handles the diary editor's clicks, chosen by kind, and also receives the date picked in
 * SelectDateDialog. Kinds 0-4 treat the argument as a View. They finish the activity, show the
 * delete confirmation wired to the delete action, show the date picker wired back to this class
 * with kind 5, request permission before the image picker opens, or validate and save. Any other
 * kind treats the argument as a number and stores it as the entry's date.
 */
package app.diary.callbacks

import android.view.View
import app.core.ToastUtils
import utils.CloseUtils
import app.utils.PermissionHelper
import com.ralterix.hidden.dialog.BaseDialogFragment
import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment
import com.ralterix.hidden.ui.diary.DiaryDeleteConfirmDialog
import com.ralterix.hidden.ui.diary.SelectDateDialog

/** diaryEdit: back / delete confirm / choose date / use image / save clicks (kinds 0-4), picked date (other kinds). */
class DiaryAddOrEditClickHandler(private val fragment: DiaryAddOrEditFragment,
                                 private val kind: Int,
                                 ) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // The argument must match the kind: a non-View for kinds 0-4, or a non-Number for
            // other kinds, fails the cast.
            0, 1, 2, 3, 4 -> invoke(arg as View)
            else -> onDateSelected((arg as Number).toLong())
        }
    }

    fun invoke(v: View) {
        when (kind) {
            0 -> fragment.activity?.finish()
            1 -> BaseDialogFragment.showDialog(DiaryDeleteConfirmDialog().apply {
               this@apply.onConfirm = DiaryAddOrEditActionHandler(fragment, 0)
            }, fragment.childFragmentManager)
            2 -> BaseDialogFragment.showDialog(SelectDateDialog().apply {
                onDateSelected = DiaryAddOrEditClickHandler(fragment, 5)
            }, fragment.childFragmentManager)
            3 -> PermissionHelper.request(fragment.requireActivity(), DiaryAddOrEditActionHandler(fragment, 1))
            else -> {
                val title = fragment.mBinding.etTitle.text.toString()
                val content = fragment.mBinding.etContent.text.toString()
                // The title is checked first, so when both fields are empty only the title message
                // appears and nothing is saved.
                if (title.isEmpty()) ToastUtils.show(fragment, "标题不能为空")
                else if (content.isEmpty()) ToastUtils.show(fragment, "正文不能为空")
                else {
                    fragment.entity.title = title
                    fragment.entity.content = content
                    // An edit keeps the existing createTime. Only a new entry gets the current
                    // time, which the delete action later uses as its key.
                    if (fragment.isEdit) fragment.viewModel.update(fragment.entity)
                    else {
                        fragment.entity.createTime = System.currentTimeMillis()
                        fragment.viewModel.insert(fragment.entity)
                    }
                }
            }
        }
    }

    /** Picked date: stores the timestamp and shows it formatted. */
    fun onDateSelected(timestamp: Long) {
        fragment.entity.timestamp = timestamp
        fragment.mBinding.tvDate.text = CloseUtils.formatDate(timestamp, "yyyy-MM-dd")
    }
}
