/*
 * Binds the main fragment layout: three plain background Views, a Banner with its CircleIndicator,
 * and a ViewPager2, all under a ConstraintLayout root. The inflate overloads create the tree and
 * hand it to bind. bind looks up the six children in order and throws at the first one absent, so
 * the constructor is reached only with every view found.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cskskj.khide.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding for fragment_ct_main.
 */
public final class FragmentCtMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View bgView;

    public final View bgView2;

    public final View bgView3;

    public final Banner mustBanner;

    public final CircleIndicator mustCircleIndicator;

    public final ViewPager2 viewPage;

    public FragmentCtMainBinding(ConstraintLayout rootView, View bgView, View bgView2, View bgView3, Banner mustBanner, CircleIndicator mustCircleIndicator, ViewPager2 viewPage) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.bgView2 = bgView2;
        this.bgView3 = bgView3;
        this.mustBanner = mustBanner;
        this.mustCircleIndicator = mustCircleIndicator;
        this.viewPage = viewPage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attach, so the root's
     * layout_ attributes go unused.
     */
    public static FragmentCtMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it before
     * binding.
     */
    public static FragmentCtMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the inflater returns the layout root itself; with true it
        // would return the parent, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_ct_main, parent, false);
        // Adds the root as the parent's last child; bind then runs on the root either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root inflated from this layout, whether or not it is attached yet.
     */
    public static FragmentCtMainBinding bind(View rootView) {
        // Holds whichever id is being searched, so the error below names the first failing lookup.
        int id;
        missingId: {
            id = R.id.bg_view;
            // Declared as plain View, so any view class carrying bg_view is accepted; only the
            // lookups with narrower types can fail on a class mismatch.
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.bg_view2;
            View bgView2 = ViewBindings.findChildViewById(rootView, id);
            if (bgView2 == null) {
                break missingId;
            }

            id = R.id.bg_view3;
            View bgView3 = ViewBindings.findChildViewById(rootView, id);
            if (bgView3 == null) {
                break missingId;
            }

            id = R.id.must_banner;
            Banner mustBanner = ViewBindings.findChildViewById(rootView, id);
            if (mustBanner == null) {
                break missingId;
            }

            id = R.id.must_circle_indicator;
            CircleIndicator mustCircleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mustCircleIndicator == null) {
                break missingId;
            }

            id = R.id.view_page;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root class throws ClassCastException
            // here.
            return new FragmentCtMainBinding((ConstraintLayout) rootView, bgView, bgView2, bgView3, mustBanner, mustCircleIndicator, viewPage);
        }
        // Example: if must_circle_indicator is absent, four lookups succeed, id is
        // R.id.must_circle_indicator, and the message ends with package:id/must_circle_indicator.
        // view_page is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
