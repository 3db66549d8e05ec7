package ui.widget

import android.view.ViewGroup
import app.ads2.Ad
import com.ralterix.hidden.views.BaseAdMultiItem

/** A list ad row's ad arrived (state 1); the loader renders it into container itself. */
class AdLoadedCallback(private val item: BaseAdMultiItem, private val container: ViewGroup) : (Ad) -> Unit {
    override fun invoke(ad: Ad) {
        item.loadingState = 1
    }
}
