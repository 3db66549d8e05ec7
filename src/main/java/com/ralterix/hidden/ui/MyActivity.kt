/*
 * Shows the signed-in user's head and name and routes the profile screen's taps. Each tap builds a
 * MyActivityClickHandler with its own kind number, 0 to 6, and invokes it with the clicked view. A
 * lifecycle-bound coroutine collects the user from UserViewModel and calls showUser, which passes
 * that user on to UpdateMyProfileUi.
 */
package com.ralterix.hidden.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.actions.MyActivityClickHandler
import app.ui.actions.RepeatOnLifecycleCoroutine
import app.ui.actions.UpdateMyProfileUi
import app.view.onClick
import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.hidden.databinding.ActivityMyBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "Mine": the signed-in user (head, name) and the feedback, contact and about pages.
 */
class MyActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityMyBinding

    /**
     * Resolved lazily through Koin on first use, and kept across configuration changes like any
     * ViewModel.
     */
    val userViewModel: UserViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityMyBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // A new handler is built on every click, so each one keeps no state between taps.
        mDataBinding.backAny.onClick { MyActivityClickHandler(this, 0).invoke(it) }
        mDataBinding.feedbackText.onClick { MyActivityClickHandler(this, 1).invoke(it) }
        mDataBinding.contactText.onClick { MyActivityClickHandler(this, 2).invoke(it) }
        mDataBinding.aboutText.onClick { MyActivityClickHandler(this, 3).invoke(it) }
        mDataBinding.mustHeadIv.onClick { MyActivityClickHandler(this, 4).invoke(it) }
        mDataBinding.mustNameTv.onClick { MyActivityClickHandler(this, 5).invoke(it) }
        mDataBinding.tvSetting.onClick { MyActivityClickHandler(this, 6).invoke(it) }
        // Shows the user from the view model's flow while the screen is started.
        lifecycleScope.launch { RepeatOnLifecycleCoroutine(this@MyActivity) }
    }

    /**
     * The user may be null, and it is passed on unchanged together with null extra arguments.
     */
    fun showUser(user: UserInfo?) {
        UpdateMyProfileUi(this, null).invoke(user, null)
    }
}
