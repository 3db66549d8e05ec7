/*
 * Builds full-screen dialogs from XML layouts for a permission notice, adding an app, importing
 * files, deleting, logging out, choosing an icon and showing a password. Each builder inflates its
 * layout and looks up its required child views. The first missing view throws NullPointerException
 * with its resource name. The builder then sets the root as the dialog's content and wires buttons
 * through setOnSingleClickListener to small listener classes, which receive the dialog, a callback
 * and a variant number. Most dialogs are non-cancelable and are shown only while the activity is
 * not finishing. The logout dialog stays cancelable and runs a once-per-second countdown whose
 * timer and task go to its dismiss listener.
 */
package app.dialog3

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.core.state.a_2
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.TypedLabel
import app.calendar.ClickHandler
import app.view.setOnSingleClickListener
import app.listener.DialogDismissListener
import app.ui.actions.PersonalInfoActions
import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.cskskj.khide.R
import com.ralterix.hidden.databinding.DialogLogoutBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.ui.PersonalInformationActivity
import com.ralterix.hidden.ui.adapter.IconAdapter
import java.util.Timer
import kotlin.jvm.internal.Ref
import ui.widget.FullScreenDialog

/**
 * Returns the dialog without showing it, so the caller decides when to show it. The back key
 * cancels it, but touches outside do not. The name and description texts are fixed strings set
 * here, not read from resources.
 */
fun buildStoragePermissionDialog(activity: FragmentActivity): FullScreenDialog {
    val dialog = FullScreenDialog(activity)

    val view: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_top_permission_tips, null)
    // The !! makes a missing view throw NullPointerException, but unlike the ViewBindings checks
    // elsewhere the message does not name the ID.
    val must_permission_name_tv: TextView = view.findViewById<TextView>(R.id.must_permission_name_tv)!!
    val must_permission_desc_tv: TextView = view.findViewById<TextView>(R.id.must_permission_desc_tv)!!
    must_permission_name_tv.text = "存储权限"
    must_permission_desc_tv.text = "为联系客服提供保存二维码到相册功能"

    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(view)

    return dialog
}

/**
 * Shows one app's icon and name with confirm and close buttons. Confirm hands callbackFunction1
 * and the dialog to DialogClickAction with variant 0. Close is wired to DismissOnClickListener
 * with only the dialog, so it never reaches the callback. The dialog cannot be cancelled by the
 * back key or an outside touch, so these two buttons are the only ways out.
 */
fun showAddApplicationDialog(
    activity: FragmentActivity,
    icon: Drawable?,
    name: String,
    callbackFunction1: (Any?) -> Unit
) {
    val dialog = FullScreenDialog(activity)
    val view: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_add_application, null, false)

    // The first missing required view aborts with its resource name
    val must_close_any = ViewBindings.findChildViewById<ImageView>(view, R.id.must_close_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_close_any)
        )
    val must_confirm_any = ViewBindings.findChildViewById<ShapeLinearLayout>(view, R.id.must_confirm_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_confirm_any)
        )
    val must_icon_iv = ViewBindings.findChildViewById<ImageFilterView>(view, R.id.must_icon_iv)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_icon_iv)
        )
    val must_name_tv = ViewBindings.findChildViewById<TextView>(view, R.id.must_name_tv)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_name_tv)
        )
    // The cast requires the layout root to be a FrameLayout; any other root type throws
    // ClassCastException here, before any listener is set.
    dialog.setContentView(view as FrameLayout)

    // A null icon falls back to the bundled uninstalled-logo drawable, so the image view is never
    // left empty by this call.
    must_icon_iv.setImageDrawable(icon ?: activity.getDrawable(R.drawable.ic_uninstalled_logo))
    must_name_tv.text = name
    must_confirm_any.setOnSingleClickListener(DialogClickAction(callbackFunction1, dialog, 0))
    must_close_any.setOnSingleClickListener(DismissOnClickListener(dialog, 0))

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    // On a finishing activity the dialog is built and wired but never shown, and nothing is
    // reported to the caller.
    if (!activity.isFinishing) {
        dialog.show()
    }
}

