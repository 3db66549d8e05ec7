/*
 * Each time MyFragment reaches STARTED, AdManager's interstitials are cleared and loadAd is
 * called; leaving STARTED cancels that run.
 */
package app.hidden.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.hidden.ui.main.MyFragment

suspend fun MyFragment.observeLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        AdManager.clearInters()
        loadAd()
    }
}
