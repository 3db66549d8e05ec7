package ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import views.BaseView;

public final class AttributedView extends BaseView {
    /**
     * Passes all three arguments to BaseView unchanged.
     */
    public AttributedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
