/*
 * Resolves a solar-term colour from the adapter's context: kind 0 gives the normal background
 * colour and any other kind the select background colour.
 */
package app.calendar

import androidx.core.content.ContextCompat
import com.cskskj.khide.R
import com.ralterix.android.tools.calendar.SolarTermAdapter

class SolarTermColorProvider(
    val adapter: SolarTermAdapter,
    val kind: Int
) : () -> Int {

    override fun invoke(): Int = when (kind) {
        // Inside this branch kind is already 0, so the inner when takes its first arm; in the else
        // branch below it always takes the second.
        0 -> {
            when (kind) {
                0 -> ContextCompat.getColor(adapter.context, R.color.color_solar_term_normal_bg)
                else -> ContextCompat.getColor(adapter.context, R.color.color_solar_term_select_bg)
            }
        }
        else -> {
            when (kind) {
                0 -> ContextCompat.getColor(adapter.context, R.color.color_solar_term_normal_bg)
                else -> ContextCompat.getColor(adapter.context, R.color.color_solar_term_select_bg)
            }
        }
    }
}
