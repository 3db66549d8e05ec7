/*
 * Shows one settings row, chosen by the "ad" extra, with its switch read from MMKV. Taps are
 * routed to SwitchToggleClickHandler with selector 0, 1 or 2 per key and 3 for back.
 */
package com.ralterix.hidden.ui

import android.os.Bundle
import android.view.View
import app.dialog3.MmkvStore
import app.ui.actions.SwitchToggleClickHandler
import app.view.onClick
import com.ralterix.hidden.databinding.ActivitySwitchBinding

/**
 * One settings switch, picked by the "ad" extra: 1 and 2 use the primary row (MMKV "isSwitch" and
 * "isSwitch2"), 3 the secondary row ("isSwitch3").
 */
class SwitchActivity : BaseActivity() {

    lateinit var mDataBinding: ActivitySwitchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivitySwitchBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick(SwitchToggleClickHandler(this, 3))
        // A missing extra counts as 1. Any value other than 2 or 3 falls to the else branch, which
        // is the primary row with "isSwitch".
        when (intent.getIntExtra("ad", 1)) {
            3 -> {
                mDataBinding.primaryLayout.visibility = View.GONE
                // false is passed as the default and the result is cast to Boolean. The other row
                // is hidden, so only one switch shows.
                mDataBinding.secondarySwitch.isChecked = MmkvStore.get(false, "isSwitch3") as Boolean
                mDataBinding.secondaryLayout.onClick(SwitchToggleClickHandler(this, 2))
            }
            2 -> {
                mDataBinding.secondaryLayout.visibility = View.GONE
                mDataBinding.primarySwitch.isChecked = MmkvStore.get(false, "isSwitch2") as Boolean
                mDataBinding.primaryLayout.onClick(SwitchToggleClickHandler(this, 1))
            }
            else -> {
                mDataBinding.secondaryLayout.visibility = View.GONE
                mDataBinding.primarySwitch.isChecked = MmkvStore.get(false, "isSwitch") as Boolean
                mDataBinding.primaryLayout.onClick(SwitchToggleClickHandler(this, 0))
            }
        }
        // The row handles the tap; the switch itself only shows the state.
        mDataBinding.primarySwitch.isClickable = false
        // Both switches are made unclickable, the hidden one included, so a tap always reaches the
        // row's handler.
        mDataBinding.secondarySwitch.isClickable = false
    }
}
