package app.hidden.actions

import com.ralterix.hidden.ui.main.MainActivity

/** Clears the flag stored for the captured tab position in the activity's view model; every
 *  captured index does the same. */
class MainResetTask(
    private val activity: MainActivity,
    private val position: Int,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> resetTab()
            1 -> resetTab()
            else -> resetTab()
        }
    }

    fun resetTab() {
        val i = index
        val pos = position
        val host = activity
        when (i) {
            // put overwrites any existing flag for this position, so repeated calls leave it false
            // whatever index was captured.
            0 -> host.tabSwitchAdViewModel.shownTabs.put(pos, false)
            1 -> host.tabSwitchAdViewModel.shownTabs.put(pos, false)
            else -> host.tabSwitchAdViewModel.shownTabs.put(pos, false)
        }
    }
}
