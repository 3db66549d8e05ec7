package com.ralterix.hidden.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Tells the user the feedback was sent; onDismissed runs once the dialog is closed. */
class FeedbackSuccessDialog : DialogFragment() {

    var onDismissed: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("反馈成功，感谢您的支持")
            .setPositiveButton("确定", null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
