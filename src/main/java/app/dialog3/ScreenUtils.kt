/*
 * Converts dp to pixels at the system density, rounding to nearest.
 */
package app.dialog3

import android.content.res.Resources

object ScreenUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
