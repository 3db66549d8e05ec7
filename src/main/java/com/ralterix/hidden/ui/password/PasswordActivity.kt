/*
 * Offers set, change and remove actions for the lock password and shows only those that fit: set
 * when no password exists, change and remove when one does. Each button goes to
 * PasswordClickListener with its own kind. start and openChange both pass "isFromSetting" through
 * unchanged.
 */
package com.ralterix.hidden.ui.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dialog3.AppLockUtils
import app.view.onClick
import com.ralterix.hidden.databinding.ActivityPasswordBinding
import com.ralterix.hidden.ui.BaseActivity
import passwords.PasswordClickListener

/**
 * Lock password settings: set one, or change or remove the one set. Extra "isFromSetting".
 */
class PasswordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityPasswordBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick(PasswordClickListener(this, 0))
        mDataBinding.setPasswordText.onClick(PasswordClickListener(this, 4))
        mDataBinding.removePasswordText.onClick(PasswordClickListener(this, 7))
        mDataBinding.updatePasswordText.onClick(PasswordClickListener(this, 11))
    }

    override fun onResume() {
        super.onResume()
        // This is read fresh on every resume because the password can be set or removed in other
        // activities while this one is paused. Checking in onCreate alone would leave stale
        // buttons after the user returns.
        val isSet = AppLockUtils.isPasswordSet()
        mDataBinding.setPasswordText.visibility = if (isSet) View.GONE else View.VISIBLE
        mDataBinding.updatePasswordText.visibility = if (isSet) View.VISIBLE else View.GONE
        mDataBinding.removePasswordText.visibility = if (isSet) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun start(context: Context, isFromSetting: Boolean) {
            val intent = Intent(context, PasswordActivity::class.java)
            intent.putExtra("isFromSetting", isFromSetting)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openChange(context: Context, isFromSetting: Boolean) = start(context, isFromSetting)
    }
}