/**
 * Asks whether to delete the originals of number files about to be imported into the current
 * folder. Agree and disagree each pass the dialog and their own callback to ActionClickListener,
 * with variants 0 and 1. The two buttons are therefore the only exits, since cancelling is turned
 * off below.
 */
fun showAddPrivacyDialog(
    number: Int,
    activity: FragmentActivity,
    callbackFunction1: () -> Unit,
    callbackFunction2: () -> Unit
) {
    val dialog = FullScreenDialog(activity)
    val view: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_add_privacy, null, false)

    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_dialog_close)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_dialog_close)
        )
    ViewBindings.findChildViewById<ShapeLinearLayout>(view, R.id.ll_content)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.ll_content)
        )
    val must_agree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_agree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_agree_any)
        )
    val must_content_tv = ViewBindings.findChildViewById<TextView>(view, R.id.must_content_tv)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_content_tv)
        )
    val must_disagree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_disagree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_disagree_any)
        )
    dialog.setContentView(view as ConstraintLayout)

    // fromHtml turns the font tag into a colored span around the count. For example, number = 3
    // renders as a colored 3 inside the sentence.
    must_content_tv.text = Html.fromHtml(
        "有<font color='#336EF5'>$number</font>" +
            "个文件即将导入到当前文件夹，是否删除手机系统内的原文件？"
    )
    must_agree_any.setOnSingleClickListener(ActionClickListener(dialog, callbackFunction1, 0))
    must_disagree_any.setOnSingleClickListener(ActionClickListener(dialog, callbackFunction2, 1))

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    if (!activity.isFinishing) {
        dialog.show()
    }
}

/**
 * Agree passes the dialog and onAgree to ActionClickListener with variant 3, and disagree gets
 * only the dialog. An empty content keeps whatever text the layout defines for tv_content.
 */
fun showDeleteConfirmDialog(
    activity: FragmentActivity,
    content: String,
    onAgree: () -> Unit
) {
    val dialog = FullScreenDialog(activity)
    val view: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_delete_confirm, null, false)

    val must_agree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_agree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_agree_any)
        )
    val must_disagree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_disagree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_disagree_any)
        )
    ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_content)
        )
    dialog.setContentView(view as FrameLayout)

    must_agree_any.setOnSingleClickListener(ActionClickListener(dialog, onAgree, 3))
    must_disagree_any.setOnSingleClickListener(DismissOnClickListener(dialog, 3))
    if (content.isNotEmpty()) {
        // This lookup cannot come back null here, because the required check above already throws
        // when tv_content is missing.
        view.findViewById<TextView>(R.id.tv_content)?.text = content
    }

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    if (!activity.isFinishing) {
        dialog.show()
    }
}

/**
 * Same dialog as showDeleteConfirmDialog with empty content, so the layout's own message is shown
 * and agree runs callbackFunction1.
 */
fun showSimpleConfirmDialog(
    activity: FragmentActivity,
    callbackFunction1: () -> Unit
) {
    showDeleteConfirmDialog(activity, "", callbackFunction1)
}

/**
 * Agree passes the dialog and callbackFunction1 to ActionClickListener with variant 4; disagree
 * gets only the dialog, with variant 5.
 */
fun showDeleteDialog(activity: FragmentActivity, callbackFunction1: () -> Unit) {
    val dialog = FullScreenDialog(activity)
    val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null, false)

    val must_agree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_agree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_agree_any)
        )
    ViewBindings.findChildViewById<TextView>(view, R.id.must_content_tv)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_content_tv)
        )
    val must_disagree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_disagree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_disagree_any)
        )
    dialog.setContentView(view as FrameLayout)

    must_agree_any.setOnSingleClickListener(ActionClickListener(dialog, callbackFunction1, 4))
    must_disagree_any.setOnSingleClickListener(DismissOnClickListener(dialog, 5))

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    if (!activity.isFinishing) {
        dialog.show()
    }
}

/**
 * Agree starts disabled, and CountdownTask receives the activity, the counter, the binding and the
 * timer. Disagree passes the shared ClickActionCallback and the dialog to ActionClickListener with
 * variant 7. Agree passes the view model and the dialog with variant 8, so here the action comes
 * before the dialog.
 */
