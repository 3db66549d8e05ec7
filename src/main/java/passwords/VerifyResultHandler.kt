package passwords

import com.ralterix.hidden.ui.password.VerifyPassWordActivity
import events.VerifyEvent
import kotlin.jvm.internal.Lambda
import md.e

class VerifyResultHandler(
    private val activity: VerifyPassWordActivity,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (kind) {
        0 -> with(activity) {
            // Sends a VerifyEvent carrying launchType (0 if absent) before closing.
            e.b().f(VerifyEvent(intent.getIntExtra("launchType", 0)))
            finish()
        }
        else -> activity.finish()
    }
  }
}
