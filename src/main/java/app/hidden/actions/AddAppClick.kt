/*
 * Click handler that ignores the clicked view and has AdSdkHelper open the add-application flow
 * for the activity.
 */
package app.hidden.actions

import android.view.View
import app.sdk.helper.AdSdkHelper
import com.ralterix.hidden.ui.main.MainActivity

class AddAppClick(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(root: View) {
        AdSdkHelper.openAddApplication(activity)
    }
}
