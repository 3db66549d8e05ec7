/*
 * Inflates its layout by hand with no parent and wraps the ConstraintLayout root in the binding.
 * initData starts a coroutine in the fragment's lifecycleScope and keeps its Job in job.
 */
package com.ralterix.hidden.dialog

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.tasks.DispatchTask
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.DialogNoteDeleteSuccessBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.DeleteSuccessDismissCoroutine

/** "删除成功", closing itself after 2 s; the timer stops when the view goes. */
class NoteDeleteSuccessDialog : BaseDialogFragment<DialogNoteDeleteSuccessBinding>() {

    var job: Job? = null

    override fun createBinding(inflater: LayoutInflater): DialogNoteDeleteSuccessBinding =
        DialogNoteDeleteSuccessBinding(inflater.inflate(R.layout.dialog_note_delete_success, null, false) as ConstraintLayout)

    override fun initData() {
        job = lifecycleScope.launch { DeleteSuccessDismissCoroutine(this@NoteDeleteSuccessDialog) }
    }

    override fun onDestroyView() {
        // Ordered before super.onDestroyView, so it runs while the view still exists.
        DispatchTask(this, 9).invoke()
        super.onDestroyView()
    }
}
