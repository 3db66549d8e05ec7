/*
 * Builds a view binding for the backup space screen. The header holds the mode switch, icon,
 * texts, wave progress and used and total space. Below it sit an app list, a second list, an add
 * button and a bottom bar with select-all, export, delete and cancel. inflate looks up all
 * seventeen views by id in declaration order and throws on the first one missing. It returns a
 * binding only when every field can be set.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.hidden.utils.WaveProgressView;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_backup_space: the mode header with space usage, the app list, the file grid and the edit bar.
 */
public final class ActivityBackupSpaceBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    /**
     * This title comes from title_text, unlike the other bindings here, which use must_title_tv.
     */
    public final TextView titleText;

    /**
     * Found under tv_switch_tab.
     */
    public final TextView switchTabText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView descText;

    /**
     * The space meter is a WaveProgressView; the layout must use that class under space_progress,
     * or the assignment fails.
     */
    public final WaveProgressView spaceProgress;

    /**
     * usedSpaceTv and totalSpaceTv hold the two space values shown next to the meter.
     */
    public final TextView usedSpaceTv;

    public final TextView totalSpaceTv;

    /**
     * Two RecyclerViews are bound: recyclerApp from recycler_app and mustRecyclerView from
     * must_recycler_view, and only their ids tell them apart.
     */
    public final RecyclerView recyclerApp;

    public final RecyclerView mustRecyclerView;

    /**
     * A ShapeTextView found under the id must_add_any.
     */
    public final ShapeTextView addButton;

    /**
     * The bottom bar container; the four text views after it are found by their own ids, not
     * through this container.
     */
    public final LinearLayout mustBottomAny;

    public final TextView tvSelectAll;

    public final TextView tvExport;

    public final TextView tvDelete;

    public final TextView tvCancel;

    /**
     * Eighteen parameters, the root included; several share a type, so callers must keep the order
     * exactly.
     */
    public ActivityBackupSpaceBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView switchTabText, ImageView iconImage, TextView subtitleText, TextView descText, WaveProgressView spaceProgress, TextView usedSpaceTv, TextView totalSpaceTv, RecyclerView recyclerApp, RecyclerView mustRecyclerView, ShapeTextView addButton, LinearLayout mustBottomAny, TextView tvSelectAll, TextView tvExport, TextView tvDelete, TextView tvCancel) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.switchTabText = switchTabText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.spaceProgress = spaceProgress;
        this.usedSpaceTv = usedSpaceTv;
        this.totalSpaceTv = totalSpaceTv;
        this.recyclerApp = recyclerApp;
        this.mustRecyclerView = mustRecyclerView;
        this.addButton = addButton;
        this.mustBottomAny = mustBottomAny;
        this.tvSelectAll = tvSelectAll;
        this.tvExport = tvExport;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityBackupSpaceBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches getRoot.
        View rootView = inflater.inflate(R.layout.activity_backup_space, null, false);
        int id;
        // Any failed lookup below breaks out of this block; id keeps the id of the view that was
        // not found.
        missingId: {
            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            // The one lookup here that uses title_text; a layout that only has must_title_tv fails
            // at this step.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_switch_tab;
            TextView switchTabText = ViewBindings.findChildViewById(rootView, id);
            if (switchTabText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // The view under space_progress must be a WaveProgressView for this assignment to
            // work.
            id = R.id.space_progress;
            WaveProgressView spaceProgress = ViewBindings.findChildViewById(rootView, id);
            if (spaceProgress == null) {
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

            // The app list is looked up before the second list, so if both are missing, the
            // exception names recycler_app.
            id = R.id.recycler_app;
            RecyclerView recyclerApp = ViewBindings.findChildViewById(rootView, id);
            if (recyclerApp == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            // The add button's id is must_add_any, while its field is called addButton.
            id = R.id.must_add_any;
            ShapeTextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // The bottom bar and the four actions after it must all be in the layout, even when
            // the screen is not showing them.
            id = R.id.must_bottom_any;
            LinearLayout mustBottomAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBottomAny == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_export;
            TextView tvExport = ViewBindings.findChildViewById(rootView, id);
            if (tvExport == null) {
                break missingId;
            }

            // The delete text comes from tv_delete, the same id name used in the local note
            // layout.
            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups have succeeded; the root is cast to
            // LinearLayout here.
            return new ActivityBackupSpaceBinding((LinearLayout) rootView, backAny, titleText, switchTabText, iconImage, subtitleText, descText, spaceProgress, usedSpaceTv, totalSpaceTv, recyclerApp, mustRecyclerView, addButton, mustBottomAny, tvSelectAll, tvExport, tvDelete, tvCancel);
        }
        // The message names the first missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
