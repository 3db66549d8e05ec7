package app.widget

import android.view.View

/**
 * A click handed to a one-argument callback; kind 3 is the local splash's skip button, which
 * closes the ad without opening it (false).
 */
class CallbackClickListener(private val callback: (Any?) -> Unit, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        callback(false)
    }
}
