/*
 * Inflates activity_local_help and binds a back icon, title and ViewPager2, checked in that order;
 * the first id not found is thrown by resource name in a NullPointerException. The pager is only
 * referenced here, with no adapter, so the pages come from whoever holds the binding.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_local_help: the tip pages in a pager.
 */
public final class ActivityLocalHelpBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * Comes from R.id.view_pager, an id constant the help screen's binding looks up as well.
     */
    public final ViewPager2 viewPager;

    public ActivityLocalHelpBinding(LinearLayout rootView, ImageView backAny, TextView titleText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLocalHelpBinding inflate(LayoutInflater inflater) {
        // The returned root is detached; attach it through getRoot.
        View rootView = inflater.inflate(R.layout.activity_local_help, null, false);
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

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three views resolved; the root must be a LinearLayout for this
            // cast to succeed.
            return new ActivityLocalHelpBinding((LinearLayout) rootView, backAny, titleText, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
