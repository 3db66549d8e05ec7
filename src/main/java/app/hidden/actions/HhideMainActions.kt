/*
 * Acts as a no-argument callback for a HhideMainFragment row at a fixed position. With action 1,
 * it starts ItemUpdateCoroutine for that row's AppItem in the fragment's lifecycle scope. With any
 * other action, it shows the delete dialog and passes a new instance with action 1 for the same
 * position, so confirming the dialog leads back into the update branch.
 */
package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import app.dialog3.DialogHelper
import com.ralterix.hidden.ui.main.HhideMainFragment
import kotlinx.coroutines.launch
import app.model.AppItem

internal class HhideMainActions(
    private val fragment: HhideMainFragment,
    private val position: Int,
    private val action: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            1 -> {
                // Position must index the adapter's current data and that entry must be an
                // AppItem; otherwise the lookup or the cast throws.
                val item = fragment.addAppAdapter.data[position] as AppItem
                fragment.lifecycleScope.launch {
                    ItemUpdateCoroutine(item, fragment)()
                }
            }

            else -> {
                DialogHelper.showDeleteDialog(
                    fragment.requireActivity(),
                    HhideMainActions(fragment, position, 1)
                )
            }
        }
    }
}
