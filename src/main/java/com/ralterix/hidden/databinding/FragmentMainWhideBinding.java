/*
 * Binds fragment_main_whide under a ConstraintLayout root. It holds three ConstraintLayout
 * containers (btn_icon, btn_tip, btn_tip2), an ImageView for btn_password, an ad frame and a
 * RecyclerView. Both inflate overloads end in bind. bind resolves the six ids in order and throws
 * a NullPointerException naming the first absent one, so a returned binding never has a null
 * field.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;

/**
 * Binding for fragment_main_whide.
 */
public final class FragmentMainWhideBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout btnIcon;

    public final ImageView btnPassword;

    public final ConstraintLayout btnTip;

    public final ConstraintLayout btnTip2;

    public final FrameLayout mustAdFl;

    public final RecyclerView mustRecyclerView;

    public FragmentMainWhideBinding(ConstraintLayout rootView, ConstraintLayout btnIcon, ImageView btnPassword, ConstraintLayout btnTip, ConstraintLayout btnTip2, FrameLayout mustAdFl, RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.btnPassword = btnPassword;
        this.btnTip = btnTip;
        this.btnTip2 = btnTip2;
        this.mustAdFl = mustAdFl;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    public static FragmentMainWhideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainWhideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned view is the layout's root, not the parent. The branch
        // below performs the attach when asked.
        View root = inflater.inflate(R.layout.fragment_main_whide, parent, false);
        // A null parent combined with attachToParent true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainWhideBinding bind(View rootView) {
        int id;
        // Lookups run btn_icon, btn_password, btn_tip, btn_tip2, must_ad_fl, must_recycler_view.
        // The first null jumps to the throw with id left at that entry.
        missingId: {
            id = R.id.btn_icon;
            ConstraintLayout btnIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnIcon == null) {
                break missingId;
            }

            id = R.id.btn_password;
            // btn_password is an ImageView in this layout, while fragment_main_csct types the same
            // id as ShapeLinearLayout. Each binding checks only against its own layout's type, and
            // a mismatch fails with ClassCastException at assignment.
            ImageView btnPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnPassword == null) {
                break missingId;
            }

            id = R.id.btn_tip;
            ConstraintLayout btnTip = ViewBindings.findChildViewById(rootView, id);
            if (btnTip == null) {
                break missingId;
            }

            id = R.id.btn_tip2;
            // btn_tip2 is required just like btn_tip. Removing either from the layout makes bind
            // throw.
            ConstraintLayout btnTip2 = ViewBindings.findChildViewById(rootView, id);
            if (btnTip2 == null) {
                break missingId;
            }

            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new FragmentMainWhideBinding((ConstraintLayout) rootView, btnIcon, btnPassword, btnTip, btnTip2, mustAdFl, mustRecyclerView);
        }
        // For instance, if btn_tip were absent, the message would carry its full name ending in
        // id/btn_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
