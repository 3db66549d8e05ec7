/*
 * Infers soft-keyboard visibility on each global layout pass by measuring how much of the display
 * lies below the window's visible frame. When that changes, it moves a tip view through
 * DialogHelper.applyBottomMargin, passing the hidden height.
 */
package app.dialog;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean keyboardVisible;
    public final View rootView;
    public final TextView tipView;
    public final Rect visibleFrame;

    public KeyboardVisibilityListener(TextView view, View view2) {
        this.rootView = view2;
        this.tipView = view;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        this.rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
        // This is the hidden height at the bottom. A 2400 px display with a visible bottom of 1500
        // gives 900, which exceeds the 15% threshold of 360, so the keyboard counts as shown.
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels - this.visibleFrame.bottom;
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "getSystem()");
        if (screenHeight > system.getDisplayMetrics().heightPixels * 0.15d) {
            // Only the first shown pass applies the margin. A hidden pass resets the flag and
            // applies the margin again on every layout.
            if (this.keyboardVisible) {
                return;
            }
            this.keyboardVisible = true;
            TextView view = this.tipView;
            Intrinsics.checkNotNullExpressionValue(view, "$tvTip");
            DialogHelper.applyBottomMargin(true, view, screenHeight);
            return;
        }
        this.keyboardVisible = false;
        TextView view2 = this.tipView;
        Intrinsics.checkNotNullExpressionValue(view2, "$tvTip");
        DialogHelper.applyBottomMargin(false, view2, screenHeight);
    }
}
