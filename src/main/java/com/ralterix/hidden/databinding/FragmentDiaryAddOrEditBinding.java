/*
 * Holds typed references to the diary editor screen's views under one ConstraintLayout root: a
 * title input, a content input, back and date-arrow images, an image view, a date label, save and
 * delete buttons, and a title label. The caller supplies every view to the constructor, and
 * getRoot returns the root so ViewBinding consumers can reach the whole hierarchy.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Holds the views of fragment_diary_add_or_edit.
 */
public final class FragmentDiaryAddOrEditBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText etContent;

    public final EditText etTitle;

    public final ImageView ivBack;

    public final ImageView ivDateArrow;

    public final ImageFilterView ivImage;

    public final TextView tvDate;

    public final ShapeTextView tvDelete;

    public final ShapeTextView tvSave;

    public final TextView tvTitle;

    /**
     * Stores each argument exactly as given and checks none for null, so a null passed in shows up
     * only when that field is later used.
     */
    public FragmentDiaryAddOrEditBinding(ConstraintLayout rootView, EditText etContent, EditText etTitle, ImageView ivBack, ImageView ivDateArrow, ImageFilterView ivImage, TextView tvDate, ShapeTextView tvDelete, ShapeTextView tvSave, TextView tvTitle) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.ivDateArrow = ivDateArrow;
        this.ivImage = ivImage;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        // The root is returned through a View return type, so callers that need ConstraintLayout
        // methods must read rootView directly or cast.
        return rootView;
    }
}
