/*
 * Puts the ready ad into the AdBean, flags it loaded and ends loading, ignoring both Int
 * arguments.
 */
package app.ads

import app.ads2.Ad
import com.ralterix.hidden.model.AdBean

class AdReadyCallback(private val state: AdBean) : Function3<Ad, Int, Int, Unit> {
    override fun invoke(ad: Ad, p1: Int, p2: Int) {
        state.ad = ad
        state.isLoaded = true
        state.isLoading = false
    }
}
