/*
 * Inflates activity_icon and binds the back icon, title, a RecyclerView and a save ShapeTextView,
 * checked in that order. The first id not found ends inflate with a NullPointerException naming
 * it. When all four are present, the LinearLayout root and the views are stored and exposed as
 * public fields and through getRoot.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_icon: the icon grid and the save button.
 */
public final class ActivityIconBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * Bound from must_recycler_view; no adapter or layout manager is set here, so the list shows
     * nothing until the caller supplies them.
     */
    public final RecyclerView recyclerView;

    public final ShapeTextView saveButton;

    public ActivityIconBinding(LinearLayout rootView, ImageView backAny, TextView titleText, RecyclerView recyclerView, ShapeTextView saveButton) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityIconBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root comes back detached.
        View rootView = inflater.inflate(R.layout.activity_icon, null, false);
        int id;
        missingId: {
            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            id = R.id.must_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.must_save_any;
            // The view with must_save_any must be a ShapeTextView; another class throws
            // ClassCastException at this assignment, not the missing-view error.
            ShapeTextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            return new ActivityIconBinding((LinearLayout) rootView, backAny, titleText, recyclerView, saveButton);
        }
        // Converts the id left by the last assignment into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
