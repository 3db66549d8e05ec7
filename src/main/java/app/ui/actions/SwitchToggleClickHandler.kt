/*
 * Handles taps on the switch screen. Indexes 0 to 2 flip a switch's checked state and store the
 * new boolean in MmkvStore, each under its own key, and any other index closes the screen.
 */
package app.ui.actions

import android.view.View
import app.dialog3.MmkvStore
import com.ralterix.hidden.ui.SwitchActivity

/**
 * SwitchActivity 的点击分发。
 * 每个实例捕获一个索引（0/1/2=切换开关并保存，其余=返回）。
 */
class SwitchToggleClickHandler(private val activity: SwitchActivity, private val toggleIndex: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (toggleIndex) {
            0 -> {
                // Reads the current checked state and writes its inverse, so the view and the
                // stored value end up matching. For example, a checked switch becomes unchecked
                // and false is saved under isSwitch.
                if (activity.mDataBinding.primarySwitch.isChecked) {
                    activity.mDataBinding.primarySwitch.isChecked = false
                    MmkvStore.put(false, "isSwitch")
                } else {
                    MmkvStore.put(true, "isSwitch")
                    activity.mDataBinding.primarySwitch.isChecked = true
                }
            }

            // Index 1 reads and flips primarySwitch exactly as index 0 does, but stores the result
            // under isSwitch2.
            1 -> {
                if (activity.mDataBinding.primarySwitch.isChecked) {
                    activity.mDataBinding.primarySwitch.isChecked = false
                    MmkvStore.put(false, "isSwitch2")
                } else {
                    MmkvStore.put(true, "isSwitch2")
                    activity.mDataBinding.primarySwitch.isChecked = true
                }
            }

            // Index 2 is the only branch that works on secondarySwitch, and it stores the result
            // under isSwitch3.
            2 -> {
                if (activity.mDataBinding.secondarySwitch.isChecked) {
                    activity.mDataBinding.secondarySwitch.isChecked = false
                    MmkvStore.put(false, "isSwitch3")
                } else {
                    MmkvStore.put(true, "isSwitch3")
                    activity.mDataBinding.secondarySwitch.isChecked = true
                }
            }

            else -> activity.finish()
        }
    }
}
