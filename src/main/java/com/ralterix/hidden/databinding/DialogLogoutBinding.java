/*
 * Inflates dialog_logout with a FrameLayout root and exposes its agree and disagree buttons.
 * inflate requires three views in order: the agree button, the content text and the disagree
 * button. It throws a NullPointerException naming the first one absent. The content text is
 * checked but not kept, so its text can only be reached through getRoot.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;

public final class DialogLogoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ShapeTextView agreeButton;

    public final ShapeTextView disagreeButton;

    public DialogLogoutBinding(FrameLayout rootView,
            ShapeTextView agreeButton, ShapeTextView disagreeButton) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogLogoutBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_logout, null, false);
        int id;
        missingId: {
            id = R.id.must_agree_any;
            ShapeTextView agreeButton = ViewBindings.findChildViewById(rootView, id);
            if (agreeButton == null) {
                break missingId;
            }

            // This lookup sits between the two button lookups, so if both it and the disagree
            // button are missing, the error names must_content_tv.
            id = R.id.must_content_tv;
            TextView mustContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mustContentTv == null) {
                break missingId;
            }

            id = R.id.must_disagree_any;
            ShapeTextView disagreeButton = ViewBindings.findChildViewById(rootView, id);
            if (disagreeButton == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout, and any other type
            // throws ClassCastException here.
            return new DialogLogoutBinding((FrameLayout) rootView, agreeButton, disagreeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
