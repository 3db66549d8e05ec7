/*
 * Inflates activity_help and binds the back icon, title, two tab text views and a ViewPager2,
 * checking ids in that order and throwing a NullPointerException that names the first one absent.
 * The binding does no wiring: the pager gets no adapter here and nothing ties the tab texts to its
 * current page, so both are up to the code holding the binding.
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
 * Holds the views of activity_help: two tabs over a two-page pager.
 */
public final class ActivityHelpBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView tabTutorialText;

    public final TextView tabProblemText;

    /**
     * Looked up through R.id.view_pager, the same id constant the activity_local_help binding
     * uses, so both layouts share that id.
     */
    public final ViewPager2 viewPager;

    public ActivityHelpBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView tabTutorialText, TextView tabProblemText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.tabTutorialText = tabTutorialText;
        this.tabProblemText = tabProblemText;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent; the caller attaches the root.
        View rootView = inflater.inflate(R.layout.activity_help, null, false);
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

            // tv_tab_tutorial is checked before tv_tab_problem, so when both are missing the error
            // names tv_tab_tutorial.
            id = R.id.tv_tab_tutorial;
            TextView tabTutorialText = ViewBindings.findChildViewById(rootView, id);
            if (tabTutorialText == null) {
                break missingId;
            }

            id = R.id.tv_tab_problem;
            TextView tabProblemText = ViewBindings.findChildViewById(rootView, id);
            if (tabProblemText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to LinearLayout assumes the layout root's element type; any other root
            // fails here with ClassCastException.
            return new ActivityHelpBinding((LinearLayout) rootView, backAny, titleText, tabTutorialText, tabProblemText, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
