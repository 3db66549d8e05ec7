/*
 * Binds the date picker dialog layout: a LinearLayout root holding cancel and confirm TextViews
 * and a wheel-based date selector. inflate creates the tree, resolves the three children in order,
 * and builds the binding. If any child cannot be found, it throws before a binding exists.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * Holds the views of dialog_select_date.
 */
public final class DialogSelectDateBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView btnCancel;

    public final TextView btnConfirm;

    public final DateWheelLayout dateWheelLayout;

    public DialogSelectDateBinding(LinearLayout rootView, TextView btnCancel, TextView btnConfirm, DateWheelLayout dateWheelLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.dateWheelLayout = dateWheelLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are ignored and the host dialog sets
     * the root's size.
     */
    public static DialogSelectDateBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_select_date, null, false);
        // Tracks the id being looked up, so the throw below reports the first child that was
        // absent.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.date_wheel_layout;
            // Assigning to DateWheelLayout checks the found view's class, so a different view type
            // with this id throws ClassCastException rather than returning null.
            DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateWheelLayout == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; the cast throws ClassCastException
            // otherwise.
            return new DialogSelectDateBinding((LinearLayout) rootView, btnCancel, btnConfirm, dateWheelLayout);
        }
        // Example: if only date_wheel_layout is absent, both buttons resolve and the message names
        // that id in the form package:id/date_wheel_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
