/*
 * Wraps an already inflated ConstraintLayout supplied by the caller and returns it from getRoot.
 * It has no inflate method and binds no child views.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogNoteDeleteSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DialogNoteDeleteSuccessBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
