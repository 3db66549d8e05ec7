/*
 * When invoked, clears the AdBean's ad, stops loading and marks it failed.
 */
package app.ads

import com.ralterix.hidden.model.AdBean

class AdDismissedCallback(private val state: AdBean) : () -> Unit {
    override fun invoke() {
        state.ad = null
        state.isLoading = false
        state.isFailed = true
    }
}
