package splash

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import app.dialog.AdLogger
import app.splash.UiActionHandler

/**
 * Kind 1: the launcher splash hands over to the main screen. The main intent is sent through a
 * PendingIntent ("sendSafely"), and whether that worked goes to UiActionHandler(1), which closes
 * the splash and, if the send failed, starts the intent directly first.
 */
class MainIntentLauncher(
    private val kind: Int,
    private val activity: Activity,
    private val intent: Intent
) : Runnable {

    override fun run() {
        UiActionHandler(kind, activity, intent).onSendResult(sendSafely(activity, intent))
    }

    companion object {

        @JvmStatic
        fun sendSafely(activity: Activity, intent: Intent): Boolean {
            return try {
                // A PendingIntent starts its activity outside the caller's context, hence NEW_TASK
                // (the main screen still joins the app's task, which has the same affinity).
                PendingIntent.getActivity(
                    activity, 0, Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                ).send()
                true
            } catch (e: Exception) {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "sendSafely failed: $e")
                false
            }
        }
    }
}
