package window

import android.app.Activity
import android.view.WindowManager

/**
 * Window of a full-screen ad screen: no status bar, drawn into the display cutout.
 */
object WindowSetup {
    @JvmStatic
    fun prepare(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
