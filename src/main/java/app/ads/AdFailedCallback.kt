/*
 * Handles a failed ad load: clears the holder's ad, unchecks and enables it, then posts
 * ResetAdLoadingTask with 1 after 500 ms.
 */
package app.ads

import android.view.ViewGroup
import com.ralterix.hidden.ui.adapter.BaseListAdAdapter

public class AdFailedCallback(
    private val holder: FlagState,
    private val ivAddAd: ViewGroup,
    private val adapter: BaseListAdAdapter<*>
) : () -> Unit {
    override fun invoke() {
        holder.config = null
        holder.isChecked = false
        holder.isEnabled = true
        ivAddAd.postDelayed(ResetAdLoadingTask(adapter, 1), 500L)
    }
}
