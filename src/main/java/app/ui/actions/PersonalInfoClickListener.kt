/*
 * Handles clicks on the personal information screen, with the behaviour fixed by the click type
 * given to the constructor. 0 closes the screen, 1 opens the logout dialog, and any other value
 * builds a full screen exit dialog from R.layout.dialog_exit. In that dialog the confirm button
 * runs PersonalInfoActions through ActionClickListener, while the cancel button and close icon
 * only dismiss it.
 */
package app.ui.actions

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.dialog3.ActionClickListener
import app.dialog3.DialogHelper
import app.dialog3.DismissOnClickListener
import ui.widget.FullScreenDialog
import com.allen.library.shape.ShapeTextView
import com.cskskj.khide.R
import com.ralterix.hidden.ui.PersonalInformationActivity
import app.view.ViewUtils

public class PersonalInfoClickListener(private val activity: PersonalInformationActivity, private val clickType: Int) : (View) -> Unit {
  
    override fun invoke(view: View) {
        when (clickType) {
            0 -> activity.finish()
            1 -> {
                val listener = PersonalInfoActions(activity,0)
                DialogHelper.showLogoutDialog(activity, listener)
            }
            else -> {
                val listener = PersonalInfoActions(activity,2)
                val dialog = FullScreenDialog(activity)
                val v = LayoutInflater.from(activity).inflate(R.layout.dialog_exit, null, false)
                // id of the first required child view that is missing from the layout
                var missingId = R.id.iv_dialog_close
                // The views are looked up in a fixed order, and missingId advances only after the
                // previous view is found. So a layout that has the close icon but lacks
                // must_agree_any reports must_agree_any.
                val btnClose = ViewBindings.findChildViewById<ImageView>(v, R.id.iv_dialog_close)
                if (btnClose != null) {
                    missingId = R.id.must_agree_any
                    val btnOk = ViewBindings.findChildViewById<ShapeTextView>(v, R.id.must_agree_any)
                    if (btnOk != null) {
                        missingId = R.id.must_content_tv
                        if (ViewBindings.findChildViewById<TextView>(v, R.id.must_content_tv) != null) {
                            missingId = R.id.must_disagree_any
                            val btnCancel = ViewBindings.findChildViewById<ShapeTextView>(v, R.id.must_disagree_any)
                            if (btnCancel != null) {
                                // The cast requires the inflated root to be a FrameLayout;
                                // otherwise a ClassCastException is thrown instead of the
                                // missing-view error.
                                dialog.setContentView(v as FrameLayout)

                                ViewUtils.setOnClick(btnOk, ActionClickListener(dialog, listener,5))
                                ViewUtils.setOnClick(btnCancel, DismissOnClickListener(dialog,6))
                                ViewUtils.setOnClick(btnClose, DismissOnClickListener(dialog,7))
                                // Outside touches and the back key are both disabled, so the user
                                // has to use the dialog's buttons or close icon.
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setCancelable(false)
                                // A finishing activity gets no dialog, and the method still
                                // returns normally instead of reaching the missing-view error.
                                if (!activity.isFinishing) {
                                    dialog.show()
                                }
                                return
                            }
                        }
                    }
                }
                val resourceName = v.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
