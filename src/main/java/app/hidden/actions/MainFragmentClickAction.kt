/*
 * Wraps a MainFragment list click as a no-argument callback bound to one position. Mode 0 opens
 * the fragment's action dialog for that position. Any other mode takes the AppItem at that
 * position and launches it through MainItemLauncher in a coroutine.
 */
package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import app.model.AppItem
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.launch

class MainFragmentClickAction(private val fragment: MainFragment, private val position: Int, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> if (mode == 0) {
                fragment.showActionDialog(position)
            } else {
                // The item is read before launching, and the cast throws if the entry at position
                // is not an AppItem.
                val item = fragment.addApplicationAdapter.data[position] as AppItem
                // lifecycleScope ties the launch to the fragment's lifecycle, so the launch is
                // cancelled when that lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    MainItemLauncher.run(item, fragment)
                }
            }
            else -> if (mode == 0) {
                fragment.showActionDialog(position)
            } else {
                val item = fragment.addApplicationAdapter.data[position] as AppItem
                fragment.lifecycleScope.launch {
                    MainItemLauncher.run(item, fragment)
                }
            }
        }
    }
}
