/*
 * Shows a PasswordFragment in verify mode (1) with no step callback. The result goes to
 * VerifyResultHandler kind 0 and the back button to kind 1.
 */
package com.ralterix.hidden.ui.password

import android.os.Bundle
import app.view.onClick
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.ActivityVerifyPasswordBinding
import com.ralterix.hidden.ui.BaseActivity
import passwords.VerifyResultHandler

/**
 * Asks for the lock password; success posts VerifyEvent with the "launchType" extra.
 */
class VerifyPassWordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityVerifyPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityVerifyPasswordBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.backAny.onClick(VerifyResultHandler(this, 1))
        val fragment = PasswordFragment.newInstance(1, null, VerifyResultHandler(this, 0))
        // The fragment is replaced on every onCreate so the result callback is set again after
        // recreation, since that plain field is not saved with the fragment.
        supportFragmentManager.beginTransaction().replace(R.id.must_container_fl, fragment).commit()
    }
}
