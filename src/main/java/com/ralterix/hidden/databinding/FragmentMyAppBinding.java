/*
 * Binds fragment_my_app: an add-app ImageView and a RecyclerView under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind checks btn_add_app, then recycler_view, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;

/**
 * Binding for fragment_my_app.
 */
public final class FragmentMyAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnAddApp;

    public final RecyclerView recyclerView;

    public FragmentMyAppBinding(ConstraintLayout rootView, ImageView btnAddApp, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAddApp = btnAddApp;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so nothing is attached.
     */
    public static FragmentMyAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself. Attaching happens in the
        // branch below when requested.
        View root = inflater.inflate(R.layout.fragment_my_app, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyAppBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add_app;
            ImageView btnAddApp = ViewBindings.findChildViewById(rootView, id);
            if (btnAddApp == null) {
                break missingId;
            }

            // This id is recycler_view, not the must_recycler_view used by other bindings, so the
            // layout must use this exact name.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new FragmentMyAppBinding((ConstraintLayout) rootView, btnAddApp, recyclerView);
        }
        // If both views are absent, only btn_add_app is named, because its lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
