/*
 * Builds a dialog from an inflated layout, attaches click handlers to two views looked up by id,
 * makes its window full screen when shown, and shows it at once. The handlers capture the dialog
 * so they can act on it after a click.
 */
package app.dialog2;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.calendar.SettingsLauncher;
import app.registry.DispatchFunction;
import app.splash.UiActionHandler;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;

import app.view.ViewUtils;

public final class PermissionDialog {

    public static void show(FragmentActivity context, SettingsLauncher settingsLauncher) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Dialog dialog = new Dialog(context, R.style.NewADDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_app_usage_permission, null);
        View findViewById = inflate.findViewById(R.id.must_cancel_any);
        View findViewById2 = inflate.findViewById(R.id.must_confirm_any);
        // Either view may be absent from the layout; a missing one is left without a listener
        // rather than causing a crash.
        if (findViewById != null) {
            ViewUtils.setClickListener(findViewById, new DispatchFunction(dialog, 13));
        }
        if (findViewById2 != null) {
            ViewUtils.setClickListener(findViewById2, new UiActionHandler(3, settingsLauncher, dialog));
        }
        dialog.setContentView(inflate);
        // The show listener must be set before show() so the full-screen resize applies to this
        // showing.
        dialog.setOnShowListener(new FullScreenDialogListener(dialog));
        // Only touches outside the window are blocked from cancelling; the back key is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
