/*
 * Keeps the tutorial detail screen's root ConstraintLayout, back icon, content image and two text
 * views, each passed in already found. Nothing in this class inflates a layout or looks up a view.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_tutorial_detail.
 */
public final class FragmentTutorialDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icBack;

    public final ImageView ivContent;

    public final TextView tvTitle;

    public final TextView tvTopTip;

    /**
     * Arguments are stored unchecked, in this order: root, back icon, content image, title, top
     * tip.
     */
    public FragmentTutorialDetailBinding(ConstraintLayout rootView, ImageView icBack, ImageView ivContent, TextView tvTitle, TextView tvTopTip) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.ivContent = ivContent;
        this.tvTitle = tvTitle;
        this.tvTopTip = tvTopTip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
