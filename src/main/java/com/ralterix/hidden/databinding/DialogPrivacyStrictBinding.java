/*
 * Binds the stricter privacy dialog layout, which uses a CheckBox for consent and ShapeTextViews
 * for both the agree and disagree actions. inflate creates the tree, resolves the six required
 * children one after another, and hands them to the constructor alongside the root cast to
 * FrameLayout. An absent child ends the method with an exception rather than a binding holding
 * nulls.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;

/**
 * Binding for dialog_privacy_strict, the privacy agreement with a consent check box.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ShapeTextView mustAgreeAny;

    public final TextView mustBusinessTv;

    public final CheckBox mustCheckBox;

    public final TextView mustContentTv;

    public final ShapeTextView mustDisagreeAny;

    public final TextView mustPrivacyTv;

    public DialogPrivacyStrictBinding(FrameLayout rootView, ShapeTextView mustAgreeAny,
            TextView mustBusinessTv, CheckBox mustCheckBox, TextView mustContentTv,
            ShapeTextView mustDisagreeAny, TextView mustPrivacyTv) {
        this.rootView = rootView;
        this.mustAgreeAny = mustAgreeAny;
        this.mustBusinessTv = mustBusinessTv;
        this.mustCheckBox = mustCheckBox;
        this.mustContentTv = mustContentTv;
        this.mustDisagreeAny = mustDisagreeAny;
        this.mustPrivacyTv = mustPrivacyTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's layout_ attributes are dropped; the dialog or
     * container that hosts the root decides its layout parameters.
     */
    public static DialogPrivacyStrictBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_privacy_strict, null, false);
        // Updated before every lookup, so whichever lookup fails leaves its own id here for the
        // error message.
        int id;
        // Breaking out of this labelled block bypasses the return and lands on the throw; falling
        // through all six checks returns instead.
        missingId: {
            id = R.id.must_agree_any;
            ShapeTextView mustAgreeAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAgreeAny == null) {
                break missingId;
            }

            id = R.id.must_business_tv;
            TextView mustBusinessTv = ViewBindings.findChildViewById(rootView, id);
            if (mustBusinessTv == null) {
                break missingId;
            }

            id = R.id.must_check_box;
            // The generic return of findChildViewById is checked against the declared type on
            // assignment, so a view with this id that is not a CheckBox fails here with
            // ClassCastException instead of yielding null.
            CheckBox mustCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mustCheckBox == null) {
                break missingId;
            }

            id = R.id.must_content_tv;
            TextView mustContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mustContentTv == null) {
                break missingId;
            }

            id = R.id.must_disagree_any;
            ShapeTextView mustDisagreeAny = ViewBindings.findChildViewById(rootView, id);
            if (mustDisagreeAny == null) {
                break missingId;
            }

            id = R.id.must_privacy_tv;
            TextView mustPrivacyTv = ViewBindings.findChildViewById(rootView, id);
            if (mustPrivacyTv == null) {
                break missingId;
            }

            // Succeeds only when the layout's root element is a FrameLayout; any other type throws
            // ClassCastException at this cast.
            return new DialogPrivacyStrictBinding((FrameLayout) rootView, mustAgreeAny,
                    mustBusinessTv, mustCheckBox, mustContentTv, mustDisagreeAny, mustPrivacyTv);
        }
        // Example: with must_disagree_any absent, four lookups pass and id stays
        // R.id.must_disagree_any. The exception text becomes the prefix followed by a name of the
        // form package:id/must_disagree_any.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
