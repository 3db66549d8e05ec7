/*
 * Static gate that decides whether a navigation action may run, checking the login flag first and
 * then the VIP manager's state.
 */
package app.dialog3;

import androidx.fragment.app.FragmentActivity;

import app.router.AppRouter;
import app.dralalix.handlers.PasswordNavigationAction;

import com.ralterix.hidden.ui.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class LoginGuard {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
    }

    // Sends the user to login first; otherwise runs the action for VIP users or offers VIP.
    public static final void requireLogin(FragmentActivity activity, boolean needLogin, PasswordNavigationAction passwordNavigationAction) {
        if (needLogin) {
            int mode = LoginActivity.MODE;
            // The action is not passed to the login screen, so it does not run after login from
            // this path.
            AppRouter.openLogin$default(activity, false, 6);
        } else if (VipDialogManager.INSTANCE.hasVip()) {
            passwordNavigationAction.invoke();
        } else {
            // The two handlers differ only in mode, 1 and 3. Closing the dialog fires the shared
            // close action, and the guarded action never runs on this branch.
            VipDialogManager.INSTANCE.showVipDialog(activity, new VipActionHandler(activity, 1), new VipActionHandler(activity, 3), () -> { VipSingletonAction.VIP_DIALOG_CLOSE.invoke(); return kotlin.Unit.INSTANCE; });
        }
    }
}
