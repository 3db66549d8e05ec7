package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Has no inflate method. It only wraps views passed to the constructor and never looks them up.
 */
public final class ActivitySetPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeTextView confirmButton;

    public ActivitySetPasswordBinding(ConstraintLayout rootView,
            ShapeTextView confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
