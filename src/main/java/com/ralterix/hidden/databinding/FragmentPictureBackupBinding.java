/*
 * Holds the picture backup screen's views, each passed in already looked up, as public final
 * fields. It inflates nothing and checks nothing, so whatever the caller supplies, null included,
 * is stored as is. getRoot returns the same ConstraintLayout given as rootView.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.king.view.circleprogressview.CircleProgressView;

/**
 * Binding for fragment_picture_backup. PictureBackupFragment looks the views up itself and passes them in; iv_main_top is
 * required by that lookup but not kept.
 */
public final class FragmentPictureBackupBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout mustBottomAny;

    public final FrameLayout mustCancelAny;

    public final FrameLayout mustDeleteAny;

    public final FrameLayout mustExportAny;

    /**
     * Import is a ShapeTextView, unlike the FrameLayout cancel, delete, export and select-all
     * fields, so code that treats them alike can only rely on View methods.
     */
    public final ShapeTextView mustImportAny;

    public final CircleProgressView mustProgressBar;

    public final RecyclerView mustRecyclerView;

    public final FrameLayout mustSelectAllAny;

    /**
     * Both space fields are plain TextViews, and the binding writes no text to them.
     */
    public final TextView mustSpaceAllTv;

    public final TextView mustSpaceUseTv;

    public FragmentPictureBackupBinding(ConstraintLayout rootView, LinearLayout mustBottomAny,
            FrameLayout mustCancelAny, FrameLayout mustDeleteAny, FrameLayout mustExportAny,
            ShapeTextView mustImportAny, CircleProgressView mustProgressBar,
            RecyclerView mustRecyclerView, FrameLayout mustSelectAllAny, TextView mustSpaceAllTv,
            TextView mustSpaceUseTv) {
        this.rootView = rootView;
        this.mustBottomAny = mustBottomAny;
        this.mustCancelAny = mustCancelAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustImportAny = mustImportAny;
        this.mustProgressBar = mustProgressBar;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllAny = mustSelectAllAny;
        this.mustSpaceAllTv = mustSpaceAllTv;
        this.mustSpaceUseTv = mustSpaceUseTv;
    }

    /**
     * The covariant return lets callers use the root as a ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
