/*
 * Inflates activity_privacy and binds twenty-four required views under a FrameLayout root into
 * public final fields. inflate looks the ids up one at a time in field order and, at the first
 * absent one, breaks out of its labeled block and throws a NullPointerException built from that
 * id's resource name. Every lookup starts from the root, so each view is found wherever it sits in
 * the hierarchy. The constructor only assigns, so the non-null guarantee holds only for bindings
 * that come from inflate.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_privacy: space usage, the tabs, the file grid, the edit bar and the add layer.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout roots of the other bindings here, this root is a FrameLayout,
     * matching the cast in inflate; a LinearLayout root would throw ClassCastException there.
     */
    public final FrameLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * mustSelectAllTv (id must_select_all_tv) and tvSelectAll (id tv_select_all) are two separate
     * TextViews under different ids; updating one leaves the other untouched.
     */
    public final TextView mustSelectAllTv;

    public final TextView usedSpaceTv;

    public final TextView totalSpaceTv;

    /**
     * Bound from space_progress; this class sets neither its max nor its progress, so both stay as
     * the layout declares them until a caller changes them.
     */
    public final ProgressBar spaceProgress;

    /**
     * The three tab TextViews are looked up in the order all, app, media; if several are missing,
     * only the first of them is named.
     */
    public final TextView tabAllText;

    public final TextView tabAppText;

    public final TextView tabMediaText;

    public final RecyclerView recyclerView;

    /**
     * mustBottomAny is a LinearLayout; llSelectAll, llRestore and llDelete each come with an
     * ImageView and a TextView, but all ten are looked up from the root independently, so none
     * depends on finding a group first.
     */
    public final LinearLayout mustBottomAny;

    public final LinearLayout llSelectAll;

    public final ImageView ivSelectAll;

    public final TextView tvSelectAll;

    public final LinearLayout llRestore;

    public final ImageView ivRestore;

    public final TextView tvRestore;

    public final LinearLayout llDelete;

    public final ImageView ivDelete;

    public final TextView tvDelete;

    /**
     * Id must_add_any is bound as an ImageView here but as a ShapeTextView in
     * ActivityManagerCityBinding; the generic lookup result is cast to the local variable's type,
     * so each layout must use the type its binding expects.
     */
    public final ImageView mustAddAny;

    /**
     * addImageText and addVideoText are the last two lookups, so a missing one of them is reported
     * only after every other id has resolved.
     */
    public final FrameLayout mustAddLayerAny;

    public final TextView addImageText;

    public final TextView addVideoText;

    public ActivityPrivacyBinding(FrameLayout rootView, ImageView backAny, TextView titleText, TextView mustSelectAllTv, TextView usedSpaceTv, TextView totalSpaceTv, ProgressBar spaceProgress, TextView tabAllText, TextView tabAppText, TextView tabMediaText, RecyclerView recyclerView, LinearLayout mustBottomAny, LinearLayout llSelectAll, ImageView ivSelectAll, TextView tvSelectAll, LinearLayout llRestore, ImageView ivRestore, TextView tvRestore, LinearLayout llDelete, ImageView ivDelete, TextView tvDelete, ImageView mustAddAny, FrameLayout mustAddLayerAny, TextView addImageText, TextView addVideoText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.mustSelectAllTv = mustSelectAllTv;
        this.usedSpaceTv = usedSpaceTv;
        this.totalSpaceTv = totalSpaceTv;
        this.spaceProgress = spaceProgress;
        this.tabAllText = tabAllText;
        this.tabAppText = tabAppText;
        this.tabMediaText = tabMediaText;
        this.recyclerView = recyclerView;
        this.mustBottomAny = mustBottomAny;
        this.llSelectAll = llSelectAll;
        this.ivSelectAll = ivSelectAll;
        this.tvSelectAll = tvSelectAll;
        this.llRestore = llRestore;
        this.ivRestore = ivRestore;
        this.tvRestore = tvRestore;
        this.llDelete = llDelete;
        this.ivDelete = ivDelete;
        this.tvDelete = tvDelete;
        this.mustAddAny = mustAddAny;
        this.mustAddLayerAny = mustAddLayerAny;
        this.addImageText = addImageText;
        this.addVideoText = addVideoText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so it is not attached anywhere and the FrameLayout cast below
        // applies to the layout's own root element.
        View rootView = inflater.inflate(R.layout.activity_privacy, null, false);
        int id;
        // Twenty-four lookups run in field order, each writing id first; e.g. if tv_restore is
        // missing, sixteen lookups have passed and id equals R.id.tv_restore at the break.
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

            id = R.id.must_select_all_tv;
            TextView mustSelectAllTv = ViewBindings.findChildViewById(rootView, id);
            if (mustSelectAllTv == null) {
                break missingId;
            }

            id = R.id.used_space_tv;
            TextView usedSpaceTv = ViewBindings.findChildViewById(rootView, id);
            if (usedSpaceTv == null) {
                break missingId;
            }

            id = R.id.total_space_tv;
            TextView totalSpaceTv = ViewBindings.findChildViewById(rootView, id);
            if (totalSpaceTv == null) {
                break missingId;
            }

            id = R.id.space_progress;
            // The ProgressBar type comes from this variable; findChildViewById is generic, so a
            // view of another class under space_progress throws ClassCastException here rather
            // than the NullPointerException below.
            ProgressBar spaceProgress = ViewBindings.findChildViewById(rootView, id);
            if (spaceProgress == null) {
                break missingId;
            }

            id = R.id.tv_tab_all;
            TextView tabAllText = ViewBindings.findChildViewById(rootView, id);
            if (tabAllText == null) {
                break missingId;
            }

            id = R.id.tv_tab_app;
            TextView tabAppText = ViewBindings.findChildViewById(rootView, id);
            if (tabAppText == null) {
                break missingId;
            }

            id = R.id.tv_tab_media;
            TextView tabMediaText = ViewBindings.findChildViewById(rootView, id);
            if (tabMediaText == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.must_bottom_any;
            LinearLayout mustBottomAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBottomAny == null) {
                break missingId;
            }

            id = R.id.ll_select_all;
            LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (llSelectAll == null) {
                break missingId;
            }

            id = R.id.iv_select_all;
            ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.ll_restore;
            LinearLayout llRestore = ViewBindings.findChildViewById(rootView, id);
            if (llRestore == null) {
                break missingId;
            }

            id = R.id.iv_restore;
            ImageView ivRestore = ViewBindings.findChildViewById(rootView, id);
            if (ivRestore == null) {
                break missingId;
            }

            id = R.id.tv_restore;
            TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvRestore == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.must_add_any;
            ImageView mustAddAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAddAny == null) {
                break missingId;
            }

            id = R.id.must_add_layer_any;
            FrameLayout mustAddLayerAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAddLayerAny == null) {
                break missingId;
            }

            id = R.id.tv_add_image;
            TextView addImageText = ViewBindings.findChildViewById(rootView, id);
            if (addImageText == null) {
                break missingId;
            }

            id = R.id.tv_add_video;
            TextView addVideoText = ViewBindings.findChildViewById(rootView, id);
            if (addVideoText == null) {
                break missingId;
            }

            return new ActivityPrivacyBinding((FrameLayout) rootView, backAny, titleText, mustSelectAllTv, usedSpaceTv, totalSpaceTv, spaceProgress, tabAllText, tabAppText, tabMediaText, recyclerView, mustBottomAny, llSelectAll, ivSelectAll, tvSelectAll, llRestore, ivRestore, tvRestore, llDelete, ivDelete, tvDelete, mustAddAny, mustAddLayerAny, addImageText, addVideoText);
        }
        // Runs only after a break; a successful pass returns from inside the block and never gets
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
