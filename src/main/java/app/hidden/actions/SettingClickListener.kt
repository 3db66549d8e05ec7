/*
 * Handles settings clicks: kind 0 opens the icon screen, and every other kind opens the password
 * screen with true. The clicked View is not used.
 */
package app.hidden.actions

import android.view.View
import com.ralterix.hidden.ui.main.CsctMainFragment
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity

class SettingClickListener(private val fragment: CsctMainFragment, private val kind: Int) : Function1<View, Unit> {
    override fun invoke(it: View) {
        when (kind) {
            0 -> IconActivity.launch(fragment.requireActivity())
            else -> PasswordActivity.start(fragment.requireActivity(), true)
        }
    }
}
