/*
 * Inflates activity_add_city_2 and binds its back button, list and title text into a final holder.
 * The three views are looked up in order, and if any is absent, inflate throws a
 * NullPointerException naming that view instead of returning a partly filled binding. The root
 * must be a LinearLayout because of the cast.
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

public final class ActivityAddCity2Binding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final RecyclerView recyclerView;

    public final TextView titleTextView;

    public ActivityAddCity2Binding(LinearLayout rootView, ImageView backAny,
            RecyclerView recyclerView, TextView titleTextView) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAddCity2Binding inflate(LayoutInflater inflater) {
        // No parent is passed, so the returned tree is unattached and no parent layout params are
        // applied to its root.
        View rootView = inflater.inflate(R.layout.activity_add_city_2, null, false);
        int id;
        missingId: {
            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.must_title_tv;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only after all three lookups have returned non-null views, and the cast
            // throws ClassCastException if the root has another type.
            return new ActivityAddCity2Binding((LinearLayout) rootView, backAny, recyclerView,
                    titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
