/*
 * Carries a lone LinearLayout root and exposes it through getRoot. It holds no child references,
 * so any lookup inside the layout is left to the caller.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of layout_empty_click_add_view.
 */
public final class LayoutEmptyClickAddViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutEmptyClickAddViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
