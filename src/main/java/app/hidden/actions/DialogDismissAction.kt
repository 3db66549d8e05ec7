/*
 * Kinds 0, 1 and 2 finish a UI step on a cast target and return Unit; any other kind returns the
 * target fragment's Koin scope. Kind 0 resets a PrivacyFragment's selection and dismisses its
 * mDialog. Kinds 1 and 2 show a fixed toast, reload data and dismiss the loading dialog on a
 * PrivateAlbumActivity or a PrivateVideoActivity. flag is read only on the scope path.
 */
package app.hidden.actions

import androidx.fragment.app.Fragment
import app.core.ToastUtils
import org.koin.androidx.scope.createFragmentScope
import org.koin.core.component.getScopeId
import com.ralterix.hidden.ui.main.PrivacyFragment
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope

class DialogDismissAction(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0, 1, 2 -> {
                performAction()
                Unit
            }
            else -> scopeFor(target as Fragment)
        }
    }

    /**
     * Reached only for kinds 0 to 2, so the else branch means kind 2; a target of the wrong type
     * throws ClassCastException.
     */
    private fun performAction() {
        when (kind) {
            0 -> {
                val fragment = target as PrivacyFragment
                fragment.resetSelectionUi()
                fragment.mDialog?.dismiss()
            }
            1 -> {
                val activity = target as PrivateAlbumActivity
                ToastUtils.showToast(activity, "备份成功")
                activity.reloadData()
                activity.loadingDialog?.dismiss()
            }
            else -> {
                val activity = target as PrivateVideoActivity
                ToastUtils.showToast(activity, "备份成功")
                activity.reloadData()
                activity.loadingDialog?.dismiss()
            }
        }
    }

    private fun scopeFor(fragment: Fragment): Scope {
        if (fragment !is AndroidScopeComponent) {
            error("Fragment should implement AndroidScopeComponent")
        }
        // Reuses the fragment's existing scope; a new one comes from Koin's createFragmentScope,
        // which ties it to the lifecycle and does the same parent linking as below.
        var scope = ToastUtils.koinOf(fragment)
            .getScopeOrNull(fragment.getScopeId())
        if (scope == null) {
            return fragment.createFragmentScope(flag)
        }
        // With flag set, the reused scope is linked to the activity's scope, so definitions it
        // lacks are resolved from there; if the activity has no scope, only an error is logged and
        // the unlinked scope is returned.
        if (flag) {
            val activity = fragment.requireActivity()
            val parentScope = ToastUtils.koinOf(activity)
                .getScopeOrNull(activity.getScopeId())
            if (parentScope != null) {
                scope.linkTo(parentScope)
            } else {
                scope.logger.error("Fragment '$fragment' can't be linked to parent activity scope")
            }
        }
        return scope
    }
}
