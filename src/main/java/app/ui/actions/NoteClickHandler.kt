/*
 * Serves NoteActivity: onList pushes a list into the local notes adapter, and invoke closes the
 * screen for handler 2 or opens AddNoteActivity for any other value.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.ralterix.hidden.ui.AddNoteActivity
import com.ralterix.hidden.ui.NoteActivity
import com.ralterix.hidden.ui.adapter.NoteLocalBean

/**
 * Handles NoteActivity click lambdas by index.
 */
internal class NoteClickHandler(
    private val activity: NoteActivity,
    private val handler: Int
) {
    fun onList(list: List<Any?>) {
        // Every element must be a NoteLocalBean; the unchecked cast does not check this itself.
        activity.mLocalAdapter.setList(list as List<NoteLocalBean>)
    }

    operator fun invoke(v: View) {
        when (handler) {
            2 -> activity.finish()
            3 -> activity.startActivity(Intent(activity, AddNoteActivity::class.java))
            else -> activity.startActivity(Intent(activity, AddNoteActivity::class.java))
        }
    }
}
