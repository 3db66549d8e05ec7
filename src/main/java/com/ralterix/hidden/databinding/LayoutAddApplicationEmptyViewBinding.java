/*
 * Wraps only a LinearLayout root and keeps no child views. The constructor stores it and getRoot
 * returns it, typed as View.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of layout_add_application_empty_view.
 */
public final class LayoutAddApplicationEmptyViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public LayoutAddApplicationEmptyViewBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
