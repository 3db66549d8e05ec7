/*
 * Click handler bound to one row of a PrivacyAdapter, holding that row's position and file. In
 * select mode it toggles the position among the adapter's selected positions and redraws the row;
 * otherwise it passes the file's index in allFiles and the file to the adapter's item click
 * listener.
 */
package app.ads

import android.view.View
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import java.io.File

class PrivacyItemClickListener(private val adapter: PrivacyAdapter, private val position: Int, private val file: File) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (adapter.selectMode) {
            // In select mode a tap toggles the item's selection
            val selected = adapter.selectedPositions
            if (selected.contains(position)) {
                selected.remove(position)
            } else {
                selected.add(position)
            }
            // Reports the new selection count, if a listener is set, before the row is redrawn.
            adapter.selectionListener?.onSelectionChanged(selected.size)
            adapter.notifyItemChanged(position)
        } else {
            // The !! throws if no item click listener is set outside select mode.
            val listener = adapter.itemClickListener!!
            // The index comes from allFiles rather than the bound position; indexOf gives -1 if
            // the file is absent.
            val index = adapter.allFiles.indexOf(file)
            listener(index, file)
        }
    }
}
