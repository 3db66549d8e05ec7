/*
 * Inflates activity_permission_set and binds four required views into final fields behind a
 * LinearLayout root; inflate stops at the first id it cannot find and throws a
 * NullPointerException carrying that id's resource name.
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
 * Holds the views of activity_permission_set.
 */
public final class ActivityPermissionSetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * Both permission TextViews come from ids tv_app_permission and tv_storage_permission, looked
     * up after must_title_tv and in that order.
     */
    public final TextView appPermissionText;

    public final TextView storagePermissionText;

    public ActivityPermissionSetBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView appPermissionText, TextView storagePermissionText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.appPermissionText = appPermissionText;
        this.storagePermissionText = storagePermissionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup result is checked before the next lookup, so only one missing id is reported
     * even if several are absent; e.g. with both permission views absent, only tv_app_permission
     * is named.
     */
    public static ActivityPermissionSetBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_permission_set, null, false);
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

            id = R.id.tv_app_permission;
            TextView appPermissionText = ViewBindings.findChildViewById(rootView, id);
            if (appPermissionText == null) {
                break missingId;
            }

            id = R.id.tv_storage_permission;
            TextView storagePermissionText = ViewBindings.findChildViewById(rootView, id);
            if (storagePermissionText == null) {
                break missingId;
            }

            // The cast ties this binding to a LinearLayout root; nothing before it checks the
            // root's type.
            return new ActivityPermissionSetBinding((LinearLayout) rootView, backAny, titleText, appPermissionText, storagePermissionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
