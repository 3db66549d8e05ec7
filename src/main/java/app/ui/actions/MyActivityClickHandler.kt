/*
 * Maps a click on MyActivity to a navigation step by a fixed index. Index 0 closes the screen, and
 * 1 to 6 open the feedback, contact, about or personal-information screens. Index 7 and any other
 * index open the login route.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.ralterix.hidden.ui.AboutActivity
import com.ralterix.hidden.ui.ContactActivity
import com.ralterix.hidden.ui.FeedbackActivity
import com.ralterix.hidden.ui.MyActivity
import com.ralterix.hidden.ui.PersonalInformationActivity
import app.router.AppRouter

/**
 * Click handlers for MyActivity, selected by index.
 */
internal class MyActivityClickHandler(
    private val activity: MyActivity,
    private val idx: Int
) {
    operator fun invoke(v: View) {
        when (idx) {
            0 -> activity.finish()
            1 -> FeedbackActivity.start(activity)
            2 -> ContactActivity.start(activity)
            3 -> activity.startActivity(Intent(activity, AboutActivity::class.java))
            4 -> PersonalInformationActivity.start(activity)
            5 -> PersonalInformationActivity.start(activity)
            6 -> PersonalInformationActivity.start(activity)
            // Index 7 and the else branch make the same call, so an unknown index also leads to
            // login, with false and an empty string as the extra arguments.
            7 -> { // go to login
                AppRouter.openLogin(activity, false, "")
            }
            else -> {
                // go to login
                AppRouter.openLogin(activity, false, "")
            }
        }
    }
}
