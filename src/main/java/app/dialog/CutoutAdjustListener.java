/*
 * Lets a window's content extend into the display cutout on the screen's short edges, but only
 * once a view is attached and the device reports a cutout. The listener runs once: it unregisters
 * itself on the first attach, and both mode values run the same steps.
 */
package app.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class CutoutAdjustListener implements View.OnAttachStateChangeListener {

    public final int mode;
    public final Window window;

    public CutoutAdjustListener(Window window, int i) {
        this.mode = i;
        this.window = window;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.mode) {
            case 0:
                // Removing itself first means later re-attachments of the view never apply the
                // attributes again, even when this attach found no cutout.
                view.removeOnAttachStateChangeListener(this);
                // Root insets are read only after attach; when they or their cutout are null, the
                // window attributes stay as they were.
                if (view.getRootWindowInsets() != null) {
                    if (view.getRootWindowInsets().getDisplayCutout() != null) {
                        Window window = this.window;
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        // The edited LayoutParams take effect only once they are written back
                        // through setAttributes.
                        window.setAttributes(attributes);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                view.removeOnAttachStateChangeListener(this);
                if (view.getRootWindowInsets() != null) {
                    if (view.getRootWindowInsets().getDisplayCutout() != null) {
                        Window window = this.window;
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        window.setAttributes(attributes);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
