/*
 * Shows one of two fixed toast messages over a MainActivity when run, chosen by kind. Kinds 0 and
 * 2 show "领取成功", and kind 1 and every other value show "感谢支持".
 */
package app.hidden.actions;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.hidden.ui.main.MainActivity;

import app.core.ToastUtils;

public final class MainActivityToastRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    /**
     * The activity comes first and the kind second, unlike the argument order in ClickHandler.
     */
    public MainActivityToastRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                // Each branch checks that the captured activity is non-null before the toast and
                // throws if it is null.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ToastUtils.showToast(mainActivity, "领取成功");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ToastUtils.showToast(mainActivity, "感谢支持");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ToastUtils.showToast(mainActivity, "领取成功");
                return;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ToastUtils.showToast(mainActivity, "感谢支持");
                return;
        }
    }
}
