/*
 * Inflates fragment_tip_page without a parent and checks for its title text, content text and
 * button, in that order, before returning a holder for them. There is no bind or parent-taking
 * overload. A missing view stops construction with a NullPointerException that names its ID.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;

import com.cskskj.khide.R;

/**
 * Holds the views of fragment_tip_page: one tip's title and text and the button that closes the host.
 */
public final class FragmentTipPageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tipTitleText;

    public final TextView tipContentText;

    /**
     * Field names differ from the IDs they come from: tipTitleText from tv_tip_title,
     * tipContentText from tv_tip_content, closeButton from must_close_any.
     */
    public final ShapeTextView closeButton;

    public FragmentTipPageBinding(LinearLayout rootView, TextView tipTitleText, TextView tipContentText, ShapeTextView closeButton) {
        this.rootView = rootView;
        this.tipTitleText = tipTitleText;
        this.tipContentText = tipContentText;
        this.closeButton = closeButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentTipPageBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent, so root layout params from the XML are not applied until a
        // caller attaches the view.
        View rootView = inflater.inflate(R.layout.fragment_tip_page, null, false);
        int id;
        missingId: {
            id = R.id.tv_tip_title;
            TextView tipTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tipTitleText == null) {
                break missingId;
            }

            id = R.id.tv_tip_content;
            TextView tipContentText = ViewBindings.findChildViewById(rootView, id);
            if (tipContentText == null) {
                break missingId;
            }

            id = R.id.must_close_any;
            ShapeTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout.
            return new FragmentTipPageBinding((LinearLayout) rootView, tipTitleText, tipContentText, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
