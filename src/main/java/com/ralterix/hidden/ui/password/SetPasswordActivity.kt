/*
 * Hosts a PasswordFragment in set mode (0) and routes its callbacks back here:
 * SetPasswordClickListener kind 5 receives step changes and kind 6 receives the finished password.
 * The skip button is shown only when "isFirst" is true and goes to kind 4, while back goes to kind
 * 0. open starts the screen with isFirst set to false.
 */
package com.ralterix.hidden.ui.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.view.onClick
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.ActivitySetPasswordBinding
import com.ralterix.hidden.ui.BaseActivity
import passwords.SetPasswordClickListener

/**
 * Sets the lock password (entered twice). With "isFirst" the icon choice follows and the step can
 * be skipped.
 */
class SetPasswordActivity : BaseActivity() {

    lateinit var mDataBinding: ActivitySetPasswordBinding

    /**
     * Held as a Lazy rather than delegated with by, so the view model is created only when .value
     * is read.
     */
    val viewModel: Lazy<PasswordViewModel> = viewModels<PasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivitySetPasswordBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // The back view is looked up by id rather than through the binding, and the !! throws if
        // the layout lacks must_back_any.
        findViewById<View>(R.id.must_back_any)!!.onClick(SetPasswordClickListener(this, 0))
        mDataBinding.mustJumpAny.onClick(SetPasswordClickListener(this, 4))
        mDataBinding.mustJumpAny.visibility = if (intent.getBooleanExtra("isFirst", false)) View.VISIBLE else View.GONE
        val fragment = PasswordFragment.newInstance(0, SetPasswordClickListener(this, 5), SetPasswordClickListener(this, 6))
        // Replacing on every onCreate, including after a restore, matters because onResult and
        // onStepChanged are plain fields that are not saved with the fragment. A restored instance
        // would come back with null callbacks, and the new pad starts the entry over.
        supportFragmentManager.beginTransaction().replace(R.id.must_container_fl, fragment).commit()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, isFirst: Boolean) {
            val intent = Intent(context, SetPasswordActivity::class.java)
            intent.putExtra("isFirst", isFirst)
            context.startActivity(intent)
        }

        @JvmStatic
        fun open(context: Context) = start(context, false)
    }
}
