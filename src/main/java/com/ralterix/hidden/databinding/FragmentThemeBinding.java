/*
 * Stores theme screen views that the caller has already found and passes in. It inflates and
 * checks nothing, so a null argument is kept as null.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Binding for fragment_theme. ThemeFragment looks the views up itself and passes them in; ll_top,
 * tv_title and tv_title2 are required by that lookup but not kept.
 */
public final class FragmentThemeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout flAd;

    /**
     * ivImg is an ImageFilterView from ConstraintLayout's utils package, not a plain ImageView.
     */
    public final ImageFilterView ivImg;

    public final RecyclerView mustRecyclerView;

    public final ShapeTextView slRestoreDefault;

    /**
     * slSave is a ShapeLinearLayout while slRestoreDefault is a ShapeTextView, so the two cannot
     * share a handler typed for TextView.
     */
    public final ShapeLinearLayout slSave;

    public FragmentThemeBinding(ConstraintLayout rootView, FrameLayout flAd, ImageFilterView ivImg,
            RecyclerView mustRecyclerView, ShapeTextView slRestoreDefault, ShapeLinearLayout slSave) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.ivImg = ivImg;
        this.mustRecyclerView = mustRecyclerView;
        this.slRestoreDefault = slRestoreDefault;
        this.slSave = slSave;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
