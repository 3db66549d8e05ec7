/*
 * Maps a kind to one of the main screen's click targets: kinds 0 to 2 open BackupSpaceActivity
 * with an "ad" extra, 3 opens help through AppRouter, 4 opens MyActivity, and any other kind opens
 * ManagerCityActivity. Every branch calls requireActivity(), which throws IllegalStateException if
 * the fragment is detached.
 */
package app.hidden.actions

import android.content.Intent
import android.view.View
import app.router.AppRouter
import com.ralterix.hidden.ui.BackupSpaceActivity
import com.ralterix.hidden.ui.ManagerCityActivity
import com.ralterix.hidden.ui.MyActivity
import com.ralterix.hidden.ui.main.KhideMainFragment

class KhideMainClickHandler(
    private val fragment: KhideMainFragment,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val intent = Intent(fragment.requireActivity(), BackupSpaceActivity::class.java)
                // The extra does not follow kind: kind 0 sends 1, kind 1 sends 2 and kind 2 sends
                // 0.
                intent.putExtra("ad", 1)
                fragment.startActivity(intent)
            }
            1 -> {
                val intent = Intent(fragment.requireActivity(), BackupSpaceActivity::class.java)
                intent.putExtra("ad", 2)
                fragment.startActivity(intent)
            }
            2 -> {
                val intent = Intent(fragment.requireActivity(), BackupSpaceActivity::class.java)
                intent.putExtra("ad", 0)
                fragment.startActivity(intent)
            }
            3 -> {
                AppRouter.`openHelp$default`(fragment.requireActivity())
            }
            4 -> {
                // Started through the fragment's context, not through fragment.startActivity as in
                // kinds 0 to 2.
                fragment.requireContext().startActivity(
                    Intent(fragment.requireActivity(), MyActivity::class.java)
                )
            }
            else -> {
                val companion = ManagerCityActivity
                companion.startActivity(fragment.requireActivity())
            }
        }
    }
}
