/*
 * Runs one deferred action chosen by an integer kind, casting the two captured values to the types
 * that kind expects. Kind 0 builds a bottom suggestion dialog, and kind 1 opens this app's page in
 * system settings. The other kinds tick a login checkbox, launch apps, delete a diary entry or
 * files, initialise an SDK, or close password screens. Every branch casts without checks, so a
 * caller that pairs a kind with the wrong argument types gets a ClassCastException. A kind with no
 * branch, such as 2 or 8, does nothing.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cskskj.khide.R
import com.ralterix.hidden.database.entity.DiaryEntity
import com.ralterix.hidden.ui.CalculatorActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import com.ralterix.hidden.ui.diary.DiaryListFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.main.HhideMainFragment
import com.ralterix.hidden.ui.main.MainActivity
import com.ralterix.hidden.ui.main.MainFragment
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity
import com.ralterix.hidden.ui.privacy.PrivateAudioActivity
import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity
import com.ralterix.hidden.ui.dralalix.MyAppFragment
import java.io.File
import app.ads.delayedRecordLoader
import app.ads2.CallbackRunnable
import app.ads2.PermissionCallback
import app.click.RewardDialogClickListener
import app.config.AppConfig
import app.core.CoroutineUtils
import app.core.SdkInitializer
import app.core.SdkOptions
import app.hidden.actions.EmptyLambda
import app.model.AppItem
import app.sdk.SchemeFailureHandler
import app.util.AppUtils
import app.util.DispatcherHolder

// One action class for many call sites: kind selects the behaviour, first and second are its captured values.
class ActionLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    /**
     * Every kind runs for its side effects and returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        else -> run()
    }

    /**
     * Every call to invoke ends up here, because the when in invoke has only an else branch.
     */
    fun run() {
        when (kind) {
            0 -> {
                val activity = first as Activity
                val onSubmit = second as () -> Unit
                // One task built around onSubmit is handed to both the close listener and the
                // submit listener.
                val loadTask = AddApplicationLoadTask(onSubmit, 1)

                val dialog = Dialog(activity, R.style.FeedSuggestionDialogStyle)
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_other_suggestion, null)

                // The !! makes a missing id in dialog_other_suggestion fail at once with a
                // NullPointerException; tvTip is not asserted.
                val tvClose = view.findViewById<View>(R.id.iv_close)!!
                val tvSubmit = view.findViewById<View>(R.id.tv_submit)!!
                val etContent = view.findViewById<EditText>(R.id.et)!!
                val tvTip = view.findViewById<TextView>(R.id.tv_tip)

                tvClose.setOnClickListener(AddApplicationLoader(dialog, view, loadTask))
                tvSubmit.setOnClickListener(AddApplicationLoader(dialog, loadTask, view))

                etContent.addTextChangedListener(InputTextWatcher(tvTip, 0))

                dialog.setContentView(view)

                // Setting the width, height and gravity through the window makes the dialog span
                // the screen width and sit at the bottom.
                dialog.window?.let { window ->
                    val params = window.attributes
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.gravity = Gravity.BOTTOM
                    window.attributes = params
                }

                // This listener gets tvTip and the root view on every global layout pass, which
                // includes the resize when the soft keyboard opens or closes.
                view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(tvTip, view))

                // Both a tap outside the dialog and the back key dismiss it.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            // The dialog is dismissed first; the intent then opens the details page for this
            // package, so a package name of x.y gives the URI "package:x.y".
            1 -> {
                (first as Dialog).dismiss()
                val activity = second as FragmentActivity

                val packageName = activity.packageName
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }
                activity.startActivity(intent)
            }

            // The box is ticked at once, and the callback runs through CallbackRunnable in mode 10
            // only 500 ms later on the checkbox's message queue, so the ticked state can be drawn
            // first.
            3 -> {
                val activity = first as LoginActivity
                val callback = second as () -> Unit
                val binding = activity.mDataBinding
                binding.checkBox.isChecked = true
                val checkBox = binding.checkBox
                val task = CallbackRunnable(callback, 10)
                checkBox.postDelayed(task, 500)
            }

            4 -> {
                val launchAndReport = first as MainAddApplicationAdapter
                val appItem = second as AppItem
                // The loader runs in a scope built on the background dispatcher, so it is kept off
                // the main thread.
                CoroutineUtils.launch(AppUtils.createScope(DispatcherHolder.background), block = { delayedRecordLoader(launchAndReport, appItem) })
            }

            5 -> {
                val fragment = first as DiaryListFragment
                val item = second as DiaryEntity
                // The deletion goes through the fragment's view model and is keyed by the entry's
                // createTime, not by the whole entity.
                fragment.getDiaryViewModel().delete(item.createTime)
            }

            6 -> (first as CTSpaceFragment).launchApp(second as AppItem)
            7 -> (first as HhideMainFragment).launchApp(second as AppItem)

            9 -> {
                val activity = first as MainActivity
                // Both steps lock the same class monitor, so preInit completes before init begins,
                // and SdkOptions.current() is read again for each step.
                synchronized(SchemeFailureHandler::class.java) {
                    SdkInitializer.preInit(activity, SdkOptions.current())
                }
                synchronized(SchemeFailureHandler::class.java) {
                    SdkInitializer.init(activity, SdkOptions.current())
                }
                (second as PermissionCallback).onGranted(EmptyLambda)
            }

            10 -> MainFragment.launchApplication(first as MainFragment, second as AppItem)

            11 -> {
                val activity = first as SetPasswordActivity
                activity.finish()
                // finish() does not destroy the activity at once, so it can still serve as the
                // context for starting the calculator; in mode "003" the screen just closes.
                if (activity.viewModel.value.getMode() != "003") {
                    CalculatorActivity.Companion.start(activity, second as String)
                }
            }

            12 -> {
                val activity = first as UpdataPasswordActivity
                activity.finish()
                if (activity.viewModel.value.getMode() != "003") {
                    CalculatorActivity.Companion.start(activity, second as String)
                }
            }

            // Each listed file is deleted first. If select mode is on, it is then cleared: the
            // flag is reset, the adapter is told, when present, and the edit views are refreshed.
            // reloadData runs in every case, so the list shows the removals.
            13 -> run {
                val list = first as ArrayList<File>
                for (file in list) {
                    file.delete()
                }
                val activity = second as PrivateAudioActivity
                if (activity.isSelectMode) {
                    activity.isSelectMode = false
                    val adapter = activity.binding
                    adapter?.let {
                        it.setSelectMode(false, false)
                    }
                    PrivateAudioActivity.updateEditViews(activity)
                }
                activity.reloadData()
            }

            // This takes the same steps as kind 13, applied to the document screen.
            14 -> run {
                val list = first as ArrayList<File>
                for (file in list) {
                    file.delete()
                }
                val activity = second as PrivateDocumentActivity
                if (activity.isSelectMode) {
                    activity.isSelectMode = false
                    val adapter = activity.binding
                    adapter?.let {
                        it.setSelectMode(false, false)
                    }
                    PrivateDocumentActivity.updateEditViews(activity)
                }
                activity.reloadData()
            }

            15 -> MyAppFragment.launchApp(first as MyAppFragment, second as AppItem)
        }
    }
}
