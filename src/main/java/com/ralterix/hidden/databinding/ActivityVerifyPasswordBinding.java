/*
 * Inflates the password-check screen's layout and binds the root, back image, title and a
 * FrameLayout container to final fields. inflate checks the three children in order and throws a
 * NullPointerException naming the first missing id. When all three are found it returns the
 * binding, and getRoot supplies the tree to use as the screen's content.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_verify_password: the title bar over the password pad's container.
 */
public final class ActivityVerifyPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final FrameLayout containerLayout;

    /**
     * Stores the four references as passed; inflate is the only shown path that ensures they are
     * non-null.
     */
    public ActivityVerifyPasswordBinding(LinearLayout rootView, ImageView backAny, TextView titleText, FrameLayout containerLayout) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The root is created without a parent or attachment, so the caller has to install it.
     */
    public static ActivityVerifyPasswordBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_verify_password, null, false);
        int id;
        // id is set before each lookup so a break leaves it naming the missing view; the back
        // image is checked first, then the title, then the container.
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

            id = R.id.must_container_fl;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three children are found; a root of
            // another class throws ClassCastException here.
            return new ActivityVerifyPasswordBinding((LinearLayout) rootView, backAny, titleText, containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
