/*
 * Inflates activity_help2 and binds its back icon, title and three help text views, checked in
 * that order. A missing id ends the lookups at once and is thrown by resource name in a
 * NullPointerException. Otherwise the LinearLayout root and the five children go to the
 * constructor and come back through the public fields and getRoot.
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
 * Holds the views of activity_help2: one row per help topic.
 */
public final class ActivityHelp2Binding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * passwordText, iconText and addAppText come from tv_help_password, tv_help_icon and
     * tv_help_add_app; the binding only holds them and sets no click handling.
     */
    public final TextView passwordText;

    public final TextView iconText;

    public final TextView addAppText;

    public ActivityHelp2Binding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView passwordText, TextView iconText, TextView addAppText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.passwordText = passwordText;
        this.iconText = iconText;
        this.addAppText = addAppText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityHelp2Binding inflate(LayoutInflater inflater) {
        // Null parent and no attaching: the caller must attach getRoot itself, and layout_
        // attributes on the root element are ignored.
        View rootView = inflater.inflate(R.layout.activity_help2, null, false);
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

            id = R.id.tv_help_password;
            TextView passwordText = ViewBindings.findChildViewById(rootView, id);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.tv_help_icon;
            TextView iconText = ViewBindings.findChildViewById(rootView, id);
            if (iconText == null) {
                break missingId;
            }

            id = R.id.tv_help_add_app;
            TextView addAppText = ViewBindings.findChildViewById(rootView, id);
            if (addAppText == null) {
                break missingId;
            }

            // Only reached when all five views were found; a root that is not a LinearLayout fails
            // this cast.
            return new ActivityHelp2Binding((LinearLayout) rootView, backAny, titleText, passwordText, iconText, addAppText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
