/*
 * Inflates its binding and sets it as content. It then gives the back, logoff and logout views
 * each an AccountSettingClickHandler, tagged 0, 1 and 2.
 */
package com.ralterix.hidden.ui

import android.os.Bundle
import app.ui.actions.AccountSettingClickHandler
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityAccountSettingBinding

/**
 * Account settings: delete the account or sign out, each after a confirm dialog.
 */
class AccountSettingActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: ActivityAccountSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityAccountSettingBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick(AccountSettingClickHandler(this, 0))
        mDataBinding.logoffText.onClick(AccountSettingClickHandler(this, 1))
        mDataBinding.logoutText.onClick(AccountSettingClickHandler(this, 2))
    }
}
