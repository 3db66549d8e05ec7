/*
 * Opens a screen from the fragment's activity when a view is clicked, picked by a kind fixed at
 * construction; the clicked view itself is not used. Kinds 2 and 3 make the same call, and any
 * kind outside 0–3 opens the password change screen with true.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.help.HelpActivity2
import com.ralterix.hidden.ui.main.WhideMainFragment
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity

class WhideMainClickHandler(private val fragment: WhideMainFragment, private val kind: Int) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        when (kind) {
            1 -> IconActivity.`startTo`(fragment.requireActivity())
            3 -> HelpActivity2.`openPageByType`(fragment.requireActivity())
            2 -> HelpActivity2.`openPageByType`(fragment.requireActivity())
            0 -> AddApplicationActivity.`startFromAdd`(fragment.requireActivity())
            else -> PasswordActivity.`openChange`(fragment.requireActivity(), true)
        }
    }
}