fun showLogoutDialog(
    context: PersonalInformationActivity,
    viewModel: PersonalInfoActions
) {
    val confirmAction = ClickActionCallback.instance
    val dialog = FullScreenDialog(context)
    val binding = DialogLogoutBinding.inflate(context.layoutInflater)

    binding.apply {
        agreeButton.isEnabled = false
        disagreeButton.setOnSingleClickListener(ActionClickListener(confirmAction, dialog, 7))
        agreeButton.setOnSingleClickListener(ActionClickListener(viewModel, dialog, 8))

        // The counter is boxed in an IntRef so that CountdownTask can change one shared value,
        // which starts at 10.
        val countDown = Ref.IntRef().apply { element = 10 }
        val timer = Timer()
        val task = CountdownTask(context, countDown, binding, timer)

        // A Timer keeps its thread and scheduled task running until it is cancelled. For that
        // reason the task and timer are handed to the dismiss listener, built with variant 2,
        // before the first tick is scheduled.
        dialog.setOnDismissListener(DialogDismissListener(2, task, timer))
        // Runs the countdown task immediately and then once per second
        timer.schedule(task, 0L, 1000L)

        dialog.setContentView(root)
        // Unlike the other dialogs here, this one closes on the back key or an outside touch. It
        // is also shown without the isFinishing check.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}

/**
 * Delete passes the dialog and callbackFunction1 to ActionClickListener with variant 11; cancel
 * gets only the dialog, with variant 13.
 */
fun showLongClickMenu(activity: FragmentActivity, callbackFunction1: () -> Unit) {
    val dialog = FullScreenDialog(activity)
    val view: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_long_click_menu, null, false)

    val must_cancle_any = ViewBindings.findChildViewById<TextView>(view, R.id.must_cancle_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_cancle_any)
        )
    val must_delete_any = ViewBindings.findChildViewById<TextView>(view, R.id.must_delete_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_delete_any)
        )
    dialog.setContentView(view as FrameLayout)

    must_delete_any.setOnSingleClickListener(ActionClickListener(dialog, callbackFunction1, 11))
    must_cancle_any.setOnSingleClickListener(DismissOnClickListener(dialog, 13))

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    if (!activity.isFinishing) {
        dialog.show()
    }
}

/**
 * Agree passes the dialog and callbackFunction1 to ActionClickListener with variant 12; disagree
 * gets only the dialog, with variant 14.
 */
fun showSetPasswordDialog(activity: FragmentActivity, callbackFunction1: () -> Unit) {
    val dialog = FullScreenDialog(activity)
    val view: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_need_set_password, null, false)

    val must_agree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_agree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_agree_any)
        )
    val must_disagree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_disagree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_disagree_any)
        )
    dialog.setContentView(view as FrameLayout)

    must_agree_any.setOnSingleClickListener(ActionClickListener(dialog, callbackFunction1, 12))
    must_disagree_any.setOnSingleClickListener(DismissOnClickListener(dialog, 14))

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    if (!activity.isFinishing) {
        dialog.show()
    }
}

/**
 * Shows six icons in a three-column grid and preselects one, either the entry whose label equals
 * chosen or the stored icon. Confirm passes the adapter, the dialog and the callback to
 * ClickHandler with variant 6. Close gets only the dialog. Item clicks go through a_2 with the
 * adapter.
 */
