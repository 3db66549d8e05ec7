/*
 * Inflates activity_note and binds the must_back_any ImageView, two TextViews and a RecyclerView
 * under a LinearLayout root; inflate reports the first id it cannot find by throwing a
 * NullPointerException with that id's resource name.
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

import com.cskskj.khide.R;

/**
 * Holds the views of activity_note.
 */
public final class ActivityNoteBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView addText;

    /**
     * Bound from id recycler_view, not the must_recycler_view used by the other list bindings
     * here, so a layout that only has must_recycler_view makes inflate throw at this lookup.
     */
    public final RecyclerView recyclerView;

    public ActivityNoteBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView addText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.addText = addText;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityNoteBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_note, null, false);
        int id;
        missingId: {
            // Every lookup writes id first; a missing view breaks out with id still set, e.g. an
            // absent tv_add leaves id at R.id.tv_add after the two earlier finds passed.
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

            id = R.id.tv_add;
            TextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityNoteBinding((LinearLayout) rootView, backAny, titleText, addText, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
