/*
 * Inflates or binds fragment_tool and keeps eight required children next to its ConstraintLayout
 * root: four ImageViews, a FrameLayout and three views typed only as View. Both inflate overloads
 * pass through bind. bind checks the IDs in constructor-argument order and throws on the first one
 * absent, so a binding it returns has no null field. The binding itself sets no listeners or
 * images.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;

/**
 * Binding for fragment_tool.
 */
public final class FragmentToolBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivToolChangeIcon;

    public final ImageView ivToolHideAlbum;

    public final ImageView ivToolHideVideo;

    public final ImageView ivToolPasswordSet;

    public final FrameLayout mustAdFl;

    /**
     * The two line views and viewToolChangeIcon003 are typed as View, so any widget under those
     * IDs satisfies the lookup.
     */
    public final View mustProblemLineAny;

    public final View mustTutorialLineAny;

    /**
     * The field name follows the ID view_tool_change_icon_003 as it stands.
     */
    public final View viewToolChangeIcon003;

    public FragmentToolBinding(ConstraintLayout rootView, ImageView ivToolChangeIcon, ImageView ivToolHideAlbum, ImageView ivToolHideVideo, ImageView ivToolPasswordSet, FrameLayout mustAdFl, View mustProblemLineAny, View mustTutorialLineAny, View viewToolChangeIcon003) {
        this.rootView = rootView;
        this.ivToolChangeIcon = ivToolChangeIcon;
        this.ivToolHideAlbum = ivToolHideAlbum;
        this.ivToolHideVideo = ivToolHideVideo;
        this.ivToolPasswordSet = ivToolPasswordSet;
        this.mustAdFl = mustAdFl;
        this.mustProblemLineAny = mustProblemLineAny;
        this.mustTutorialLineAny = mustTutorialLineAny;
        this.viewToolChangeIcon003 = viewToolChangeIcon003;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentToolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent by hand when attachToParent is true; in that
     * case parent must not be null.
     */
    public static FragmentToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a root inflated elsewhere. The final cast requires a ConstraintLayout root.
     */
    public static FragmentToolBinding bind(View rootView) {
        int id;
        // The lookups run in a fixed order and id tracks the current one. Breaking out of the
        // labeled block skips the constructor call.
        missingId: {
            id = R.id.iv_tool_change_icon;
            ImageView ivToolChangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivToolChangeIcon == null) {
                break missingId;
            }

            id = R.id.iv_tool_hide_album;
            ImageView ivToolHideAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivToolHideAlbum == null) {
                break missingId;
            }

            id = R.id.iv_tool_hide_video;
            ImageView ivToolHideVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivToolHideVideo == null) {
                break missingId;
            }

            id = R.id.iv_tool_password_set;
            ImageView ivToolPasswordSet = ViewBindings.findChildViewById(rootView, id);
            if (ivToolPasswordSet == null) {
                break missingId;
            }

            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) {
                break missingId;
            }

            id = R.id.must_problem_line_any;
            View mustProblemLineAny = ViewBindings.findChildViewById(rootView, id);
            if (mustProblemLineAny == null) {
                break missingId;
            }

            id = R.id.must_tutorial_line_any;
            View mustTutorialLineAny = ViewBindings.findChildViewById(rootView, id);
            if (mustTutorialLineAny == null) {
                break missingId;
            }

            id = R.id.view_tool_change_icon_003;
            View viewToolChangeIcon003 = ViewBindings.findChildViewById(rootView, id);
            if (viewToolChangeIcon003 == null) {
                break missingId;
            }

            return new FragmentToolBinding((ConstraintLayout) rootView, ivToolChangeIcon, ivToolHideAlbum, ivToolHideVideo, ivToolPasswordSet, mustAdFl, mustProblemLineAny, mustTutorialLineAny, viewToolChangeIcon003);
        }
        // For example, if the four images and must_ad_fl are present but must_problem_line_any is
        // absent, id holds must_problem_line_any's ID and the last two lookups never run. The
        // message then carries that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
