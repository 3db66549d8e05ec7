/*
 * Hides a view with View.GONE, so it also takes no layout space.
 */
package common

import android.view.View

object CommonExt {

    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }
}
