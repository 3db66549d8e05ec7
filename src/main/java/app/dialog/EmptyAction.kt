package app.dialog

import android.view.View

/**
 * A close reason of the feed close dialog: every reason closes the ad the way the first one
 * ([first]) does. [index] is the reason's place after the first.
 */
class EmptyAction(private val first: View, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        first.performClick()
    }
}
