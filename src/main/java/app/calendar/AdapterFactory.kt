/*
 * Builds a calendar list adapter picked by kind each time it is invoked. Kind 0 gives a
 * HolidaysAdapter, 1 a PublicVacationAdapter and any other value a SolarTermAdapter. Every call
 * returns a new instance, and the companion holds one shared factory per kind.
 */
package app.calendar

import com.cssq.tools.adapter.HolidaysAdapter
import com.ralterix.android.tools.calendar.PublicVacationAdapter
import com.ralterix.android.tools.calendar.SolarTermAdapter

class AdapterFactory(val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return HolidaysAdapter()
            }
            1 -> {
                return PublicVacationAdapter()
            }
            else -> {
                return SolarTermAdapter()
            }
        }
    }

    companion object {
        @JvmField val HOLIDAYS_FACTORY = AdapterFactory(0)

        @JvmField val PUBLIC_VACATION_FACTORY = AdapterFactory(1)

        @JvmField val SOLAR_TERM_FACTORY = AdapterFactory(2)
    }
}
