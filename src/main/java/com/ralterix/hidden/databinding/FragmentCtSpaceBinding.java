/*
 * Binds the space list fragment layout: a LinearLayout root holding an ad FrameLayout, an add
 * TextView, an empty-state ImageView and a RecyclerView. inflate creates the tree and passes the
 * root to bind, which resolves the four children in the same order as the fields. It throws at the
 * first absent child instead of returning a binding.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;

/**
 * Binding for fragment_ct_space.
 */
public final class FragmentCtSpaceBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout mustAdFl;

    public final TextView tvAddSpace;

    public final ImageView ivNoData;

    public final RecyclerView mustRecyclerView;

    public FragmentCtSpaceBinding(LinearLayout rootView, FrameLayout mustAdFl, TextView tvAddSpace, ImageView ivNoData, RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.tvAddSpace = tvAddSpace;
        this.ivNoData = ivNoData;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout_ attributes produce no LayoutParams.
     */
    public static FragmentCtSpaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true, since addView is called on it.
     */
    public static FragmentCtSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout's own root, which is what bind
        // searches from; the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_ct_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind any root inflated from this layout, attached or not.
     */
    public static FragmentCtSpaceBinding bind(View rootView) {
        // Set before each lookup, so a break leaves the id of the missing child for the error
        // text.
        int id;
        missingId: {
            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) {
                break missingId;
            }

            id = R.id.tv_add_space;
            TextView tvAddSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvAddSpace == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            // Assigning to ImageView checks the found view's class; a view of another class with
            // iv_no_data throws ClassCastException rather than returning null.
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentCtSpaceBinding((LinearLayout) rootView, mustAdFl, tvAddSpace, ivNoData, mustRecyclerView);
        }
        // Example: if iv_no_data is absent, the ad and add lookups succeed, id stays
        // R.id.iv_no_data, and the message ends in package:id/iv_no_data. must_recycler_view is
        // not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
