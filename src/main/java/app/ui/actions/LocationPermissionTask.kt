/*
 * Handles city-location actions chosen by actionType: 0 shows a toast and starts locating, 1
 * explains and requests location permission, and any other value shows a toast asking to keep at
 * least one city. The explanation path shows a dialog built from dialog_permission_tip, then asks
 * PermissionX for coarse and fine location, and hands the result, the dialog and a new actionType
 * 0 task to DatePickerListener.
 */
package app.ui.actions

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.core.showToast
import app.calendar.DatePickerListener
import com.permissionx.guolindev.PermissionX
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.cskskj.khide.R
import com.ralterix.hidden.ui.ManagerCityActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

class LocationPermissionTask(private val activity: ManagerCityActivity, private val actionType: Int) : Function0<Unit> {

    override fun invoke() {
        when (this.actionType) {
            0 -> {
                activity.showToast("定位中")
                ManagerCityActivity.startLocation(activity)
                return
            }
            1 -> showPermissionExplanation()
            else -> {
                activity.showToast("请至少保留一个城市")
                return
            }
        }
    }

    private fun showPermissionExplanation() {
        // Invoking this task takes branch 0, which shows the toast and starts locating.
        val locateTask = LocationPermissionTask(activity, 0)
        val QMUIDialog = QMUIBaseDialog(activity, com.qmuiteam.qmui.R.style.QMUI_Dialog)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_tip, null, false)
        // Same lookup as a generated view binding: the first id that is missing is reported
        var missingId = R.id.tv_content
        val DialogAddApplicationActivityBinding = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_content)
        if (DialogAddApplicationActivityBinding != null) {
            // Updated before each lookup, so if this lookup fails, the exception below names
            // tv_title rather than tv_content.
            missingId = R.id.tv_title
            val noMediaContent = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_title)
            if (noMediaContent != null) {
                // The layout's root must be a LinearLayoutCompat; any other root type makes this
                // cast throw ClassCastException.
                val rootView = inflate as LinearLayoutCompat
                rootView.apply {
                    noMediaContent.text = "定位权限使用说明："
                    DialogAddApplicationActivityBinding.text = "当前功能需要申请定位权限，用于为您提供精确的定位及导航类服务"
                    // A transparent background and zero dim amount leave only the inflated layout
                    // visible, without darkening the activity behind it.
                    QMUIDialog.window
                        ?.setBackgroundDrawable(
                            ColorDrawable(
                                activity
                                    .getColor(android.R.color.transparent)
                            )
                        )
                    QMUIDialog.window?.setDimAmount(0.0f)

                    QMUIDialog.setSkinManager(QMUISkinManager.defaultInstance(activity))

                    QMUIDialog.setContentView(this)
                    QMUIDialog.setCanceledOnTouchOutside(true)
                    QMUIDialog.setCanceledOnTouchOutside(true)
                }
                // Sets the window to the full display width in pixels and applies the
                // PermissionExplainDialog animation; the edited attributes are then assigned back
                // to the window.
                QMUIDialog.window
                    ?.attributes
                    ?.let {
                        it.gravity = 48
                        it.width = activity.resources.displayMetrics.widthPixels
                        it.windowAnimations = R.style.PermissionExplainDialog
                        QMUIDialog.window?.attributes = it
                    }

                QMUIDialog.show()

                // The granted and denied lists are copied into new ArrayLists and passed with
                // allGranted, the dialog and the locate task to DatePickerListener.
                PermissionX.init(activity)
                    .permissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                    .request { allGranted, grantedList, deniedList ->
                        DatePickerListener(QMUIDialog, locateTask, activity).b(ArrayList(grantedList), ArrayList(deniedList), allGranted)
                    }
                return
            }
        }
        // Reached only when a lookup returned null; for example, if tv_content is found but
        // tv_title is missing, this reports tv_title's resource name.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

}
