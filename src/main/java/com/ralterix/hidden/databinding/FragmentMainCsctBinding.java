/*
 * Binds fragment_main_csct: two shape-styled buttons, an ad frame and a swipe-capable RecyclerView
 * under a ConstraintLayout root. Both inflate overloads delegate to bind. bind looks the four
 * views up in order and throws a NullPointerException on the first one absent, so a returned
 * binding has every field set.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeLinearLayout;
import com.cskskj.khide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for fragment_main_csct.
 */
public final class FragmentMainCsctBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeLinearLayout btnIcon;

    public final ShapeLinearLayout btnPassword;

    public final FrameLayout mustAdFl;

    public final SwipeRecyclerView mustRecyclerView;

    public FragmentMainCsctBinding(ConstraintLayout rootView, ShapeLinearLayout btnIcon, ShapeLinearLayout btnPassword, FrameLayout mustAdFl, SwipeRecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.btnPassword = btnPassword;
        this.mustAdFl = mustAdFl;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so nothing is attached and the root gets no
     * container layout params.
     */
    public static FragmentMainCsctBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainCsctBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself. The optional addView
        // below attaches it afterwards while the binding still wraps that root.
        View root = inflater.inflate(R.layout.fragment_main_csct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainCsctBinding bind(View rootView) {
        int id;
        // The lookup order (btn_icon, btn_password, must_ad_fl, must_recycler_view) decides which
        // id the error names. If both btn_password and must_ad_fl are absent, only btn_password is
        // reported.
        missingId: {
            id = R.id.btn_icon;
            ShapeLinearLayout btnIcon = ViewBindings.findChildViewById(rootView, id);
            if (btnIcon == null) {
                break missingId;
            }

            id = R.id.btn_password;
            ShapeLinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnPassword == null) {
                break missingId;
            }

            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            // The view under must_recycler_view must be a SwipeRecyclerView here. A plain
            // RecyclerView with that id, which other bindings in the package accept, fails with
            // ClassCastException at this assignment.
            SwipeRecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentMainCsctBinding((ConstraintLayout) rootView, btnIcon, btnPassword, mustAdFl, mustRecyclerView);
        }
        // Resolves the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
