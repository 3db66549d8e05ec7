/*
 * Inflates activity_password and exposes its three option TextViews plus the shared must_back_any
 * and must_title_tv views through public final fields. inflate looks the five ids up in order and
 * throws a NullPointerException naming the first absent one, so a binding it returns never has a
 * null field. Bindings built through the public constructor carry no such guarantee.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_password: set the lock password, or change or remove the one set.
 */
public final class ActivityPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * setPasswordText, updatePasswordText and removePasswordText are three independent TextViews;
     * this class shows or hides none of them, leaving that to whoever holds the binding.
     */
    public final TextView setPasswordText;

    public final TextView updatePasswordText;

    public final TextView removePasswordText;

    public ActivityPasswordBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView setPasswordText, TextView updatePasswordText, TextView removePasswordText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.setPasswordText = setPasswordText;
        this.updatePasswordText = updatePasswordText;
        this.removePasswordText = removePasswordText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPasswordBinding inflate(LayoutInflater inflater) {
        // The root is passed straight to the LinearLayout cast at the end, so a layout rooted in
        // another ViewGroup fails there even when every id is present.
        View rootView = inflater.inflate(R.layout.activity_password, null, false);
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

            id = R.id.tv_set_password;
            TextView setPasswordText = ViewBindings.findChildViewById(rootView, id);
            if (setPasswordText == null) {
                break missingId;
            }

            id = R.id.tv_update_password;
            TextView updatePasswordText = ViewBindings.findChildViewById(rootView, id);
            if (updatePasswordText == null) {
                break missingId;
            }

            id = R.id.tv_remove_password;
            TextView removePasswordText = ViewBindings.findChildViewById(rootView, id);
            if (removePasswordText == null) {
                break missingId;
            }

            return new ActivityPasswordBinding((LinearLayout) rootView, backAny, titleText, setPasswordText, updatePasswordText, removePasswordText);
        }
        // getResourceName turns the saved int id into its package:type/name form, e.g. a name
        // ending in id/tv_remove_password when that view is the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
