/*
 * Inflates the new tutorial layout and gathers its back icon, indicator list and ViewPager2 into
 * one holder whose fields never change. inflate looks each required id up under the root in turn.
 * On the first one not found, it throws a NullPointerException naming that id's resource.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cskskj.khide.R;

/**
 * Holds the views of fragment_tutorial_new.
 */
public final class FragmentTutorialNewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView ivBack;

    public final RecyclerView rvIndicator;

    public final ViewPager2 viewPager;

    public FragmentTutorialNewBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rvIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvIndicator = rvIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentTutorialNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached, so the inflated view is returned rather than the parent.
        // Passing the parent still lets the root's layout params be built from it, and attaching
        // is done by hand below.
        View rootView = inflater.inflate(R.layout.fragment_tutorial_new, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this line throws.
            parent.addView(rootView);
        }
        int id;
        // id is set before each lookup, so after a break it names the view that was not found.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rv_indicator;
            RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rvIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout.
            return new FragmentTutorialNewBinding((LinearLayout) rootView, ivBack, rvIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
