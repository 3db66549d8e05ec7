/*
 * Inflates or binds fragment_tab_password and keeps its three required children beside the
 * ConstraintLayout root. Both inflate overloads route through bind. bind checks fl_ad,
 * must_set_any and tv_title in that order and throws on the first missing ID, naming it in the
 * message.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;

/**
 * Binding for fragment_tab_password.
 */
public final class FragmentTabPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout flAd;

    public final ShapeTextView mustSetAny;

    public final TextView tvTitle;

    public FragmentTabPasswordBinding(ConstraintLayout rootView, FrameLayout flAd, ShapeTextView mustSetAny, TextView tvTitle) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.mustSetAny = mustSetAny;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTabPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root by hand when asked, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static FragmentTabPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any fragment_tab_password root that is already inflated. The final cast requires
     * that root to be a ConstraintLayout.
     */
    public static FragmentTabPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fl_ad;
            FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
            if (flAd == null) {
                break missingId;
            }

            id = R.id.must_set_any;
            // The view under must_set_any must be a ShapeTextView or a subclass. A plain TextView
            // there fails at this assignment with ClassCastException.
            ShapeTextView mustSetAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSetAny == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentTabPasswordBinding((ConstraintLayout) rootView, flAd, mustSetAny, tvTitle);
        }
        // For example, if fl_ad is present but must_set_any is absent, id holds must_set_any's ID
        // here and tv_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