fun showSetIconDialog(activity: Activity, callback: () -> Unit, chosen: String? = null) {
    val dialog = FullScreenDialog(activity)
    val view = LayoutInflater.from(activity).inflate(R.layout.dialog_set_icon, null, false)

    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_dialog_close)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_dialog_close)
        )
    val must_close_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_close_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_close_any)
        )
    val must_confirm_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_confirm_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_confirm_any)
        )
    val must_recycler_view = ViewBindings.findChildViewById<RecyclerView>(view, R.id.must_recycler_view)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_recycler_view)
        )
    dialog.setContentView(view as FrameLayout)

    val adapter = IconAdapter()
    must_recycler_view.layoutManager = GridLayoutManager(activity, 3)
    must_recycler_view.adapter = adapter

    // The order matters: the stored icon index picks its entry by position in this list.
    val selectedIcon = ArrayList<TypedLabel>().also {
        it.add(TypedLabel(R.drawable.ic_app_logo_1, "com.ralterix.hidden.icon_1"))
        it.add(TypedLabel(R.drawable.ic_app_logo_2, "com.ralterix.hidden.icon_2"))
        it.add(TypedLabel(R.drawable.ic_app_logo_3, "com.ralterix.hidden.icon_3"))
        it.add(TypedLabel(R.drawable.ic_app_logo_4, "com.ralterix.hidden.icon_4"))
        it.add(TypedLabel(R.drawable.ic_app_logo_5, "com.ralterix.hidden.icon_5"))
        it.add(TypedLabel(R.drawable.ic_app_logo_6, "com.ralterix.hidden.icon_6"))
    }
    adapter.setList(selectedIcon)

    // Stored icon index is 1-based; 0 means the first icon
    val logoIndex = IconPreferences.getIconIndex()
    // Example: a stored 3 gives list index 2 (ic_app_logo_3), and stored values 0 and 1 both give
    // index 0. Any stored value outside 0–6 falls outside the list and makes the lookup below
    // throw IndexOutOfBoundsException.
    val selectedIndex = if (logoIndex == 0) 0 else logoIndex - 1
    // A chosen label that matches an entry wins over the stored index; a null chosen or an
    // unmatched label falls back to it.
    adapter.setSelectedItem(selectedIcon.firstOrNull { it.label == chosen } ?: selectedIcon[selectedIndex])

    adapter.setOnItemClickListener(a_2(adapter, 26))

    must_confirm_any.setOnSingleClickListener(ClickHandler(6, adapter, dialog, callback))
    must_close_any.setOnSingleClickListener(DismissOnClickListener(dialog, 20))

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    if (!activity.isFinishing) {
        dialog.show()
    }
}

/**
 * Shows the password twice, as plain text in tv_password and highlighted inside the explanation.
 * Agree and the close icon both pass the dialog and action to ActionClickListener, with variants
 * 19 and 21. Disagree passes callbackFunction1 with variant 20.
 */
fun showUpdatePasswordDialog(
    activity: BaseActivity,
    password: String,
    action: () -> Unit,
    callbackFunction1: () -> Unit
) {
    val dialog = FullScreenDialog(activity)
    val view: View =
        LayoutInflater.from(activity).inflate(R.layout.dialog_updata_password, null, false)

    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_dialog_close)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.iv_dialog_close)
        )
    ViewBindings.findChildViewById<ShapeLinearLayout>(view, R.id.ll_content)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.ll_content)
        )
    val must_agree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_agree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_agree_any)
        )
    val must_content_tv = ViewBindings.findChildViewById<TextView>(view, R.id.must_content_tv)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_content_tv)
        )
    val must_disagree_any = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_disagree_any)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.must_disagree_any)
        )
    ViewBindings.findChildViewById<TextView>(view, R.id.tv_password)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_password)
        )
    dialog.setContentView(view as ConstraintLayout)

    view.findViewById<TextView>(R.id.tv_password)?.text = password
    must_content_tv.text = Html.fromHtml(
        "您的密码是：<font color='#FF1937'>$password</font>，务必牢记您的密码。隐私空间内的应用和数据与手机是完全隔绝的，" +
            "为了保证空间的安全私密性，我们需要在应用启动时验证此密码。"
    )
    must_agree_any.setOnSingleClickListener(ActionClickListener(dialog, action, 19))
    must_disagree_any.setOnSingleClickListener(ActionClickListener(dialog, callbackFunction1, 20))
    val iv_dialog_close_2 = view.findViewById<View>(R.id.iv_dialog_close)
    // iv_dialog_close is required above, so this branch always runs and the close icon always gets
    // its listener.
    if (iv_dialog_close_2 != null) {
        iv_dialog_close_2.setOnSingleClickListener(ActionClickListener(dialog, action, 21))
    }

    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    if (!activity.isFinishing) {
        dialog.show()
    }
}
