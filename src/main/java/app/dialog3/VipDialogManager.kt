/*
 * Holds VIP status and gates features behind it. It shows the VIP, need-VIP and storage-permission
 * dialogs, and serves as the picture picker's image engine through Glide. A user counts as VIP
 * when the flag is set or when the stored due time is not yet past the server clock. setVipState
 * passes the result to the ad loader, closes the tracked dialog and posts a VipChangeEvent. Only
 * the need-VIP dialog is kept in currentDialog, so dismissDialog closes just that one.
 * deleteAndScanFiles starts one save per file and calls its callback once a shared counter reaches
 * the list size.
 */
package app.dialog3

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.actions.ActivityAction
import app.ads2.ActionLambda as ActivityResultLauncherDelegate
import app.ads2.InterstitialAdLoader
import events.VipChangeEvent
import app.ui.help.ActionClickHandler
import ui.widget.FullScreenDialog
import app.view.ViewUtils
import com.allen.library.shape.ShapeTextView
import com.bumptech.glide.Glide
import com.cskskj.khide.R
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import java.io.File

object VipDialogManager : ImageEngine {

    /**
     * The one tracked need-VIP dialog. It is replaced each time that dialog is shown and set to
     * null after a successful dismiss.
     */
    var currentDialog: FullScreenDialog? = null
    var isVip: Boolean = false

    fun hasVip(): Boolean {
        return isVip || isVipValid()
    }

    fun setVipState(isVip: Boolean, vipValid: Boolean) {
        // An unchanged flag returns at once, even if the due time moved. So extendVipOneDay only
        // takes effect while isVip is false.
        if (VipDialogManager.isVip == isVip) return

        // A grant from the due time leaves the flag untouched, so that grant lapses with the due
        // time instead of sticking.
        if (!vipValid) {
            VipDialogManager.isVip = isVip
        }

        InterstitialAdLoader.isVip = hasVip()
        if (hasVip()) {
            dismissDialog()
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(VipChangeEvent(hasVip()))
    }

    fun deleteAndScanFiles(
        activity: FragmentActivity,
        list: ArrayList<File>,
        scanEnabled: Boolean = false,
        keepModified: Boolean = false,
        then: Function0<Unit>
    ) {
        // Every save's action shares this counter and the total. Whichever save finishes last sees
        // the counter equal the total and runs then.
        val tasks = list.size
        val counter = Ref.IntRef()
        // An empty list would never raise the counter, so then runs straight away.
        if (list.isEmpty()) {
            then()
        } else {
            list.forEach { file ->
                val action = FileScanAction(scanEnabled, file, activity, counter, tasks, then)
                // Each file saves in its own coroutine in the activity's lifecycle scope, so the
                // saves are cancelled with the activity and can finish in any order.
                activity.lifecycleScope.launch(
                    block = { saveFileLauncher(activity, file, keepModified, action) }
                )
            }
        }
    }

    fun isVipValid(): Boolean {
        val a = ServerTimeHolder.getTimeMillis()
        // With no stored due time, the 0L default makes this false for any positive clock value.
        return a <= (MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long)
    }

    fun extendVipOneDay() {
        // 86,400,000 ms is one day, counted from the server clock and not from the old due time.
        // So an unexpired day is replaced, not extended.
        val a = ServerTimeHolder.getTimeMillis() + 86400000L
        MmkvStore.put(a, "KEY_VIP_DUE_TIME")
        setVipState(true, true)
    }

    /**
     * 显示VIP弹窗。
     *
     * @param activity 当前活动。
     * @param onConfirm 确认按钮的回调。
     * @param onCancel 取消按钮的回调。
     * @param onClose 关闭弹窗的回调。
     */
    fun showVipDialog(
        activity: Activity, onConfirm: Function1<Unit?, Unit>, onCancel: Function1<Unit?, Unit>, onClose: Function0<Unit>
    ) {
        // This dialog stays local and is not stored in currentDialog, so dismissDialog cannot
        // close it.
        val dialog = FullScreenDialog(activity).apply {

            // The close button dismisses the dialog and then runs onClose. Confirm and cancel each
            // go through DialogResultAction with their own callback.
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_vip, null).also { view ->
                view.findViewById<View>(R.id.must_close_any)?.let { closeButton ->
                    ViewUtils.setOnClick(closeButton, DialogClickAction({ dismiss -> dismiss(); onClose() }, this, 26))
                } // 设置关闭按钮的点击监听器
                view.findViewById<View>(R.id.must_confirm_any)?.let { confirmButton ->
                    ViewUtils.setOnClick(confirmButton, DialogResultAction(onConfirm, this, 2))
                } // 设置确认按钮的点击监听器
                view.findViewById<View>(R.id.must_cancel_any)?.let { cancelButton ->
                    ViewUtils.setOnClick(cancelButton, DialogResultAction(onCancel, this, 3))
                } // 设置取消操作的点击监听器
            }

            setCancelable(true) // 设置弹窗可取消
            setCanceledOnTouchOutside(false) // 设置点击外部不可取消
            setContentView(view) // 设置自定义视图为弹窗内容
        }

        // On a finishing activity nothing is shown, and none of the callbacks can fire.
        if (!activity.isFinishing) {
            dialog.show() // 显示弹窗
        }
    }

