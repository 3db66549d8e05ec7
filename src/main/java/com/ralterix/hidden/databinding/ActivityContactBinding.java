/*
 * Inflates activity_contact and gathers the back icon, title, contact text and save button into a
 * binding, checking the ids in that order. The first id not found stops the lookups and is thrown
 * by name in a NullPointerException. When all four resolve, the root is cast to LinearLayout and
 * returned with them.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_contact.
 */
public final class ActivityContactBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Filled from id must_back_any, and titleText from must_title_tv; field names and ids differ
     * here, so renaming one leaves the other as it was.
     */
    public final ImageView backAny;

    public final TextView titleText;

    public final TextView contactText;

    /**
     * Must be a ShapeTextView in the layout, since the typed assignment in inflate casts whatever
     * view carries must_save_any.
     */
    public final ShapeTextView saveButton;

    public ActivityContactBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView contactText, ShapeTextView saveButton) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.contactText = contactText;
        this.saveButton = saveButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and must be attached by the caller
        // through getRoot.
        View rootView = inflater.inflate(R.layout.activity_contact, null, false);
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

            id = R.id.tv_contact;
            TextView contactText = ViewBindings.findChildViewById(rootView, id);
            if (contactText == null) {
                break missingId;
            }

            id = R.id.must_save_any;
            ShapeTextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            return new ActivityContactBinding((LinearLayout) rootView, backAny, titleText, contactText, saveButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
