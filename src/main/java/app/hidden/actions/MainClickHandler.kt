/*
 * Dispatches main-screen callbacks by kind. Kind 3 expects a number and opens the add-application
 * flow only when that number equals 200. Kinds 8, 9 and 10 open help, the password screen and the
 * icon screen. Kind 0 and any other kind cast the argument to a View and post a MainTabEvent with
 * 1.
 */
package app.hidden.actions

import android.view.View
import events.MainTabEvent
import com.ralterix.hidden.ui.main.MainFragment
import app.router.AppRouter
import app.sdk.helper.AdSdkHelper
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import org.greenrobot.eventbus.EventBus

class MainClickHandler(private val fragment: MainFragment, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> onClick(it as View)
            3 -> {
                // This cast throws if kind 3 receives anything other than a Number.
                val nativeId = it as Number
                if (nativeId.toInt() == 200) {
                    val activity = fragment.requireActivity()
                    AdSdkHelper.openAddApplication(activity)
                }
            }
            8 -> {
                val activity = fragment.requireActivity()
                AppRouter.`openHelp$default`(activity)
            }
            9 -> {
                val activity = fragment.requireActivity()
                PasswordActivity.start(activity, true)
            }
            10 -> {
                val activity = fragment.requireActivity()
                IconActivity.launch(activity)
            }
            else -> onClick(it as View)
        }
    }
    /**
     * Every kind that reaches this method ends in the same event, and the View itself is never
     * read.
     */
    private fun onClick(v: View) {
        when (kind) {
            else -> {
                EventBus.getDefault().post(MainTabEvent(1))
            }
        }
    }
}
