package app.view

import android.os.SystemClock
import android.view.View

/**
 * Visibility and click helpers for views. Every click helper ignores a second click on the same
 * view within [CLICK_INTERVAL] ms, so a double tap does not run an action twice.
 */
object ViewUtils {

    private const val CLICK_INTERVAL = 500L

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun visible(view: View?) = show(view)

    @JvmStatic
    fun setVisible(view: View?) = show(view)

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View?) = hide(view)

    @JvmStatic
    fun setOnClick(view: View?, action: (View) -> Any?) {
        if (view == null) {
            return
        }
        var lastClick = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= CLICK_INTERVAL) {
                lastClick = now
                action(v)
            }
        }
    }

    @JvmStatic
    fun onClick(view: View?, action: (View) -> Any?) = setOnClick(view, action)

    @JvmStatic
    fun setClickListener(view: View?, action: (View) -> Any?) = setOnClick(view, action)

    @JvmStatic
    fun setOnSafeClickListener(view: View?, action: (View) -> Any?) = setOnClick(view, action)
}
