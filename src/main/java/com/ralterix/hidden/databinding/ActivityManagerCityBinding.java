/*
 * Inflates activity_manager_city and collects six required child views by id into public final
 * fields, with the LinearLayout root returned by getRoot. inflate is the only path here that
 * checks the views: it looks each id up in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that carries that id's resource name. The constructor stores
 * whatever it is given without checks.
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
 * Holds the views of activity_manager_city: the located city, the saved cities and the add button.
 */
public final class ActivityManagerCityBinding implements ViewBinding {
    /**
     * Cast from the inflated view in inflate, so the layout's root element has to be a
     * LinearLayout or that cast throws ClassCastException.
     */
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView tvCity;

    public final TextView locationText;

    public final RecyclerView recyclerView;

    /**
     * Bound as a ShapeTextView here, while ActivityPrivacyBinding binds the same id must_add_any
     * as an ImageView; each binding casts to the type its own layout uses.
     */
    public final ShapeTextView addButton;

    public ActivityManagerCityBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView tvCity, TextView locationText, RecyclerView recyclerView, ShapeTextView addButton) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.tvCity = tvCity;
        this.locationText = locationText;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityManagerCityBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the view is not attached to any
        // container.
        View rootView = inflater.inflate(R.layout.activity_manager_city, null, false);
        int id;
        // id is set before every lookup so that, on a break out of this block, it still names the
        // missing view; e.g. if tv_city is absent, the two earlier lookups succeed, id equals
        // R.id.tv_city and the message ends with a name like package:id/tv_city.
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

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.must_add_any;
            ShapeTextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            return new ActivityManagerCityBinding((LinearLayout) rootView, backAny, titleText, tvCity, locationText, recyclerView, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
