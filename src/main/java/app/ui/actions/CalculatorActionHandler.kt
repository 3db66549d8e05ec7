/*
 * Handles calculator-screen actions by mode: mode 0 sends the user to the home screen, and any
 * other mode hides the tips view held in the activity's binding.
 */
package app.ui.actions

import android.content.Intent
import app.view.ViewUtils
import com.ralterix.hidden.ui.CalculatorActivity

class CalculatorActionHandler(
    private val activity: CalculatorActivity,
    private val mode: Int,
) : Function1<Any, Unit> {
    /**
     * The argument is ignored in both modes.
     */
    override fun invoke(arg: Any) {
        when (mode) {
            0 -> {
                Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.let {
                    activity.startActivity(it)
                }
            }
            else -> {
                val binding = activity.mDataBinding
                ViewUtils.hide(binding.mustTipsAny)
            }
        }
    }
}
