/*
 * Dispatches clicks on the city management screen by mode: 0 closes it, 1 opens the add-city
 * screen, 2 locates the user, and any other value saves the city list and closes. For mode 2, if
 * location permission is missing, a full-screen dialog is shown and its confirm button runs a
 * permission task. If permission is granted, a toast appears and the activity starts locating.
 */
package app.ui.actions

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.allen.library.shape.ShapeTextView
import com.cskskj.khide.R
import com.google.gson.Gson
import com.ralterix.hidden.ui.AddCity1Activity
import com.ralterix.hidden.ui.ManagerCityActivity
import app.core.ToastUtils
import app.dialog3.DialogButtonListener
import app.location.LocationUtils
import app.dialog3.MmkvStore
import weather.WeatherJsonParserUtils
import app.weather.CityChangedEvent
import org.greenrobot.eventbus.EventBus
import ui.widget.FullScreenDialog

internal class CityClickHandler(private val activity: ManagerCityActivity, private val mode: Int) : (View) -> Unit {

    override operator fun invoke(it: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> AddCity1Activity.startActivity(activity)
            2 -> {
                // 市区天气定位
                if (!LocationUtils.hasLocationPermission(activity)) {
                    val onConfirm = LocationPermissionTask(activity, 1)
                    val dialog = FullScreenDialog(activity)
                    val bindingView = activity.layoutInflater.inflate(R.layout.dialog_to_open_location, null, false)
                    // missingId always holds the view the next check expects, and each lookup that
                    // succeeds moves it on. A failed lookup therefore names the first absent view,
                    // in the order iv_img, tv_cancel, tv_confirm, tv_permission, tv_title.
                    var missingId = R.id.iv_img
                    if (ViewBindings.findChildViewById<ImageView>(bindingView, R.id.iv_img) != null) {
                        missingId = R.id.tv_cancel
                        val tvCancel = ViewBindings.findChildViewById<ShapeTextView>(bindingView, R.id.tv_cancel)
                        if (tvCancel != null) {
                            missingId = R.id.tv_confirm
                            val tvConfirm = ViewBindings.findChildViewById<ShapeTextView>(bindingView, R.id.tv_confirm)
                            if (tvConfirm != null) {
                                missingId = R.id.tv_permission
                                if (ViewBindings.findChildViewById<TextView>(bindingView, R.id.tv_permission) != null) {
                                    if (ViewBindings.findChildViewById<TextView>(bindingView, R.id.tv_title) != null) {
                                        // The cast requires the root of the inflated layout to be
                                        // a LinearLayout.
                                        val root = bindingView as LinearLayout
                                        root.findViewById<TextView>(R.id.tv_permission)?.text =
                                            "便于我们根据您具体位置 提供精准天气服务"
                                        // Confirm gets the permission task with button mode 0;
                                        // cancel gets no task and mode 1.
                                        tvConfirm.setOnClickListener(DialogButtonListener(onConfirm, dialog, 0))
                                        tvCancel.setOnClickListener(DialogButtonListener(null, dialog, 1))
                                        dialog.setContentView(root)
                                        // Together with the next line, this lets an outside touch
                                        // or the back key dismiss the dialog.
                                        dialog.setCanceledOnTouchOutside(true)
                                        dialog.setCancelable(true)
                                        dialog.show()
                                        return
                                    }
                                    missingId = R.id.tv_title
                                }
                            }
                        }
                    }
                    // This is reached only when a required view is absent, and the resource name
                    // puts that view in the exception message.
                    val resourceName = bindingView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                ToastUtils.show(activity, "定位中")
                activity.startLocation()
            }
            else -> {
                // Saving happens only when the city label shows text; if the label is empty, the
                // click does nothing.
                if (activity.mDataBinding.tvCity.text.toString().isNotEmpty()) {
                    val cities = WeatherJsonParserUtils.ADDRESS_NOT_ALL
                    // Every city in the shared list is unselected in place before saving, so the
                    // stored JSON has no chosen entry.
                    for (city in cities) {
                        city.isChoose = false
                    }
                    // The list is stored under the key ListLocalAddCity. Then a CityChangedEvent
                    // tells subscribers to reload before the screen closes.
                    MmkvStore.put(
                        Gson().toJson(cities),
                        "ListLocalAddCity"
                    )
                    EventBus.getDefault().post(CityChangedEvent())
                    activity.finish()
                }
            }
        }
    }
}
