/*
 * A two-step flow for a privacy-fragment action. The public constructors differ only in argument
 * order: (fragment, function) makes kind 0 and (function, fragment) makes kind 1. Kind 0 shows a
 * permission dialog that holds a kind-1 copy. Kind 1 runs function, shows a blocking loading
 * dialog, then starts PrivacyDialogSuspend in the activity's lifecycle scope.
 */
package app.hidden.actions

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.core.CoroutineUtils
import app.dialog3.PrivacyDialogSuspend
import app.dialog3.VipDialogManager
import ui.widget.FullScreenDialog
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.PrivacyFragment

class PrivacyDialogAction private constructor(
    private val kind: Int,
    private val function: () -> Unit,
    private val fragment: PrivacyFragment,
) : () -> Unit {
    constructor(fragment: PrivacyFragment, function: () -> Unit) : this(0, function, fragment)
    constructor(function: () -> Unit, fragment: PrivacyFragment) : this(1, function, fragment)

    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (kind) {
            0 -> {
                VipDialogManager.showPrivacyPermissionDialog(
                    fragment.requireActivity(),
                    PrivacyDialogAction(function, fragment)
                )
            }
            else -> {
                function()
                val context = fragment.requireContext()
                val fullScreenDialog = FullScreenDialog(context)
                val inflate = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_loading_splash, null)
                val mustTipTv = inflate.findViewById<TextView>(R.id.must_tip_tv)
                // Throws NullPointerException if the inflated layout has no must_tip_tv.
                mustTipTv!!.text = "备份中..."
                // Neither back nor a touch outside closes it, so it stays open until code
                // dismisses it.
                fullScreenDialog.setCancelable(false)
                fullScreenDialog.setCanceledOnTouchOutside(false)
                fullScreenDialog.setContentView(inflate)
                // Stored on the fragment so that DialogDismissAction kind 0 can dismiss this same
                // dialog.
                fragment.mDialog = fullScreenDialog
                fullScreenDialog.show()
                val activity = fragment.requireActivity()
                val callback = PrivacyActions(
                    fragment,
                    14
                )
                // Tied to the activity's lifecycle scope, not the fragment's, so it is cancelled
                // with the activity.
                CoroutineUtils.launch(activity.lifecycleScope) {
                    PrivacyDialogSuspend(
                        activity,
                        callback
                    )()
                }
            }
        }
    }
}
