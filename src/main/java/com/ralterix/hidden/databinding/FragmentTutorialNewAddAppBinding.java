/*
 * Pairs a NestedScrollView root with its single ImageView, both passed in already found and stored
 * unchanged. getRoot returns the scroll view, typed as a plain View.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_tutorial_new_add_app.
 */
public final class FragmentTutorialNewAddAppBinding implements ViewBinding {
    public final NestedScrollView rootView;

    public final ImageView iv1;

    public FragmentTutorialNewAddAppBinding(NestedScrollView rootView, ImageView iv1) {
        this.rootView = rootView;
        this.iv1 = iv1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
