/*
 * Performs a list-item action chosen by clickType. It reads the item at position from the adapter
 * of the screen passed as activity, whose real type must match the click type or the cast fails.
 * Backup and record deletions run on IO inside the owner's lifecycleScope. The note-fragment
 * branch deletes the note directly and then refreshes.
 */
package app.ui.actions

import com.ralterix.hidden.ui.BackupSpaceActivity
import com.ralterix.hidden.ui.NoteActivity
import com.ralterix.hidden.ui.adapter.NoteLocalBean
import com.ralterix.hidden.ui.main.CsctMainFragment
import com.ralterix.hidden.ui.main.NoteFragment
import com.ralterix.hidden.ui.main.NoteLocalViewModel
import app.model.AppItem
import app.hidden.actions.CsctDeleteRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class ListItemClickAction(
    private val clickType: Int,
    private val activity: Any,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        when (clickType) {
            0 -> {
                val bsActivity = activity as BackupSpaceActivity
                // position must be a valid index into the adapter data, or the lookup throws.
                val appItem = bsActivity.appAdapter.data[position] as AppItem
                bsActivity.lifecycleScope.launch {
                    BackupAppCoroutine(appItem, bsActivity).invoke(this)
                }
            }
            1 -> {
                val noteActivity = activity as NoteActivity
                noteActivity.mLocalAdapter.data[position]
            }
            2 -> {
                val frag = activity as CsctMainFragment
                val appItem = frag.addAppAdapter.data[position] as AppItem
                frag.lifecycleScope.launch {
                    withContext(Dispatchers.IO) { (CsctDeleteRecord(appItem, frag, null) as suspend CoroutineScope.() -> Unit)(this) }
                }
            }
            else -> {
                val fragment = activity as NoteFragment
                val item = fragment.adapter.items[position] as NoteLocalBean
                // Deletes the note through the view model's companion, then asks the fragment's
                // current NoteLocalViewModel to reload its notes.
                NoteLocalViewModel.deleteNote(item)
                (fragment.viewModel.value as NoteLocalViewModel).refreshNotes()
            }
        }
    }
}
