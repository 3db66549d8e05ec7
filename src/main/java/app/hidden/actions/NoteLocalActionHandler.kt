/*
 * Serves as the (note, position) callback for local-note rows, with a local function that runs the
 * index branch on each call.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import com.ralterix.hidden.ui.main.NoteFragment
import app.dialog3.DialogHelper
import app.ui.actions.ListItemClickAction

/** Local-note row actions by captured index: 0 opens the tapped note in AddNoteLocalActivity
 *  for editing, otherwise a confirm dialog asks before deleting it. */
class NoteLocalActionHandler(
    private val fragment: NoteFragment,
    private val index: Int,
) : (NoteLocalBean, Int) -> Unit {
    override fun invoke(note: NoteLocalBean, pos: Int) {
        fun onNoteItemAction(bean: NoteLocalBean, i: Int) {
            val mode = index
            val host = fragment
            when (mode) {
                0 -> {
                    // Reads the note from the adapter at the given position rather than using the
                    // passed bean, so the position must match the adapter's items.
                    val item = host.adapter.items[i] as NoteLocalBean
                    AddNoteLocalActivity.startActivity(host.requireContext(), from = true, note = item)
                }
                else -> {
                    // The deletion itself is left to ListItemClickAction with code 3, which runs
                    // only if the user confirms.
                    DialogHelper.showDeleteConfirmDialog(
                        host.requireActivity(),
                        "确定删除该笔记吗？",
                        ListItemClickAction(3, host, i)
                    )
                }
            }
        }
        onNoteItemAction(note, pos)
    }
}
