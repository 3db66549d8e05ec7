/*
 * Builds a view binding for the add-note screen: back button, title, submit text, note editor and
 * two image views. inflate finds them by id in that order and throws a NullPointerException naming
 * the first missing one. It returns a binding only when all six are present.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_add_note.
 */
public final class ActivityAddNoteBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView submitText;

    /**
     * An EditText, so the note text is read from here.
     */
    public final EditText etNoteDetail;

    /**
     * ivPicture and ivImg are both ImageViews; only their ids, iv_picture and iv_img, tell them
     * apart.
     */
    public final ImageView ivPicture;

    public final ImageView ivImg;

    public ActivityAddNoteBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView submitText, EditText etNoteDetail, ImageView ivPicture, ImageView ivImg) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.submitText = submitText;
        this.etNoteDetail = etNoteDetail;
        this.ivPicture = ivPicture;
        this.ivImg = ivImg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAddNoteBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent; the caller attaches getRoot.
        View rootView = inflater.inflate(R.layout.activity_add_note, null, false);
        int id;
        // A failed lookup breaks out here; id then still holds the id that failed.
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

            id = R.id.tv_submit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            // A view under this id that is not an EditText fails the assignment rather than being
            // skipped.
            id = R.id.et_note_detail;
            EditText etNoteDetail = ViewBindings.findChildViewById(rootView, id);
            if (etNoteDetail == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so no field is null.
            return new ActivityAddNoteBinding((LinearLayout) rootView, backAny, titleText, submitText, etNoteDetail, ivPicture, ivImg);
        }
        // Builds the message from the resource name so the missing view can be found in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
