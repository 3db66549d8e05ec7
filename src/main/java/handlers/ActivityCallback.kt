package handlers

import android.app.Activity

/**
 * A callback on a screen. Kind 17 is the set-password screen's "password set" dialog being turned
 * down: the password is already saved (SetPasswordClickListener), so the screen closes.
 */
class ActivityCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.finish()
}
