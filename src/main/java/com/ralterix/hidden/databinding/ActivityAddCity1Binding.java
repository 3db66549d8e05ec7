/*
 * Inflates activity_add_city_1 and gathers its views into one immutable holder: a back button, a
 * clear icon, a search field, and three lists split between a normal section and a search section.
 * inflate looks up each required view in a fixed order and builds the holder only if every lookup
 * succeeds. The first missing view stops the chain and becomes an exception that names that view's
 * resource. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

public final class ActivityAddCity1Binding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, which getRoot returns so a caller can attach it to a
     * window or parent.
     */
    public final LinearLayout rootView;

    public final ImageView ivClear;

    public final ImageView backAny;

    public final RecyclerView hotRecyclerView;

    public final LinearLayout normalAny;

    public final RecyclerView recyclerView;

    public final LinearLayout searchAny;

    public final EditText searchEditText;

    public final RecyclerView searchRecyclerView;

    public ActivityAddCity1Binding(LinearLayout rootView,
            ImageView ivClear, ImageView backAny,
            RecyclerView hotRecyclerView, LinearLayout normalAny,
            RecyclerView recyclerView, LinearLayout searchAny,
            EditText searchEditText, RecyclerView searchRecyclerView) {
        this.rootView = rootView;
        this.ivClear = ivClear;
        this.backAny = backAny;
        this.hotRecyclerView = hotRecyclerView;
        this.normalAny = normalAny;
        this.recyclerView = recyclerView;
        this.searchAny = searchAny;
        this.searchEditText = searchEditText;
        this.searchRecyclerView = searchRecyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAddCity1Binding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the tree stays detached and the
        // caller decides where it goes.
        View rootView = inflater.inflate(R.layout.activity_add_city_1, null, false);
        int id;
        // The labeled block is a jump target. Each failed lookup breaks out while id still holds
        // the view that was not found, and the code after the block turns that id into the error.
        missingId: {
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            id = R.id.must_hot_rv;
            RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (hotRecyclerView == null) {
                break missingId;
            }

            id = R.id.must_normal_any;
            LinearLayout normalAny = ViewBindings.findChildViewById(rootView, id);
            if (normalAny == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.must_search_any;
            LinearLayout searchAny = ViewBindings.findChildViewById(rootView, id);
            if (searchAny == null) {
                break missingId;
            }

            id = R.id.must_search_et;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.must_search_rv;
            RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            return new ActivityAddCity1Binding((LinearLayout) rootView, ivClear, backAny,
                    hotRecyclerView, normalAny, recyclerView, searchAny, searchEditText,
                    searchRecyclerView);
        }
        // getResourceName gives the full resource name for the id, so the message points to the
        // exact view missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
