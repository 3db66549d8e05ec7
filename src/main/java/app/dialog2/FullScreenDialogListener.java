/*
 * Resizes the stored dialog's window to fill its parent in both directions when the dialog is
 * shown. The interface passed to onShow is ignored, and the dialog captured at construction is
 * used instead.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenDialogListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public FullScreenDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Window window = dialog.getWindow();
        // Stretch the dialog window to the full screen once it is shown.
        if (window != null) {
            // -1 is the MATCH_PARENT value, used for both width and height.
            window.setLayout(-1, -1);
        }
    }
}
