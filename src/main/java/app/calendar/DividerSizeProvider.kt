/*
 * Returns a divider dimension from the fragment's resources in whole pixels: kind 0 gives the
 * height, any other kind the width, and toInt drops the fraction.
 */
package app.calendar

import com.cskskj.khide.R
import com.ralterix.android.tools.calendar.SolarTermFragment

class DividerSizeProvider(
    val fragment: SolarTermFragment,
    val kind: Int
) : () -> Int {

    override fun invoke(): Int = when (kind) {
        0 -> fragment.resources.getDimension(R.dimen.solarHeightTermDivider).toInt()
        else -> fragment.resources.getDimension(R.dimen.solarWidthTermDivider).toInt()
    }
}
