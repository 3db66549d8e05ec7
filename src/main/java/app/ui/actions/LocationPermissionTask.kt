package app.ui.actions

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.core.showToast
import app.deviceid.DeviceIdHelper
import app.permission.PermissionTask
import app.skin.ResourceSkin
import com.cskskj.khide.R
import com.google.android.exoplayer2.analytics.w_2
import com.ralterix.hidden.ui.ManagerCityActivity
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog

/**
 * actionType 0 starts locating, 1 explains and then requests location permission, and any other
 * value only shows the keep-one-city toast.
 */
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
        // Handed to PermissionTask below; type 0 means running it starts locating directly,
        // without explaining again.
        val locateTask = LocationPermissionTask(activity, 0)
        val QMUIDialog = QMUIBaseDialog(activity)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_tip, null, false)
        // Same lookup as a generated view binding: the first id that is missing is reported
        var missingId = R.id.tv_content
        val DialogAddApplicationActivityBinding = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_content)
        if (DialogAddApplicationActivityBinding != null) {
            missingId = R.id.tv_title
            val noMediaContent = ViewBindings.findChildViewById<TextView>(inflate, R.id.tv_title)
            if (noMediaContent != null) {
                // The root of dialog_permission_tip must be a LinearLayoutCompat, or this cast
                // throws ClassCastException.
                val rootView = inflate as LinearLayoutCompat
                rootView.apply {
                    noMediaContent.text = "定位权限使用说明："
                    DialogAddApplicationActivityBinding.text = "当前功能需要申请定位权限，用于为您提供精确的定位及导航类服务"
                    // A transparent background and zero dim mean only the layout is drawn and the
                    // screen behind is not darkened.
                    QMUIDialog.window
                        ?.setBackgroundDrawable(
                            ColorDrawable(
                                activity
                                    .getColor(android.R.color.transparent)
                            )
                        )
                    QMUIDialog.window?.setDimAmount(0.0f)

                    val applicationContext = activity.applicationContext
                    val resources = applicationContext.resources
                    val packageName = applicationContext.packageName
                    // Cached under "default", so repeated dialogs share one ResourceSkin instead
                    // of building a new one each time.
                    val skinCache = ResourceSkin.cache
                    var skin = skinCache["default"] as ResourceSkin?
                    if (skin == null) {
                        skin = ResourceSkin(resources, "default", packageName)
                        skinCache["default"] = skin
                    }
                    // The dialog is new and not yet shown here, so it is only registered when
                    // already showing.
                    QMUIDialog.b?.unregister(QMUIDialog)
                    QMUIDialog.b = skin
                    if (QMUIDialog.isShowing) {
                        QMUIDialog.b.register(QMUIDialog)
                    }

                    QMUIDialog.setContentView(this)
                    QMUIDialog.setCanceledOnTouchOutside(true)
                    QMUIDialog.setCanceledOnTouchOutside(true)
                }
                QMUIDialog.window
                    ?.attributes
                    ?.let {
                        it.gravity = 48
                        // The dialog spans the full screen width.
                        it.width = activity.resources.displayMetrics.widthPixels
                        it.windowAnimations = R.style.PermissionExplainDialog
                        QMUIDialog.window?.attributes = it
                    }

                // Shown before the request, so the explanation stays visible while the system
                // permission prompt is up.
                QMUIDialog.show()

                // Coarse and fine location are requested together in one request.
                val permissionRequest = DeviceIdHelper(activity).permission(
                    listOf(*arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                )
                permissionRequest.reasonCallback = w_2()
                permissionRequest.request(
                    PermissionTask(
                        QMUIDialog,
                        locateTask,
                        activity
                    )
                )
                return
            }
        }
        // Reached only when a required view is missing; the message names the first missing id.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

}
