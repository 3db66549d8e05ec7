package app.dialog

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.cskskj.khide.R

/**
 * Buttons of the suggestion sheet. Built as (dialog, view, onSubmit) it is the close button: the
 * sheet goes away. Built as (dialog, onSubmit, view) it is the submit button: with some text
 * entered the sheet goes away and [onSubmit] runs.
 */
class AddApplicationLoader private constructor(
    private val dialog: Dialog,
    private val view: View,
    private val onSubmit: () -> Unit,
    private val submit: Boolean
) : View.OnClickListener {

    constructor(dialog: Dialog, view: View, onSubmit: () -> Unit) : this(dialog, view, onSubmit, false)

    constructor(dialog: Dialog, onSubmit: () -> Unit, view: View) : this(dialog, view, onSubmit, true)

    override fun onClick(v: View?) {
        if (!submit) {
            dialog.dismiss()
            return
        }
        val text = view.findViewById<EditText>(R.id.et)?.text?.toString().orEmpty()
        if (text.isBlank()) return
        dialog.dismiss()
        onSubmit()
    }
}
