/*
 * Click listener that runs an action and then dismisses a dialog. The mode decides whether a
 * missing action is an error or is skipped.
 */
package app.dialog3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import ui.widget.FullScreenDialog;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Values other than 0, 1 and 2 take the same path as 1.
     */
    public final int mode;
    public final Function0 sure;
    public final FullScreenDialog dialog;

    public DialogButtonListener(Function0 sure, FullScreenDialog dialog, int mode) {
        this.mode = mode;
        this.sure = sure;
        this.dialog = dialog;
    }

    // Modes 0 and 2 require the action; the other modes treat it as optional.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // In every mode the action, if it runs, runs before dismiss.
        int i = this.mode;
        Function0 function0 = this.sure;
        FullScreenDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // If the action is null, this check throws before anything runs, so the dialog
                // stays open. Mode 2 below behaves the same way.
                Intrinsics.checkNotNullParameter(function0, "$sure");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                function0.invoke();
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // A null action is skipped here, and the dialog is still dismissed.
                if (function0 != null) {
                    function0.invoke();
                }
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function0, "$sure");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                function0.invoke();
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (function0 != null) {
                    function0.invoke();
                }
                dialog.dismiss();
                return;
        }
    }
}
