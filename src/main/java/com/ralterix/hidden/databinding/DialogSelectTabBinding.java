/*
 * Binds the tab selection dialog layout, a LinearLayout holding three TextViews. inflate resolves
 * the TextViews in a fixed order and stops at the first absent one with an exception. The field
 * names differ from the ids they come from, so searching the layout by field name finds nothing.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the three tab rows of dialog_select_tab.
 */
public final class DialogSelectTabBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView appText;

    public final TextView imageText;

    public final TextView videoText;

    public DialogSelectTabBinding(LinearLayout rootView, TextView appText, TextView imageText, TextView videoText) {
        this.rootView = rootView;
        this.appText = appText;
        this.imageText = imageText;
        this.videoText = videoText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are discarded and the hosting
     * dialog sizes the root.
     */
    public static DialogSelectTabBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_select_tab, null, false);
        int id;
        missingId: {
            // The id is tv_select_app, but the result is stored as appText; the next two lookups
            // follow the same pattern, with tv_select_img going to imageText and tv_select_video
            // to videoText.
            id = R.id.tv_select_app;
            TextView appText = ViewBindings.findChildViewById(rootView, id);
            if (appText == null) {
                break missingId;
            }

            id = R.id.tv_select_img;
            TextView imageText = ViewBindings.findChildViewById(rootView, id);
            if (imageText == null) {
                break missingId;
            }

            id = R.id.tv_select_video;
            TextView videoText = ViewBindings.findChildViewById(rootView, id);
            if (videoText == null) {
                break missingId;
            }

            return new DialogSelectTabBinding((LinearLayout) rootView, appText, imageText, videoText);
        }
        // Example: if tv_select_img is absent, the break leaves id on R.id.tv_select_img and the
        // message ends with package:id/tv_select_img. tv_select_video is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
