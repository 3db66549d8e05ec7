/*
 * Inflates activity_updata_password, confirms that four views are present, and keeps the
 * ConstraintLayout root, the back icon and the title text. The lookups run in a fixed order, and
 * the first missing one aborts inflation with a NullPointerException that names it. The container
 * frame and the title frame must exist but are not stored, so they can only be reached through
 * getRoot.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

public final class ActivityUpdataPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public ActivityUpdataPasswordBinding(ConstraintLayout rootView,
            ImageView backAny, TextView titleText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityUpdataPasswordBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_updata_password, null, false);
        int id;
        missingId: {
            id = R.id.must_back_any;
            ImageView backAny = ViewBindings.findChildViewById(rootView, id);
            if (backAny == null) {
                break missingId;
            }

            // Checked only for presence: if must_container_fl is removed from the layout, inflate
            // throws even though no field holds it.
            id = R.id.must_container_fl;
            FrameLayout mustContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (mustContainerFl == null) {
                break missingId;
            }

            id = R.id.must_title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Two ids are in play. must_title_tv is the text kept as titleText, while title is a
            // separate FrameLayout that must also exist.
            id = R.id.title;
            FrameLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityUpdataPasswordBinding((ConstraintLayout) rootView, backAny,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
