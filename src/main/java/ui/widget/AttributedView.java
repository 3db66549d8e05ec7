package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AttributedView extends FrameLayout {
    /**
     * Passes all three arguments to FrameLayout unchanged.
     */
    public AttributedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
