/*
 * Turns a click on the about screen into an action chosen by mode: 0 closes the activity, 4 opens
 * the collected-information list in the browser, and any other value opens the third-party sharing
 * list.
 */
package app.ui.actions

import android.view.View
import com.ralterix.hidden.ui.AboutActivity
import app.router.AppRouter
import app.dialog3.PrivacyDialogs

internal class AboutClickHandler(private val activity: AboutActivity, private val mode: Int) : (View) -> Unit {

    override operator fun invoke(it: View) {
        when (mode) {
            0 -> activity.finish()
            4 -> AppRouter.openBrowser(activity, PrivacyDialogs.collectInfoUrl, "个人信息收集清单")
            else -> AppRouter.openBrowser(activity, PrivacyDialogs.thirdPartyUrl, "第三方信息共享清单")
        }
    }
}
