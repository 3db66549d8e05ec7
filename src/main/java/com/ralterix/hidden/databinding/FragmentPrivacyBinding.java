/*
 * Inflates or binds fragment_privacy and collects its eleven required child views into one holder
 * next to the LinearLayout root. Both inflate overloads funnel into bind. bind looks each ID up in
 * a fixed order and throws on the first missing one, so a binding it returns holds no null view.
 * Callers that already have the inflated view can call bind directly.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;

/**
 * Binding for fragment_privacy.
 */
public final class FragmentPrivacyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView imageNumTv;

    public final TextView videoNumTv;

    public final TextView mustSpaceUseTv;

    public final TextView mustSpaceAllTv;

    public final ProgressBar mustProgressBar;

    /**
     * mustImportAny, mustExportAny and mustDeleteAny are typed only as View, so any widget under
     * those IDs passes the lookup.
     */
    public final View mustImportAny;

    public final TextView mustSelectAllTv;

    public final RecyclerView mustRecyclerView;

    public final LinearLayout mustBottomAny;

    public final View mustExportAny;

    public final View mustDeleteAny;

    public FragmentPrivacyBinding(LinearLayout rootView, TextView imageNumTv, TextView videoNumTv, TextView mustSpaceUseTv, TextView mustSpaceAllTv, ProgressBar mustProgressBar, View mustImportAny, TextView mustSelectAllTv, RecyclerView mustRecyclerView, LinearLayout mustBottomAny, View mustExportAny, View mustDeleteAny) {
        this.rootView = rootView;
        this.imageNumTv = imageNumTv;
        this.videoNumTv = videoNumTv;
        this.mustSpaceUseTv = mustSpaceUseTv;
        this.mustSpaceAllTv = mustSpaceAllTv;
        this.mustProgressBar = mustProgressBar;
        this.mustImportAny = mustImportAny;
        this.mustSelectAllTv = mustSelectAllTv;
        this.mustRecyclerView = mustRecyclerView;
        this.mustBottomAny = mustBottomAny;
        this.mustExportAny = mustExportAny;
        this.mustDeleteAny = mustDeleteAny;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from its XML until it is added
     * somewhere.
     */
    public static FragmentPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached and then adds the root itself when attachToParent is true. Passing
     * parent still lets the inflater build layout params for the root. If attachToParent is true
     * and parent is null, the call fails at addView with NullPointerException.
     */
    public static FragmentPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the exception is thrown with
        // the root already inside parent.
        return bind(root);
    }

    /**
     * Only reads the tree, without inflating or attaching anything. The cast on return requires
     * the root to be a LinearLayout.
     */
    public static FragmentPrivacyBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so on a break it names the view that was missing.
        // The labeled block skips the return and reaches the throw.
        missingId: {
            id = R.id.image_num_tv;
            TextView imageNumTv = ViewBindings.findChildViewById(rootView, id);
            if (imageNumTv == null) {
                break missingId;
            }

            id = R.id.video_num_tv;
            TextView videoNumTv = ViewBindings.findChildViewById(rootView, id);
            if (videoNumTv == null) {
                break missingId;
            }

            id = R.id.must_space_use_tv;
            TextView mustSpaceUseTv = ViewBindings.findChildViewById(rootView, id);
            if (mustSpaceUseTv == null) {
                break missingId;
            }

            id = R.id.must_space_all_tv;
            TextView mustSpaceAllTv = ViewBindings.findChildViewById(rootView, id);
            if (mustSpaceAllTv == null) {
                break missingId;
            }

            id = R.id.must_progress_bar;
            ProgressBar mustProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mustProgressBar == null) {
                break missingId;
            }

            id = R.id.must_import_any;
            View mustImportAny = ViewBindings.findChildViewById(rootView, id);
            if (mustImportAny == null) {
                break missingId;
            }

            id = R.id.must_select_all_tv;
            TextView mustSelectAllTv = ViewBindings.findChildViewById(rootView, id);
            if (mustSelectAllTv == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            id = R.id.must_bottom_any;
            LinearLayout mustBottomAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBottomAny == null) {
                break missingId;
            }

            id = R.id.must_export_any;
            View mustExportAny = ViewBindings.findChildViewById(rootView, id);
            if (mustExportAny == null) {
                break missingId;
            }

            id = R.id.must_delete_any;
            View mustDeleteAny = ViewBindings.findChildViewById(rootView, id);
            if (mustDeleteAny == null) {
                break missingId;
            }

            return new FragmentPrivacyBinding((LinearLayout) rootView, imageNumTv, videoNumTv, mustSpaceUseTv, mustSpaceAllTv, mustProgressBar, mustImportAny, mustSelectAllTv, mustRecyclerView, mustBottomAny, mustExportAny, mustDeleteAny);
        }
        // For example, if image_num_tv and video_num_tv are found but must_space_use_tv is not,
        // the block is left with id set to that ID. The remaining eight lookups never run, and the
        // message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
