/*
 * Hosts a PasswordFragment in mode 2 (change) when "verified" is true and in mode 3 (verify before
 * removal) when it is false, with the title chosen to match. UpdatePasswordHandler kind 0 gets
 * step changes, kind 1 the result and kind 2 the back button. launcher returns the companion
 * object itself, and startUpdate forwards to open.
 */
package com.ralterix.hidden.ui.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.view.onClick
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.ActivityUpdataPasswordBinding
import com.ralterix.hidden.ui.BaseActivity
import passwords.UpdatePasswordHandler

/**
 * Changes the lock password ("verified" true: old one, then the new one) or removes it (false:
 * the old one, then a confirmation).
 */
class UpdataPasswordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityUpdataPasswordBinding

    val viewModel: Lazy<PasswordViewModel> = viewModels<PasswordViewModel>()

    var verified = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to true, which selects the change flow. The value is read once
        // here and fixes the mode for this instance.
        verified = intent.getBooleanExtra("verified", true)
        mDataBinding = ActivityUpdataPasswordBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.titleText.text = if (verified) "修改密码" else "关闭密码"
        mDataBinding.backAny.onClick(UpdatePasswordHandler(this, 2))
        val fragment = PasswordFragment.newInstance(if (verified) 2 else 3, UpdatePasswordHandler(this, 0), UpdatePasswordHandler(this, 1))
        // The fragment is replaced on every onCreate because its callback fields are not restored
        // with it after recreation.
        supportFragmentManager.beginTransaction().replace(R.id.must_container_fl, fragment).commit()
    }

    companion object {
        @JvmStatic
        val launcher: Companion
            get() = this

        @JvmStatic
        fun open(context: Context, verified: Boolean) {
            val intent = Intent(context, UpdataPasswordActivity::class.java)
            intent.putExtra("verified", verified)
            context.startActivity(intent)
        }

        fun startUpdate(context: Context, verified: Boolean) = open(context, verified)
    }
}
