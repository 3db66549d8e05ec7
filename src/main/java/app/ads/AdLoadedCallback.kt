/*
 * Handles a loaded ad: stores it in the holder, marks it selected and unchecked, then posts
 * ResetAdLoadingTask with 0 after 500 ms; both Int arguments are ignored.
 */
package app.ads

import android.view.ViewGroup
import app.ads2.Ad
import com.ralterix.hidden.ui.adapter.BaseListAdAdapter

public class AdLoadedCallback(
    private val holder: FlagState,
    private val ivAddAd: ViewGroup,
    private val adapter: BaseListAdAdapter<*>
) : (Ad, Int, Int) -> Unit {
    override fun invoke(ad: Ad, firstValue: Int, secondValue: Int) {
        holder.config = ad
        holder.isSelected = true
        holder.isChecked = false
        ivAddAd.postDelayed(ResetAdLoadingTask(adapter, 0), 500L)
    }
}
