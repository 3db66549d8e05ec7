/*
 * Maps taps on MyFragment's views to destinations by an action code set at construction: browser,
 * about page, login or VIP page, while codes 4, 5, 7 and 8 do nothing.
 */
package app.hidden.actions

import android.content.Intent
import android.view.View
import app.dialog3.PrivacyDialogs
import app.router.AppRouter
import com.ralterix.hidden.ui.AboutActivity
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.main.MyFragment

class MyFragmentClickListener(
    private val fragment: MyFragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // The browser page title is read from tvServiceTitle's current text at tap time,
                // so it follows whatever that view shows.
                AppRouter.openBrowser(
                    fragment.requireActivity(),
                    PrivacyDialogs.serviceUrl,
                    fragment.mDataBinding.tvServiceTitle.getText().toString()
                )
            }
            1 -> {
                val context = fragment.requireActivity()
                context.startActivity(Intent(context, AboutActivity::class.java))
            }
            2 -> {
                // Code 2 and every unlisted code call openLogin$default with the same arguments,
                // false and 6; only code 3 passes true and 4.
                AppRouter.`openLogin$default`(
                    fragment.requireActivity(),
                    false,
                    6
                )
            }
            3 -> {
                AppRouter.`openLogin$default`(
                    fragment.requireActivity(),
                    true,
                    4
                )
            }
            4, 5, 7, 8 -> {
            }
            6, 9 -> {
                // Two codes share this branch, so changing it affects both entries.
                VipActivity.start(
                    fragment.requireActivity(),
                    false
                )
            }
            else -> {
                AppRouter.`openLogin$default`(
                    fragment.requireActivity(),
                    false,
                    6
                )
            }
        }
    }
}
