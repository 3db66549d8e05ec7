/*
 * Inflates layout_empty_view and binds its text label under a LinearLayout root. inflate requires
 * the image view iv_empty and then tv_empty, and throws a NullPointerException naming the first
 * one missing. The image is checked but not stored.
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

public final class LayoutEmptyViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView emptyText;

    public LayoutEmptyViewBinding(LinearLayout rootView, TextView emptyText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutEmptyViewBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_empty_view, null, false);
        int id;
        missingId: {
            // Here id is set only inside the failure branch, while the later lookup sets it first.
            // Either way, when the block is exited, id names the view that was absent.
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, R.id.iv_empty);
            if (ivEmpty == null) {
                id = R.id.iv_empty;
                break missingId;
            }

            id = R.id.tv_empty;
            TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
            if (emptyText == null) {
                break missingId;
            }

            return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
