/*
 * Drops the AdBean's ad, stops loading and sets the failed flag on invocation.
 */
package app.ads

import com.ralterix.hidden.model.AdBean

class AdReleasedCallback(private val state: AdBean) : () -> Unit {
    override fun invoke() {
        state.ad = null
        state.isLoading = false
        state.isFailed = true
    }
}
