/*
 * Maps a click on one of CsctToolFragment's tool entries to a screen, as a (View) -> Unit callback
 * where kind picks the destination. Kinds 0 and 1 open help pages, and they differ only in the
 * title and key passed to openHelp. Kinds 2 and 3, and the fallback branch, start tool activities
 * through static helpers held by those activity classes. Kind 4 opens NoteActivity with an
 * explicit Intent. The clicked View is never read.
 */
package app.hidden.actions

import android.content.Intent
import android.view.View
import app.router.AppRouter
import com.ralterix.android.tools.bmi.BMILibActivity
import com.ralterix.android.tools.calendar.GregorianToDataActivity
import com.ralterix.android.tools.date.DurationCalculationActivity
import com.ralterix.hidden.ui.NoteActivity
import com.ralterix.hidden.ui.main.CsctToolFragment

class ToolClickHandler2(private val fragment: CsctToolFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                val requireActivity = fragment.requireActivity()
                AppRouter.openHelp(requireActivity, "密码设置", "COURSE")
            }
            1 -> {
                val requireActivity2 = fragment.requireActivity()
                AppRouter.openHelp(requireActivity2, "添加应用", "CEAPP")
            }
            2 -> {
                val instance = DurationCalculationActivity.instance
                val requireContext = fragment.requireContext()
                // The arguments after the context are passed as null, true and 0 to the duration
                // tool's helper.
                instance.startActivity(requireContext, null, true, 0)
            }
            3 -> {
                val converterHolder = GregorianToDataActivity.converterHolder
                val requireContext2 = fragment.requireContext()
                // This helper takes one fewer argument than the duration tool's, ending after null
                // and true.
                converterHolder.startActivity(requireContext2, null, true)
            }
            4 -> {
                val intent = Intent(
                    fragment.requireContext(),
                    NoteActivity::class.java
                )
                // The Intent is built from requireContext but started from requireActivity, so the
                // launch comes from an Activity context.
                fragment.requireActivity().startActivity(intent)
            }
            else -> {
                val sBmiHelper = BMILibActivity.sBmiHelper
                val requireContext3 = fragment.requireContext()
                sBmiHelper.startActivity(requireContext3, null, 1, true)
            }
        }
    }
}
