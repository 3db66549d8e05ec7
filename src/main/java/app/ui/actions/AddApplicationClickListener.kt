/*
 * Handles clicks on the add-application screen by the mode fixed at construction: mode 0 closes
 * the activity, mode 1 shows the tip overlay, and any other mode hides it again.
 */
package app.ui.actions

import android.view.View
import com.cskskj.khide.R
import com.ralterix.hidden.ui.AddApplicationActivity

class AddApplicationClickListener(
    private val activity: AddApplicationActivity,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                val binding = activity.mDataBinding
                binding.tipLayout.findViewById<View>(R.id.cl_tip)?.visibility = View.VISIBLE
                // bringToFront keeps the shown tip drawn above its sibling views.
                binding.tipLayout.findViewById<View>(R.id.cl_tip)?.bringToFront()
            }
            else -> {
                val binding = activity.mDataBinding
                binding.tipLayout.findViewById<View>(R.id.cl_tip)?.visibility = View.GONE
            }
        }
    }
}
