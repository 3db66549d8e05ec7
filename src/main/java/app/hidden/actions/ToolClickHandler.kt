/*
 * Maps a tool tile's captured index to the screen it opens; the clicked view itself is ignored.
 */
package app.hidden.actions

import android.view.View
import com.ralterix.hidden.ui.main.ToolFragment
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity

/** Routes a tool-panel tile tap to the matching screen by captured index. */
class ToolClickHandler(
    private val fragment: ToolFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val i = index
        val f = fragment
        // Indices 0 to 2 pick the password, icon and private-album screens. Any other value,
        // negatives included, opens the private-video screen.
        when (i) {
            0 -> PasswordActivity.start(f.requireActivity(), true)
            1 -> IconActivity.launch(f.requireActivity())
            2 -> PrivateAlbumActivity.start(f.requireActivity())
            else -> PrivateVideoActivity.start(f.requireActivity())
        }
    }
}
