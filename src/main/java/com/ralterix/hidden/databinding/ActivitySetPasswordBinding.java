/*
 * Inflates activity_set_password and keeps the confirm button and a jump text view alongside the
 * ConstraintLayout root. inflate checks that both views exist, in that order, and throws a
 * NullPointerException naming the first one missing; otherwise it returns the filled binding.
 * Callers must attach getRoot themselves, since inflation uses no parent.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;

/**
 * Holds the views of activity_set_password that the screen reads.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as ShapeTextView, so the layout must declare that class for this id or the assignment
     * in inflate fails with a ClassCastException.
     */
    public final ShapeTextView confirmButton;

    public final TextView mustJumpAny;

    public ActivitySetPasswordBinding(ConstraintLayout rootView,
            ShapeTextView confirmButton, TextView mustJumpAny) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.mustJumpAny = mustJumpAny;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivitySetPasswordBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_set_password, null, false);
        int id;
        missingId: {
            // The confirm button's id is must_confirm_any, not a name that matches the field, so
            // look for it under that id when editing the layout.
            id = R.id.must_confirm_any;
            ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.must_jump_any;
            TextView mustJumpAny = ViewBindings.findChildViewById(rootView, id);
            if (mustJumpAny == null) {
                break missingId;
            }

            // The layout must also hold must_container_fl, where the password fragment goes.
            return new ActivitySetPasswordBinding((ConstraintLayout) rootView, confirmButton,
                    mustJumpAny);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
