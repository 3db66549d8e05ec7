/*
 * Dialog using CustomDialogStyle whose show() stretches the window to match its parent, adds the
 * translucent-status-bar flag (67108864) and turns off background dimming before showing.
 */
package ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.cskskj.khide.R;

public final class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override // android.app.Dialog
    public final void show() {
        Window window = getWindow();
        // getWindow() can return null, and then the dialog shows with its style's default layout.
        if (window != null) {
            window.setLayout(-1, -1);
            window.addFlags(67108864);
            window.setDimAmount(0.0f);
        }
        super.show();
    }
}
