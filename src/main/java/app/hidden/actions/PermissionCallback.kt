/*
 * Takes a block to run after a permission step and loads a reward ad for it. The block is wrapped
 * in a ResultCallback, which runs it only on result code 200. Type 3 uses ResultCallback type 2
 * with a PermissionStepAction whose last argument is 1. Every other type uses ResultCallback type
 * 3, with ActionLambda and a PermissionStepAction whose last argument is 0.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.MainActivity
import permission.PermissionHelper
import permission.PermissionStepAction
import permission.PermissionStepLambda
import rewardad.RewardStepCallback
import app.ads2.ActionLambda
import app.ads2.AdLoader

class PermissionCallback(
    private val helper: PermissionHelper,
    private val mainActivity: MainActivity,
    private val type: Int
) : (() -> Unit) -> Unit {

    override fun invoke(block: () -> Unit) {
        when (type) {
            3 -> {
                val callback = ResultCallback(block, mainActivity, 2)
                // This one step object feeds both ad callbacks, RewardStepCallback and
                // PermissionStepLambda.
                val step = PermissionStepAction(callback, helper.step, helper.startup, 1)
                AdLoader.loadRewardAd(
                    helper.step.activity, null, RewardStepCallback(step, 2),
                    PermissionStepLambda(step, 0)
                )
            }

            else -> {
                val callback = ResultCallback(block, mainActivity, 3)
                AdLoader.loadRewardAd(
                    helper.step.activity, null,
                    ActionLambda(3, callback, helper.step, helper.startup),
                    PermissionStepAction(
                        callback,
                        helper.step,
                        helper.startup,
                        0
                    )
                )
            }
        }
    }
}
