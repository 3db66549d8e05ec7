/*
 * Shows the shared logout layout unchanged and routes the disagree and agree buttons to
 * LogoutDismissClickListener with tags 0 and 1. onConfirm does nothing until a caller sets it.
 */
package com.ralterix.hidden.dialog

import android.view.LayoutInflater
import app.view.onClick
import com.ralterix.hidden.databinding.DialogLogoutBinding
import com.ralterix.hidden.ui.UserViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.LogoutDismissClickListener

/** Asks to confirm signing out; on yes it logs out, closes and runs [onConfirm]. */
class LogoutConfirmDialog : BaseDialogFragment<DialogLogoutBinding>() {

    var onConfirm: () -> Unit = {}

    /**
     * Resolved lazily from the host activity's ViewModel store.
     */
    val viewModelLazy: Lazy<UserViewModel> = activityViewModel()

    override fun createBinding(inflater: LayoutInflater): DialogLogoutBinding = DialogLogoutBinding.inflate(inflater)

    override fun initListener() {
        mBinding.disagreeButton.onClick(LogoutDismissClickListener(this, 0))
        mBinding.agreeButton.onClick(LogoutDismissClickListener(this, 1))
    }
}
