/*
 * Holds the tutorial screen's root ConstraintLayout, dots indicator, RecyclerView and title
 * TextView once they have already been found. The constructor only stores the four references it
 * is given, and getRoot returns the root, typed as a plain View.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of fragment_tutorial.
 */
public final class FragmentTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final DotsIndicator mustDotsIndicator;

    public final RecyclerView mustRecyclerView;

    public final TextView mustTitleTv;

    /**
     * No null checks run here, so a null argument is stored as it is.
     */
    public FragmentTutorialBinding(ConstraintLayout rootView, DotsIndicator mustDotsIndicator, RecyclerView mustRecyclerView, TextView mustTitleTv) {
        this.rootView = rootView;
        this.mustDotsIndicator = mustDotsIndicator;
        this.mustRecyclerView = mustRecyclerView;
        this.mustTitleTv = mustTitleTv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
