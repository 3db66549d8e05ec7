/*
 * Reuses the logout dialog layout for account deletion and sets its own message text. Both buttons
 * pass their clicks to DialogDismissClickListener, tagged 0 for disagree and 1 for agree.
 */
package com.ralterix.hidden.dialog

import android.view.LayoutInflater
import android.widget.TextView
import com.cskskj.khide.R
import app.view.onClick
import com.ralterix.hidden.databinding.DialogLogoutBinding
import com.ralterix.hidden.ui.UserViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.DialogDismissClickListener

/** Asks to confirm cancelling the account; on yes it logs off, closes and runs [onConfirm]. */
class LogoffConfirmDialog : BaseDialogFragment<DialogLogoutBinding>() {

    var onConfirm: () -> Unit = {}

    /**
     * Resolved lazily through Koin against the host activity, so the instance comes from that
     * activity's ViewModel store.
     */
    val viewModelLazy: Lazy<UserViewModel> = activityViewModel()

    override fun createBinding(inflater: LayoutInflater): DialogLogoutBinding = DialogLogoutBinding.inflate(inflater)

    override fun initView() {
        // The ?. skips setting the text if must_content_tv is not found in the layout.
        mBinding.rootView.findViewById<TextView>(R.id.must_content_tv)?.text = "确定要注销当前账号吗？"
    }

    override fun initListener() {
        mBinding.disagreeButton.onClick(DialogDismissClickListener(this, 0))
        mBinding.agreeButton.onClick(DialogDismissClickListener(this, 1))
    }
}
