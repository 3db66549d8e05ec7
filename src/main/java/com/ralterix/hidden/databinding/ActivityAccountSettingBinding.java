/*
 * Builds a view binding for the account settings screen: the back button, the title and the
 * log-off and log-out text views. inflate looks them up in that order and throws on the first one
 * it cannot find. The binding is returned only when all four are present, so its fields are never
 * null.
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
 * Holds the views of activity_account_setting.
 */
public final class ActivityAccountSettingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView logoffText;

    public final TextView logoutText;

    public ActivityAccountSettingBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView logoffText, TextView logoutText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.logoffText = logoffText;
        this.logoutText = logoutText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityAccountSettingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent; the caller attaches getRoot to the window.
        View rootView = inflater.inflate(R.layout.activity_account_setting, null, false);
        int id;
        // Leaving the labelled block early sends control to the throw below, with id still holding
        // the failed lookup.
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

            id = R.id.tv_logoff;
            TextView logoffText = ViewBindings.findChildViewById(rootView, id);
            if (logoffText == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView logoutText = ViewBindings.findChildViewById(rootView, id);
            if (logoutText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which fails if the layout's top element is another
            // type.
            return new ActivityAccountSettingBinding((LinearLayout) rootView, backAny, titleText, logoffText, logoutText);
        }
        // The exception message ends with the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
