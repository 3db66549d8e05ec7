/*
 * Turns a one-argument callback into a no-argument function by passing a fixed value per kind:
 * false, true, 200, or VipSingletonAction.REWARD for VIP_REWARD.
 */
package app.splash

import android.util.Log
import app.dialog3.VipSingletonAction

internal class ResultCallback(
    private val callback: (Any?) -> Unit,
    private val kind: Kind
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            Kind.FINISHED -> callback(false)
            Kind.SHAKED -> callback(true)
            Kind.AD_SHOW -> callback(200)
            else -> {
                Log.e("xgx-vip-need", " -> onReward")
                callback(VipSingletonAction.REWARD)
            }
        }
    }

    enum class Kind {
        FINISHED,
        SHAKED,
        AD_SHOW,
        VIP_REWARD,
    }
}
