/*
 * Result callback for VerifyPassWordActivity that ignores its argument. Kind 0 posts a VerifyEvent
 * with the launchType extra, which is 0 when absent, on the default EventBus and then finishes.
 * Every other kind only finishes.
 */
package passwords

import com.ralterix.hidden.ui.password.VerifyPassWordActivity
import events.VerifyEvent
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus

class VerifyResultHandler(
    private val activity: VerifyPassWordActivity,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (kind) {
        0 -> with(activity) {
            EventBus.getDefault().post(VerifyEvent(intent.getIntExtra("launchType", 0)))
            finish()
        }
        else -> activity.finish()
    }
  }
}
