/*
 * Click handler that calls checkPasswordThenSave on the theme fragment, with false for mode 0 and
 * true for any other mode.
 */
package app.hidden.actions

import android.view.View
import com.ralterix.hidden.ui.main.ThemeFragment

class ThemeClick(
    private val fragment: ThemeFragment,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(root: View) {
        when (mode) {
            0 -> fragment.checkPasswordThenSave(false)
            else -> fragment.checkPasswordThenSave(true)
        }
    }
}
