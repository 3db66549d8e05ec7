/*
 * Inflates activity_personal_information and binds six required child views plus the LinearLayout
 * root into public final fields, readable once inflate returns. inflate checks the ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The constructor
 * assigns without checking.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_personal_information.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * ivHead and tvName use ids iv_head and tv_name, distinct from the must_head_iv and
     * must_name_tv ids bound in ActivityMyBinding, so the two layouts do not share these views'
     * ids.
     */
    public final ImageView ivHead;

    public final TextView tvName;

    public final TextView cancelAccountText;

    /**
     * A ShapeTextView from id must_logout_any; a plain TextView under that id would fail its
     * assignment in inflate with ClassCastException.
     */
    public final ShapeTextView logoutButton;

    public ActivityPersonalInformationBinding(LinearLayout rootView, ImageView backAny, TextView titleText, ImageView ivHead, TextView tvName, TextView cancelAccountText, ShapeTextView logoutButton) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.cancelAccountText = cancelAccountText;
        this.logoutButton = logoutButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPersonalInformationBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_personal_information, null, false);
        int id;
        missingId: {
            // Ids are tried in field order; when one is missing, id keeps its value as the break
            // leaves the block, e.g. an absent tv_cancel_account is reported after four lookups
            // passed.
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

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_cancel_account;
            TextView cancelAccountText = ViewBindings.findChildViewById(rootView, id);
            if (cancelAccountText == null) {
                break missingId;
            }

            id = R.id.must_logout_any;
            ShapeTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            return new ActivityPersonalInformationBinding((LinearLayout) rootView, backAny, titleText, ivHead, tvName, cancelAccountText, logoutButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
