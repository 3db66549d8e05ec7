/*
 * Stores the delivered ad in the AdBean, sets loaded and clears loading; both Int arguments go
 * unused.
 */
package app.ads

import app.ads2.Ad
import com.ralterix.hidden.model.AdBean

class AdLoadedCallback2(private val state: AdBean) : Function3<Ad, Int, Int, Unit> {
    override fun invoke(ad: Ad, p1: Int, p2: Int) {
        state.ad = ad
        state.isLoaded = true
        state.isLoading = false
    }
}
