/*
 * On click, opens ClassroomLauncher from the fragment's activity with its traffic layout and
 * priority.
 */
package app.calendar

import android.view.View
import com.ralterix.android.tools.calendar.TrafficCalendarFragment

class CalendarClickListener(val fragment: TrafficCalendarFragment, val value: Int): (View) -> Unit {
    override fun invoke(view: View) {
        // Values 0 and 1 pass through; any other, e.g. 7, becomes 2.
        val launchMode: Int = when (value) {
            0 -> 0
            1 -> 1
            else -> 2
        }

        ClassroomLauncher.launch(fragment.requireActivity(), launchMode, fragment.trafficConfig.layoutRes, fragment.trafficConfig.priority);
    }
}
