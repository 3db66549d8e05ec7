/*
 * Inflates the switch screen's layout and binds the root, title bar and two rows, each made of a
 * container, a label and a SwitchCompat, to final fields. inflate resolves the eight children in
 * order, primary row before secondary. It builds the binding only if all of them exist, and
 * otherwise throws a NullPointerException naming the first id it could not find. Screen code reads
 * and toggles the switches through the fields, and uses each row's layout field to show or hide
 * the whole row.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_switch: one row per switch; the screen shows the row its "ad" extra picks.
 */
public final class ActivitySwitchBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * Container of the first row; it holds primaryText and primarySwitch, so changing its
     * visibility affects both.
     */
    public final LinearLayout primaryLayout;

    public final TextView primaryText;

    public final SwitchCompat primarySwitch;

    /**
     * Container of the second row, holding secondaryText and secondarySwitch.
     */
    public final LinearLayout secondaryLayout;

    public final TextView secondaryText;

    public final SwitchCompat secondarySwitch;

    /**
     * Assigns all nine references unchecked; inflate is the path that rejects a layout missing any
     * of them.
     */
    public ActivitySwitchBinding(LinearLayout rootView, ImageView backAny, TextView titleText, LinearLayout primaryLayout, TextView primaryText, SwitchCompat primarySwitch, LinearLayout secondaryLayout, TextView secondaryText, SwitchCompat secondarySwitch) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.primaryLayout = primaryLayout;
        this.primaryText = primaryText;
        this.primarySwitch = primarySwitch;
        this.secondaryLayout = secondaryLayout;
        this.secondaryText = secondaryText;
        this.secondarySwitch = secondarySwitch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root carries no parent layout params
     * until the caller sets it as content.
     */
    public static ActivitySwitchBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_switch, null, false);
        int id;
        // Because id is written before every lookup, a break leaves it holding the id that failed;
        // the primary-row views are checked before the secondary ones, so a miss in the first row
        // is reported first.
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

            id = R.id.ll_primary;
            LinearLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (primaryLayout == null) {
                break missingId;
            }

            id = R.id.tv_primary;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.primary_switch;
            // The variable's type fixes the expected class, so a view with this id that is not a
            // SwitchCompat throws ClassCastException here rather than reaching the missing-id
            // path.
            SwitchCompat primarySwitch = ViewBindings.findChildViewById(rootView, id);
            if (primarySwitch == null) {
                break missingId;
            }

            id = R.id.ll_secondary;
            LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryLayout == null) {
                break missingId;
            }

            id = R.id.tv_secondary;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.secondary_switch;
            SwitchCompat secondarySwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondarySwitch == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight children are found; a layout
            // with a different root type fails here with ClassCastException.
            return new ActivitySwitchBinding((LinearLayout) rootView, backAny, titleText, primaryLayout, primaryText, primarySwitch, secondaryLayout, secondaryText, secondarySwitch);
        }
        // Runs only after a break; getResourceName turns the numeric id into the
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
