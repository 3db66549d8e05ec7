/*
 * Binds the privacy dialog layout to typed fields. inflate builds the view tree, then looks up six
 * required children by id in a fixed order, and finally passes them to the constructor with the
 * root cast to FrameLayout. If any child is absent, the method throws instead of returning a
 * partly filled binding. getRoot is typed as FrameLayout, so callers need no cast.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;

/**
 * Binding for dialog_privacy, the privacy agreement whose consent box is an image toggled through
 * its selected state.
 */
public final class DialogPrivacyBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ShapeTextView mustAgreeAny;

    public final TextView mustBusinessTv;

    public final ImageView mustCheckIv;

    public final TextView mustContentTv;

    public final TextView mustDisagreeTv;

    public final TextView mustPrivacyTv;

    public DialogPrivacyBinding(FrameLayout rootView, ShapeTextView mustAgreeAny,
            TextView mustBusinessTv, ImageView mustCheckIv, TextView mustContentTv,
            TextView mustDisagreeTv, TextView mustPrivacyTv) {
        this.rootView = rootView;
        this.mustAgreeAny = mustAgreeAny;
        this.mustBusinessTv = mustBusinessTv;
        this.mustCheckIv = mustCheckIv;
        this.mustContentTv = mustContentTv;
        this.mustDisagreeTv = mustDisagreeTv;
        this.mustPrivacyTv = mustPrivacyTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
     * whatever container or window later receives the root supplies them.
     */
    public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_privacy, null, false);
        // Holds the id of the lookup in progress, so after a break it still names the first child
        // that was not found.
        int id;
        // Each break jumps past the return straight to the error code after the block. Only a run
        // in which all six lookups succeed reaches the return, which skips the throw.
        missingId: {
            id = R.id.must_agree_any;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when no descendant carries the id.
            ShapeTextView mustAgreeAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAgreeAny == null) {
                break missingId;
            }

            id = R.id.must_business_tv;
            TextView mustBusinessTv = ViewBindings.findChildViewById(rootView, id);
            if (mustBusinessTv == null) {
                break missingId;
            }

            id = R.id.must_check_iv;
            ImageView mustCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (mustCheckIv == null) {
                break missingId;
            }

            id = R.id.must_content_tv;
            TextView mustContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mustContentTv == null) {
                break missingId;
            }

            id = R.id.must_disagree_tv;
            TextView mustDisagreeTv = ViewBindings.findChildViewById(rootView, id);
            if (mustDisagreeTv == null) {
                break missingId;
            }

            id = R.id.must_privacy_tv;
            TextView mustPrivacyTv = ViewBindings.findChildViewById(rootView, id);
            if (mustPrivacyTv == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a FrameLayout; any other root type fails here
            // with ClassCastException.
            return new DialogPrivacyBinding((FrameLayout) rootView, mustAgreeAny, mustBusinessTv,
                    mustCheckIv, mustContentTv, mustDisagreeTv, mustPrivacyTv);
        }
        // Example: if must_check_iv is absent, the first two lookups succeed and the break leaves
        // id as R.id.must_check_iv. The message then ends in that id's full resource name, of the
        // form package:id/must_check_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
