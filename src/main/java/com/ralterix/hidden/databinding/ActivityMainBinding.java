package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for activity_main. MainActivity looks the views up itself and passes them in;
 * must_add_any, must_bottom_tob_cl and view1 are required by that lookup but not kept.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View line;

    public final LinearLayout tabLayout;

    public final ViewPager2 viewPager;

    public ActivityMainBinding(ConstraintLayout rootView, View line, LinearLayout tabLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.line = line;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
