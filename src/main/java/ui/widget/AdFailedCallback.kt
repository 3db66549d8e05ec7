package ui.widget

import android.view.ViewGroup
import com.ralterix.hidden.views.BaseAdMultiItem

/** A list ad row got no ad (state 2, not requested again); its container is emptied. */
class AdFailedCallback(private val item: BaseAdMultiItem, private val container: ViewGroup) : () -> Unit {
    override fun invoke() {
        item.loadingState = 2
        container.removeAllViews()
    }
}
