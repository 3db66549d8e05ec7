/*
 * Builds a view binding for the about screen. inflate creates the layout without a parent, then
 * looks up the back button, the title and three text views by id, one after another. If a lookup
 * finds nothing, it stops at that id and throws, naming the view; otherwise it returns a binding
 * whose fields are all non-null.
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
 * Holds the views of activity_about.
 */
public final class ActivityAboutBinding implements ViewBinding {
    /**
     * inflate casts the inflated root to LinearLayout, so the layout's top element must be one.
     */
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView versionText;

    public final TextView collectInfoText;

    public final TextView thirdPartyText;

    public ActivityAboutBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView versionText, TextView collectInfoText, TextView thirdPartyText) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.versionText = versionText;
        this.collectInfoText = collectInfoText;
        this.thirdPartyText = thirdPartyText;
    }

    @Override
    public View getRoot() {
        // This is the view a caller passes to setContentView.
        return rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the view is returned detached and the caller
        // must add it to the window itself.
        View rootView = inflater.inflate(R.layout.activity_about, null, false);
        int id;
        // id is set before each lookup, so after a break it still names the view that was not
        // found.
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

            id = R.id.tv_version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.tv_collect_info;
            TextView collectInfoText = ViewBindings.findChildViewById(rootView, id);
            if (collectInfoText == null) {
                break missingId;
            }

            id = R.id.tv_third_party;
            TextView thirdPartyText = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyText == null) {
                break missingId;
            }

            return new ActivityAboutBinding((LinearLayout) rootView, backAny, titleText, versionText, collectInfoText, thirdPartyText);
        }
        // Turns the numeric id into its resource name so the exception message shows which view is
        // missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
