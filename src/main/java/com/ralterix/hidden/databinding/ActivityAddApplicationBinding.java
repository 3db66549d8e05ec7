/*
 * Builds a view binding for the add-application screen: header, tip image, tip layer, app list,
 * letter side bar and the text that closes the tip. inflate finds the seven views by id in
 * declaration order. It stops at the first one it cannot find and throws with that view's name, so
 * a returned binding has every field set.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_add_application: the app list with its letter side bar, under the tip layer cl_tip.
 */
public final class ActivityAddApplicationBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final ImageView ivTip;

    /**
     * Found under the id tip_layout; its type must match the FrameLayout declared here.
     */
    public final FrameLayout tipLayout;

    /**
     * The list is found under the id must_recycler_view, not a name of its own.
     */
    public final RecyclerView recyclerView;

    /**
     * A plain LinearLayout; anything shown in it comes from other code.
     */
    public final LinearLayout sideBarContainer;

    public final TextView tipCloseText;

    public ActivityAddApplicationBinding(LinearLayout rootView, ImageView backAny, TextView titleText, ImageView ivTip, FrameLayout tipLayout, RecyclerView recyclerView, LinearLayout sideBarContainer, TextView tipCloseText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.ivTip = ivTip;
        this.tipLayout = tipLayout;
        this.recyclerView = recyclerView;
        this.sideBarContainer = sideBarContainer;
        this.tipCloseText = tipCloseText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAddApplicationBinding inflate(LayoutInflater inflater) {
        // Inflated detached, so no parent layout parameters are applied until the caller attaches
        // the root.
        View rootView = inflater.inflate(R.layout.activity_add_application, null, false);
        int id;
        // Each failed lookup breaks out of this block; the only way to return from inside it is
        // past all seven checks.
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

            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            FrameLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            // The assignment to RecyclerView relies on the view under this id being a
            // RecyclerView.
            id = R.id.must_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.side_bar_container;
            LinearLayout sideBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (sideBarContainer == null) {
                break missingId;
            }

            id = R.id.tv_tip_close;
            TextView tipCloseText = ViewBindings.findChildViewById(rootView, id);
            if (tipCloseText == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order; changing one without the
            // other swaps fields of the same type, such as the two ImageViews.
            return new ActivityAddApplicationBinding((LinearLayout) rootView, backAny, titleText, ivTip, tipLayout, recyclerView, sideBarContainer, tipCloseText);
        }
        // Reached only through a break; id then names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
