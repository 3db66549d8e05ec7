/*
 * Inflates the tutorial-and-issue screen's layout and binds its title bar, two tab labels and one
 * RecyclerView to final fields. inflate checks the five children in order and throws a
 * NullPointerException naming the first id it cannot find. Both tab labels sit above the same
 * mustRecyclerView, so the view itself gives each tab no separate list.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_tutorial_issue: two tabs over one article list.
 */
public final class ActivityTutorialIssueBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    public final TextView tabTutorialText;

    public final TextView tabProblemText;

    public final RecyclerView mustRecyclerView;

    /**
     * Keeps the six references as given, without null checks; inflate guarantees they exist.
     */
    public ActivityTutorialIssueBinding(LinearLayout rootView, ImageView backAny, TextView titleText, TextView tabTutorialText, TextView tabProblemText, RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.tabTutorialText = tabTutorialText;
        this.tabProblemText = tabProblemText;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No parent is passed and nothing is attached, so the root has no parent layout params until
     * the caller sets it as content.
     */
    public static ActivityTutorialIssueBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_tutorial_issue, null, false);
        int id;
        // Writing id before every lookup lets a break leave the failing id in place; the two tab
        // labels are checked before the list, so a missing tab is reported first.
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

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children resolve; a differently
            // typed root throws ClassCastException here.
            return new ActivityTutorialIssueBinding((LinearLayout) rootView, backAny, titleText, tabTutorialText, tabProblemText, mustRecyclerView);
        }
        // Runs only after a break and converts the id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
