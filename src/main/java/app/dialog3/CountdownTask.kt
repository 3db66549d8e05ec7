/*
 * Timer task that, on each tick, posts a CountdownTick to the activity's UI thread, because the
 * logout button's views can only be changed on the main thread.
 */
package app.dialog3

import com.ralterix.hidden.databinding.DialogLogoutBinding
import com.ralterix.hidden.ui.PersonalInformationActivity
import kotlin.jvm.internal.Ref
import java.util.Timer
import java.util.TimerTask

class CountdownTask(
    val activity: PersonalInformationActivity,
    val counter: Ref.IntRef,
    private val binding: DialogLogoutBinding,
    val dialogTimer: Timer
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread(CountdownTick(counter, binding, this, dialogTimer, "#FC791E"))
    }
}
