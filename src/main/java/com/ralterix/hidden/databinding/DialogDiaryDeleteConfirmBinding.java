/*
 * Groups the root ConstraintLayout of a two-button confirmation dialog with its cancel and confirm
 * ShapeTextViews. The class has no inflate or bind method, so callers find those views themselves
 * and pass them to the constructor, and getRoot hands back that root.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Holds the views of dialog_diary_delete_confirm.
 */
public final class DialogDiaryDeleteConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeTextView btnCancel;

    public final ShapeTextView btnConfirm;

    public DialogDiaryDeleteConfirmBinding(ConstraintLayout rootView, ShapeTextView btnCancel, ShapeTextView btnConfirm) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
