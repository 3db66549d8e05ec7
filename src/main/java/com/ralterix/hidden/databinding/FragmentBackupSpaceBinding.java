/*
 * Holds the root ConstraintLayout and fourteen child views of a backup space screen. These are an
 * ad FrameLayout, all, image and video TextViews, a bottom LinearLayoutCompat, four FrameLayout
 * actions, an import ShapeTextView, a CircleProgressView, a RecyclerView, and two space TextViews.
 * The class only stores what its constructor receives.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.king.view.circleprogressview.CircleProgressView;

/**
 * Binding for fragment_backup_space. BackupSpaceFragment looks the views up itself and passes them
 * in; iv_main_top is required by that lookup but not kept.
 */
public final class FragmentBackupSpaceBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout flAd;

    public final TextView mustAllAny;

    public final LinearLayoutCompat mustBottomAny;

    public final FrameLayout mustCancelAny;

    public final FrameLayout mustDeleteAny;

    public final FrameLayout mustExportAny;

    public final TextView mustImageAny;

    public final ShapeTextView mustImportAny;

    public final CircleProgressView mustProgressBar;

    public final RecyclerView mustRecyclerView;

    public final FrameLayout mustSelectAllAny;

    public final TextView mustSpaceAllTv;

    public final TextView mustSpaceUseTv;

    public final TextView mustVideoAny;

    /**
     * Stores each argument as given; nothing here checks for null or confirms the views belong
     * under rootView, so a wrong or null view surfaces only when a caller uses that field.
     */
    public FragmentBackupSpaceBinding(ConstraintLayout rootView, FrameLayout flAd,
            TextView mustAllAny, LinearLayoutCompat mustBottomAny, FrameLayout mustCancelAny,
            FrameLayout mustDeleteAny, FrameLayout mustExportAny, TextView mustImageAny,
            ShapeTextView mustImportAny, CircleProgressView mustProgressBar,
            RecyclerView mustRecyclerView, FrameLayout mustSelectAllAny, TextView mustSpaceAllTv,
            TextView mustSpaceUseTv, TextView mustVideoAny) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.mustAllAny = mustAllAny;
        this.mustBottomAny = mustBottomAny;
        this.mustCancelAny = mustCancelAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustImageAny = mustImageAny;
        this.mustImportAny = mustImportAny;
        this.mustProgressBar = mustProgressBar;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllAny = mustSelectAllAny;
        this.mustSpaceAllTv = mustSpaceAllTv;
        this.mustSpaceUseTv = mustSpaceUseTv;
        this.mustVideoAny = mustVideoAny;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * constraint-specific methods on the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