    /**
     * Runs action for VIP users; others get the need-VIP dialog, whose reward gives a day of VIP
     * and closes it. With no reward the gate and the dialog stay.
     */
    fun showVipDialog(activity: Activity, action: () -> Any?) =
        showNeedVipDialog(activity, { action() }, { _: Any? -> })

    fun showNeedVipDialog(
        activity: Activity, onSuccess: Function0<Unit>, onAdError: Function1<*, Unit>
    ) {
        // VIP users skip the dialog, and onSuccess is called only here.
        if (hasVip()) {
            onSuccess()
        } else {
            // Any earlier need-VIP dialog is closed first, so at most one is tracked at a time.
            dismissDialog()
            currentDialog = FullScreenDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_need_vip, null)
            view.findViewById<View>(R.id.must_close_any)?.apply {
                ViewUtils.setOnClick(this, ActionLambda.instance)
            }
            view.findViewById<View>(R.id.must_confirm_any)?.apply {
                // Confirm goes through ActivityAction with onAdError. onSuccess is not attached to
                // any button of this dialog.
                ViewUtils.setOnClick(this, ActivityAction(19, activity, onAdError))
            }
            view.findViewById<View>(R.id.must_cancel_any)?.apply {
                ViewUtils.setOnClick(this, ActionClickHandler(activity, 9))
            }
            currentDialog?.setCancelable(true)
            currentDialog?.setCanceledOnTouchOutside(false)
            currentDialog?.setContentView(view)
            if (!activity.isFinishing) {
                currentDialog?.show()
            }
        }
    }

    /**
     * 显示存储权限申请弹窗，已授予所有文件访问权限时直接回调
     * @param activity 当前活动
     * @param onSuccess 成功时的回调
     */
    fun showPrivacyPermissionDialog(
        activity: FragmentActivity, onSuccess: Function0<Unit>
    ) {

        // If all-files access is already granted, no dialog is built and onSuccess runs at once.
        if (XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            onSuccess()
        } else {
            val onConfirm = ActivityResultLauncherDelegate(9, activity, onSuccess, VipSingletonAction.ACTION_4)
            val dialog = FullScreenDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_get_permission, null, false)
            // missingId follows the lookup in progress, so the exception below names the first
            // button not found.
            var missingId = R.id.must_close_any
            val closeButton = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_close_any)
            if (closeButton != null) {
                missingId = R.id.must_confirm_any
                val confirmButton = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_confirm_any)
                if (confirmButton != null) {
                    dialog.setContentView(view as FrameLayout)
                    // Confirm dismisses the dialog first, then runs the launcher delegate that
                    // carries onSuccess.
                    ViewUtils.setOnClick(confirmButton, DialogClickAction({ dismiss -> dismiss(); onConfirm() }, dialog, 14))
                    ViewUtils.setOnClick(closeButton, DismissOnClickListener(dialog, 18))
                    dialog.setCanceledOnTouchOutside(false)
                    // Neither back press nor outside taps close this dialog; only its two buttons
                    // do.
                    dialog.setCancelable(false)
                    if (!activity.isFinishing) {
                        dialog.show()
                    }
                    return
                }
            }
            // Reached only when the layout lacks one of the two buttons. The message gives that
            // ID's resource name.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    fun dismissDialog() {
        try {
            // Only a showing dialog is dismissed and cleared. A tracked dialog that is not showing
            // stays in currentDialog.
            if (currentDialog != null && currentDialog?.isShowing == true) {
                currentDialog?.dismiss()
                currentDialog = null
            }
        } catch (e: Exception) {
            // Exceptions from dismiss are printed and swallowed. currentDialog then keeps its old
            // value.
            e.printStackTrace()
        }
    }


    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // Each loader here begins with this check and drops requests whose context is no longer a
        // live activity.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Covers load as bitmaps at 180x180, scaled by 0.5 to 90x90, then centre-cropped and cut
        // to a circle.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.CircleCrop())
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid thumbnails are fixed at 200x200 and centre-cropped to fill the cell.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // No size override, so Glide sizes the image to the view.
        Glide.with(context).load(url).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Loads for this context stay paused until resumeRequests is called with a valid context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val requestManager = Glide.with(context)
        // The resume call runs while holding the request manager's monitor.
        synchronized(requestManager) {
            requestManager.resumeRequests()
        }
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String,
        widthPixel: Int,
        heightPixel: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The caller's pixel size replaces the view's own size for this load.
        Glide.with(context).load(url).override(widthPixel, heightPixel).into(imageView)
    }
}
