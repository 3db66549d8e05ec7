/*
 * Handles the outcome of the READ_PHONE_STATE request started by CalendarPermissionLoader, and
 * receives the tips dialog that was shown before the request. On a grant it dismisses that dialog
 * and may prompt for usage-stats access. On an ordinary denial it dismisses the dialog and shows a
 * toast. On a permanent denial it leaves the dialog open and shows a non-cancelable confirm/cancel
 * dialog whose actions receive it.
 */
package app.calendar;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.cskskj.khide.R;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import app.click.RewardDialogClickListener;
import app.dialog.ActionLambda;
import app.dialog2.PermissionDialog;
import app.sdk.helper.AdSdkHelper;
import app.tasks.DispatchTask;
import app.core.ToastUtils;

/**
 * READ_PHONE_STATE 权限请求回调。
 *
 * <ul>
 *   <li><b>授予</b>: 关闭提示对话框 → 检查使用统计权限 → 不足则弹出权限引导对话框</li>
 *   <li><b>拒绝</b>: 关闭对话框并提示</li>
 *   <li><b>永久拒绝</b>: 弹出 dialog_state_never 对话框引导用户处理</li>
 * </ul>
 *
 * @see CalendarPermissionLoader#applyDateRange 发起权限请求并创建此 callback
 */
public final class PermissionResultCallback implements OnPermissionCallback {

    private final FragmentActivity activity;
    private final Dialog dialog;

    /**
     * @param dialog   权限提示对话框 (请求前弹出，回调中 dismiss)
     * @param activity 宿主 Activity
     */
    public PermissionResultCallback(Dialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    /**
     * 权限被拒绝回调。
     *
     * @param permissions 被拒绝的权限列表
     * @param doNotAskAgain {@code true} 表示被永久拒绝
     */
    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        Dialog dialog = this.dialog;
        // The tips dialog is dismissed directly only in the ordinary-denial branch; in the
        // permanent-denial branch it is handed to both actions.
        if (doNotAskAgain) {
            // 永久拒绝: 弹出确认/取消对话框
            ActionLambda confirmAction = new ActionLambda(1, dialog, this.activity);
            DispatchTask cancelAction = new DispatchTask(dialog, 8);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            Dialog dialog2 = new Dialog(activity);
            // The dialog cannot be cancelled by back press or an outside tap, so the user has to
            // pick one of its two buttons.
            dialog2.setCancelable(false);
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_state_never, null);
            View findViewById = inflate.findViewById(R.id.must_confirm_any);
            // The buttons are looked up in the inflated layout and null-checked; if one is
            // missing, the dialog shows without that action.
            if (findViewById != null) {
                findViewById.setOnClickListener(new RewardDialogClickListener(confirmAction, dialog2, 4));
            }
            View findViewById2 = inflate.findViewById(R.id.must_cancel_any);
            if (findViewById2 != null) {
                findViewById2.setOnClickListener(new RewardDialogClickListener(cancelAction, dialog2, 5));
            }
            dialog2.setContentView(inflate);
            dialog2.show();
            Window window = dialog2.getWindow();
            if (window != null) {
                // A transparent window background lets the layout draw its own shape.
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        } else {
            dialog.dismiss();
            ToastUtils.show("权限被拒绝，可能导致无法正常使用该功能");
        }
    }

    /**
     * 权限授予回调。关闭提示对话框并检查使用统计权限。
     *
     * @param permissions 授予的权限列表
     * @param allGranted  是否全部授予
     */
    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The tips dialog is closed before the usage-stats check, so it never stays behind the
        // next prompt.
        dialog.dismiss();
        FragmentActivity activity = this.activity;
        if (!AdSdkHelper.hasUsageStatsPermission(activity)) {
            // This prompt appears only if usage-stats access is still missing, so a user who
            // already granted it sees nothing more.
            PermissionDialog.show(activity, new SettingsLauncher(activity, 0));
        }
    }
}
