/*
 * Acts as a no-argument callback for a WhideMainFragment row at a fixed position. Action 0 starts
 * WhideItemLaunchTask for the row's AppItem in the fragment's lifecycle scope. Action 1 shows the
 * delete dialog with a new instance using action 0, so confirming runs that branch. Any other
 * action calls MainFragmentLauncher for the item. The numbering differs from HhideMainActions,
 * where 1 is the confirmed action.
 */
package app.hidden.actions

import app.dialog3.DialogHelper
import com.ralterix.hidden.ui.main.WhideMainFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.model.AppItem

internal class WhideMainActions(
    private val fragment: WhideMainFragment,
    private val position: Int,
    private val action: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                val item = fragment.appAdapter.data[position] as AppItem
                fragment.lifecycleScope.launch {
                    WhideItemLaunchTask.run(item, fragment)
                }
            }

            1 -> {
                DialogHelper.showDeleteDialog(
                    fragment.requireActivity(),
                    WhideMainActions(fragment, position, 0)
                )
            }

            else -> {
                // Position must index the adapter's current data and that entry must be an
                // AppItem, or this throws.
                val item = fragment.appAdapter.data[position] as AppItem
                fragment.lifecycleScope.launch {
                    MainFragmentLauncher(item, fragment)
                }
            }
        }
    }
}
