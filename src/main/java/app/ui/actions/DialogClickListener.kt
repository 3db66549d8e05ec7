/*
 * Routes a dialog click to one behaviour chosen by a type code that is fixed at creation: type 2
 * confirms privacy consent and type 0 starts the add-application load. The private constructor
 * leaves the two factory functions as the only way to build an instance. Each factory stores its
 * arguments in untyped fields, which invoke and onPrivacyClick cast back, so the type code and the
 * stored objects must match.
 */
package app.ui.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.databinding.DialogNoteBookBinding
import com.ralterix.hidden.databinding.DialogPrivacyStrictBinding
import com.ralterix.hidden.ui.AddApplicationActivity
import app.core.ToastUtils
import ui.widget.FullScreenDialog
import app.model.AppGroup
import app.model.AppInfo
import app.model.AppSection
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Dispatches dialog click callbacks by listener type.
 */
internal class DialogClickListener private constructor(
    private val type: Int,
    private val binding: Any? = null,
    private val activity: Any? = null,
    private val loadingDialog: FullScreenDialog? = null,
    private val callback: Any? = null,
    private val runningApplication: Any? = null
) {
    companion object {
        fun forPrivacyStrict(
            binding: DialogPrivacyStrictBinding,
            activity: androidx.fragment.app.FragmentActivity,
            loadingDialog: FullScreenDialog,
            callback: () -> Unit
        ): DialogClickListener = DialogClickListener(
            type = 2,
            binding = binding,
            activity = activity,
            loadingDialog = loadingDialog,
            callback = callback
        )

        /**
         * The group list is stored in callback and the running-app names in runningApplication.
         * invoke later passes them to AddApplicationCoroutine as its runningApps and xpApps
         * respectively.
         */
        fun forAppList(
            activity: AddApplicationActivity,
            dataSections: ArrayList<AppGroup>,
            loadingDialog: FullScreenDialog,
            runningApps: ArrayList<String>
        ): DialogClickListener = DialogClickListener(
            type = 0,
            activity = activity,
            callback = dataSections,
            loadingDialog = loadingDialog,
            runningApplication = runningApps
        )
    }

    fun onPrivacyClick(v: View) {
        val binding = binding as DialogPrivacyStrictBinding
        // If the consent checkbox is not checked, a toast asks the user to accept the agreement
        // and the policy, and the dialog stays open.
        if (!binding.mustCheckBox.isChecked) {
            ToastUtils.show(activity as androidx.fragment.app.FragmentActivity, "请阅读并同意《用户协议》及《隐私政策》")
            return
        }
        // The dialog is dismissed first, so the callback runs with it already closed.
        loadingDialog!!.dismiss()
        (callback as () -> Unit).invoke()
    }

    operator fun invoke(v: Any) {
        when (type) {
            2 -> onPrivacyClick(v as View)
            0 -> {
                // For type 0 the click argument must be the list of recommended apps. It is
                // wrapped in a new section with a fixed title.
                val action = v
                val dataSection = AppSection().apply {
                    this.title = "推荐热门应用"
                    this.apps = action as ArrayList<AppInfo>
                }
                val activity = this.activity as AddApplicationActivity
                // The load is launched in the activity's lifecycle scope, so it is cancelled if
                // the activity is destroyed first.
                activity.lifecycleScope.launch {
                    AddApplicationCoroutine(
                        activity,
                        runningApplication as ArrayList<String>, dataSection,
                        callback as ArrayList<AppGroup>, loadingDialog!!
                    )(this)
                }
            }
            1 -> {
                binding as DialogNoteBookBinding
                throw NullPointerException()
            }
        }
    }
}
