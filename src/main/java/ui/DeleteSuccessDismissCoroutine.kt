/*
 * Dismisses the dialog two seconds later, allowing state loss. Cancelling the coroutine during the
 * delay leaves the dialog open.
 */
package ui

import com.ralterix.hidden.dialog.NoteDeleteSuccessDialog
import kotlinx.coroutines.delay

/**
 * 延迟 2 秒后关闭删除成功对话框的挂起函数。
 */
suspend fun DeleteSuccessDismissCoroutine(dialog: NoteDeleteSuccessDialog) {
    delay(2000L)
    dialog.dismissAllowingStateLoss()
}
