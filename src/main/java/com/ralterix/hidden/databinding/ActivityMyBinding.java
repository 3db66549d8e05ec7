/*
 * Inflates activity_my and binds nine required views under a LinearLayout root to public final
 * fields. inflate checks them in declaration order, must_back_any and must_title_tv first, then
 * ll_user through tv_about. Any absent id ends the labeled block early, and that id's resource
 * name goes into a NullPointerException. A found view of the wrong class fails at its assignment
 * with ClassCastException instead. The constructor takes the views as given.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_my: the user row (head, name, settings link) and the service rows.
 */
public final class ActivityMyBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * Found by id ll_user; mustHeadIv, mustNameTv and tvSetting are not reached through this field
     * but searched for from the root, each by its own lookup.
     */
    public final LinearLayout userLayout;

    public final ImageView mustHeadIv;

    public final TextView mustNameTv;

    public final TextView tvSetting;

    public final TextView feedbackText;

    public final TextView contactText;

    public final TextView aboutText;

    public ActivityMyBinding(LinearLayout rootView, ImageView backAny, TextView titleText, LinearLayout userLayout, ImageView mustHeadIv, TextView mustNameTv, TextView tvSetting, TextView feedbackText, TextView contactText, TextView aboutText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.userLayout = userLayout;
        this.mustHeadIv = mustHeadIv;
        this.mustNameTv = mustNameTv;
        this.tvSetting = tvSetting;
        this.feedbackText = feedbackText;
        this.contactText = contactText;
        this.aboutText = aboutText;
    }

    /**
     * Returns the same LinearLayout that inflate cast and passed to the constructor, the top of
     * the bound hierarchy.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMyBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root's own layout attributes are not applied against a
        // container and the view is not attached anywhere.
        View rootView = inflater.inflate(R.layout.activity_my, null, false);
        int id;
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

            id = R.id.ll_user;
            LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.must_head_iv;
            ImageView mustHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (mustHeadIv == null) {
                break missingId;
            }

            id = R.id.must_name_tv;
            TextView mustNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mustNameTv == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
            if (feedbackText == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView contactText = ViewBindings.findChildViewById(rootView, id);
            if (contactText == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView aboutText = ViewBindings.findChildViewById(rootView, id);
            if (aboutText == null) {
                break missingId;
            }

            return new ActivityMyBinding((LinearLayout) rootView, backAny, titleText, userLayout, mustHeadIv, mustNameTv, tvSetting, feedbackText, contactText, aboutText);
        }
        // Reached only by a break, so id holds the first missing view; e.g. if tv_feedback is
        // absent, six lookups have already passed and the message ends in that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
