/*
 * Acts on the app item at one adapter position. Kind 0 runs SelectedItemsTask on that single item
 * in the fragment's lifecycleScope. Any other kind shows the delete dialog and hands it a kind-0
 * callback for the same position.
 */
package app.dralalix.handlers

import androidx.lifecycle.lifecycleScope
import app.dialog3.DialogHelper
import app.model.AppItem
import com.ralterix.hidden.ui.dralalix.MyAppFragment
import kotlinx.coroutines.launch

internal class ItemActionCallback(
    private val fragment: MyAppFragment,
    private val position: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The entry is read from the adapter data when the callback runs, not when it is
                // built, and the cast throws ClassCastException if that entry is not an AppItem.
                val list = listOf(fragment.adapter.data[position] as AppItem)
                fragment.lifecycleScope.launch {
                    SelectedItemsTask(
                        list,
                        fragment,
                    ).run()
                }
            }
            else -> DialogHelper.showDeleteDialog(
                fragment.requireActivity(),
                ItemActionCallback(fragment, position, 0),
            )
        }
    }
}
