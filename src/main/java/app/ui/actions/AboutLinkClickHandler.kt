/*
 * Opens the link of the tapped extra-info entry in the browser with no title; an entry whose link
 * is null is ignored.
 */
package app.ui.actions

import com.ralterix.android.extrainfo.ExtraInfoLayout
import com.ralterix.hidden.ui.AboutActivity
import app.router.AppRouter

internal class AboutLinkClickHandler(
    private val activity: AboutActivity
) : (ExtraInfoLayout.ExtraInfo) -> Unit {

    override operator fun invoke(it: ExtraInfoLayout.ExtraInfo) {
        it.link?.let{
            AppRouter.openBrowser(activity, it, null)
        }
    }
}
