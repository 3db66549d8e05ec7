/*
 * Clears the held ad, ends loading and flags failure on the shared AdBean.
 */
package app.ads

import com.ralterix.hidden.model.AdBean

class AdFailedCallback2(private val state: AdBean) : () -> Unit {
    override fun invoke() {
        state.ad = null
        state.isLoading = false
        state.isFailed = true
    }
}
