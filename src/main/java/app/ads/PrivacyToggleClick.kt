/*
 * Only while selectMode is on, a click toggles this position in selectedPositions. With {2, 5},
 * clicking 5 leaves {2}, and the listener receives 1; the row is then redrawn.
 */
package app.ads

import android.view.View
import com.ralterix.hidden.ui.adapter.PrivacyAdapter

public class PrivacyToggleClick(
    private val adapter: PrivacyAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (adapter.selectMode) {
            val set = adapter.selectedPositions
            if (set.contains(position)) {
                set.remove(position)
            } else {
                set.add(position)
            }
            adapter.selectionListener?.onSelectionChanged(set.size)
            adapter.notifyItemChanged(position)
        }
    }
}
