/*
 * Inflates fragment_problem and returns a holder for its FrameLayout root and its one list, looked
 * up right away. There is no separate bind or parentless overload, so callers always pass a parent
 * argument, which may be null only when attachToParent is false.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of fragment_problem.
 */
public final class FragmentProblemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView mustRecyclerView;

    public FragmentProblemBinding(FrameLayout rootView, RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentProblemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand when attachToParent is true, which then needs a
        // non-null parent.
        View rootView = inflater.inflate(R.layout.fragment_problem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The root is attached before the lookup, so if must_recycler_view is missing, the
        // NullPointerException leaves the root in parent.
        int id;
        missingId: {
            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            return new FragmentProblemBinding((FrameLayout) rootView, mustRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
