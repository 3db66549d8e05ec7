/*
 * kind chooses between an immediate action on one entry of the fragment's app adapter and a delete
 * dialog that leads to that same action.
 */
package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import app.core.CoroutineUtils
import app.dialog3.DialogHelper
import com.ralterix.hidden.ui.main.CTSpaceFragment

class CTSpaceActions(
    private val fragment: CTSpaceFragment,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val appInfo = fragment.addAppAdapter.data[index]
                CoroutineUtils.launch(fragment.lifecycleScope) {
                    CtSpaceFragmentLauncher(appInfo, fragment)
                }
            }
            else -> {
                // The dialog receives a kind-0 copy for the same index; the adapter entry is
                // looked up only when that copy runs, so index must still be in range then or the
                // lookup throws IndexOutOfBoundsException.
                DialogHelper.showDeleteDialog(
                    fragment.requireActivity(),
                    CTSpaceActions(fragment, index, 0)
                )
            }
        }
    }
}
