package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for fragment_note. NoteFragment looks the views up itself and passes them in; ll_top,
 * tv_tip and tv_title are required by that lookup but not kept.
 */
public final class FragmentNoteBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ShapeTextView btnEmptyAdd;

    public final ShapeTextView btnRight;

    public final NestedScrollView emptyView;

    public final FrameLayout flAd;

    public final RecyclerView rcvView;

    public FragmentNoteBinding(ConstraintLayout rootView, ShapeTextView btnEmptyAdd,
            ShapeTextView btnRight, NestedScrollView emptyView, FrameLayout flAd,
            RecyclerView rcvView) {
        this.rootView = rootView;
        this.btnEmptyAdd = btnEmptyAdd;
        this.btnRight = btnRight;
        this.emptyView = emptyView;
        this.flAd = flAd;
        this.rcvView = rcvView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
