/*
 * Inflates or binds fragment_main and exposes its ad frame, a banner with its circle indicator,
 * five entry views kept as plain View, and a RecyclerView, all under a LinearLayout root. Both
 * inflate overloads end in bind. bind checks the nine ids in field order and either builds the
 * binding or throws a NullPointerException naming the first absent id. bind also works on a
 * hierarchy inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binding for fragment_main.
 */
public final class FragmentMainBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout mustAdFl;

    public final Banner mustBanner;

    public final CircleIndicator mustCircleIndicator;

    public final View mustChangeIconAny;

    public final View mustChangeIcon003Any;

    public final View mustHelpAny;

    public final View mustPasswordSetAny;

    public final View mustPrivacySpaceAny;

    public final RecyclerView mustRecyclerView;

    public FragmentMainBinding(LinearLayout rootView, FrameLayout mustAdFl, Banner mustBanner, CircleIndicator mustCircleIndicator, View mustChangeIconAny, View mustChangeIcon003Any, View mustHelpAny, View mustPasswordSetAny, View mustPrivacySpaceAny, RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustBanner = mustBanner;
        this.mustCircleIndicator = mustCircleIndicator;
        this.mustChangeIconAny = mustChangeIconAny;
        this.mustChangeIcon003Any = mustChangeIcon003Any;
        this.mustHelpAny = mustHelpAny;
        this.mustPasswordSetAny = mustPasswordSetAny;
        this.mustPrivacySpaceAny = mustPrivacySpaceAny;
        this.mustRecyclerView = mustRecyclerView;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent throws when addView is reached.
     */
    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the new layout root itself, so bind wraps that root rather
        // than the parent. Attaching, when requested, is done separately below.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainBinding bind(View rootView) {
        int id;
        // A null lookup breaks to the throw below, leaving id at the failing entry. Ids after it
        // are not checked, so only the first missing view is reported.
        missingId: {
            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) {
                break missingId;
            }

            id = R.id.must_banner;
            // The banner and indicator are typed to their library classes, so a different widget
            // under must_banner or must_circle_indicator fails with ClassCastException at
            // assignment.
            Banner mustBanner = ViewBindings.findChildViewById(rootView, id);
            if (mustBanner == null) {
                break missingId;
            }

            id = R.id.must_circle_indicator;
            CircleIndicator mustCircleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mustCircleIndicator == null) {
                break missingId;
            }

            // The five entry views are typed View, so any widget class can carry these ids without
            // breaking the binding.
            id = R.id.must_change_icon_any;
            View mustChangeIconAny = ViewBindings.findChildViewById(rootView, id);
            if (mustChangeIconAny == null) {
                break missingId;
            }

            id = R.id.must_change_icon_003_any;
            View mustChangeIcon003Any = ViewBindings.findChildViewById(rootView, id);
            if (mustChangeIcon003Any == null) {
                break missingId;
            }

            id = R.id.must_help_any;
            View mustHelpAny = ViewBindings.findChildViewById(rootView, id);
            if (mustHelpAny == null) {
                break missingId;
            }

            id = R.id.must_password_set_any;
            View mustPasswordSetAny = ViewBindings.findChildViewById(rootView, id);
            if (mustPasswordSetAny == null) {
                break missingId;
            }

            id = R.id.must_privacy_space_any;
            View mustPrivacySpaceAny = ViewBindings.findChildViewById(rootView, id);
            if (mustPrivacySpaceAny == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new FragmentMainBinding((LinearLayout) rootView, mustAdFl, mustBanner, mustCircleIndicator, mustChangeIconAny, mustChangeIcon003Any, mustHelpAny, mustPasswordSetAny, mustPrivacySpaceAny, mustRecyclerView);
        }
        // The message is "Missing required view with ID: " followed by the full resource name. For
        // example, it ends in id/must_banner when that lookup is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
