/*
 * Dispatches clicks on the add-note screen by a captured index. Index 0 shows a privacy permission
 * dialog with a callback that runs DispatchTask(activity, 10), index 1 submits the note, and every
 * other index closes the screen.
 */
package app.ui.actions

import android.view.View
import androidx.lifecycle.viewModelScope
import app.core.ToastUtils
import app.dialog3.VipDialogManager
import app.network.call.ErrorResult
import app.network.call.SuccessResult
import app.tasks.DispatchTask
import com.ralterix.hidden.ui.AddNoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AddNoteActivity 的点击分发。
 * 每个实例捕获一个索引（0=弹窗，1=提交笔记，其余=返回）。
 */
class AddNoteClickHandler(private val activity: AddNoteActivity, private val clickIndex: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickIndex) {
            0 -> VipDialogManager.showPrivacyPermissionDialog(activity) { DispatchTask(activity, 10)() }
            1 -> {
                val text = activity.mDataBinding.etNoteDetail.text
                // Null or empty input stops here with a toast, so no request is sent. A note made
                // only of spaces has a non-zero length and still passes this check.
                if (text != null && text.length != 0) {
                    // The coroutine belongs to the view model's scope, so it lasts as long as that
                    // view model rather than this click. AddNoteTask runs on the IO dispatcher
                    // with the current note text, noteId and imageUrl.
                    activity.userViewModel.value.viewModelScope.launch {
                        when (val response = withContext(
                            Dispatchers.IO,
                            AddNoteTask(
                                activity.userViewModel.value,
                                activity.mDataBinding.etNoteDetail.text.toString(),
                                activity.noteId,
                                activity.imageUrl
                            )
                        )) {
                            is SuccessResult -> {
                                // On success the screen closes after the toast. On ErrorResult it
                                // stays open and shows the error's message, and any other result
                                // type does nothing.
                                ToastUtils.showMessage(activity, "添加成功")
                                activity.finish()
                            }
                            is ErrorResult -> {
                                ToastUtils.showMessage(activity, response.error.message)
                            }
                            else -> {}
                        }
                    }
                } else {
                    ToastUtils.show(activity, "请输入笔记内容")
                }
            }
            else -> activity.finish()
        }
    }
}
