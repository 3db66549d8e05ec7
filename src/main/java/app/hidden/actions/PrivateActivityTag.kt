package app.hidden.actions

import android.app.Activity
import app.dialog3.LocationState
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity

/**
 * Shared helper of the private screens: the password screen starters and the city found by the
 * last location fix.
 */
class PrivateActivityTag {

    /** Name of the located city; empty until a location fix arrived. */
    @JvmField
    var city: String = ""

    companion object {
        private val instance = PrivateActivityTag()

        @JvmStatic
        fun getInstance(): PrivateActivityTag {
            LocationState.instance?.cityName?.let { instance.city = it }
            return instance
        }

        /** The int is the call site's default-argument mask and does not change the screen. */
        @JvmStatic
        fun startPasswordActivity(activity: Activity, isFromSetting: Boolean, mask: Int) {
            PasswordActivity.start(activity, isFromSetting)
        }

        @JvmStatic
        fun startPassword(activity: Activity, isFromSetting: Boolean, mask: Int) {
            startPasswordActivity(activity, isFromSetting, mask)
        }

        @JvmStatic
        fun startSetPassword(activity: Activity) {
            SetPasswordActivity.open(activity)
        }

        @JvmStatic
        fun startUpdatePassword(activity: Activity) {
            UpdataPasswordActivity.open(activity, true)
        }
    }
}
