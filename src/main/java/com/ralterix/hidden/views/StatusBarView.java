package com.ralterix.hidden.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/** @noinspection ALL*/
@SuppressLint({"DiscouragedApi", "InternalInsetResource"})
public final class StatusBarView extends FrameLayout {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Check if in edit mode
        if (isInEditMode()) {
            // Provide a preview padding for the design-time layout
            int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
            // The layout editor has no system status bar size, so a fixed 44dp top padding is
            // used; at density 2.0 that is 88 px.
            setPadding(0, defaultHeight, 0, 0);
        } else {
            // Apply actual status bar height at runtime
            int statusBarHeightId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            // Read from system resources, not the app's, because the dimen belongs to the android
            // package.
            int size = Resources.getSystem().getDimensionPixelSize(statusBarHeightId);
            setPadding(0, size < 0 ? 0 : size, 0, 0);
        }
    }
}
