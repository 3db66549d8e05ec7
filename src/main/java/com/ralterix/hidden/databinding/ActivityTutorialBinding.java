/*
 * Inflates the tutorial screen's layout and binds its title bar, a two-tab strip and the page
 * container to final fields. Each tab has a layout, a label and an indicator view. inflate looks
 * up the ten children in a fixed order, first-tab views before second-tab views and the container
 * last. It returns a binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id. The container is a FrameLayout that other code
 * can fill with content, and getRoot supplies the tree to install as the screen's content.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;

/**
 * Holds the views of activity_tutorial: two tabs whose backgrounds and indicators switch, over the page container.
 */
public final class ActivityTutorialBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backAny;

    public final TextView titleText;

    /**
     * FrameLayout behind both tabs; its id is tab_background.
     */
    public final FrameLayout tabBackground;

    public final LinearLayout tabFirstLayout;

    public final TextView tvTabFirst;

    /**
     * Typed as plain View, so the layout may use any view class for the indicator and the lookup
     * cannot fail on class.
     */
    public final View indicatorFirst;

    public final LinearLayout tabSecondLayout;

    public final TextView tvTabSecond;

    /**
     * Also a plain View, so any view class with this id is accepted.
     */
    public final View indicatorSecond;

    /**
     * Container FrameLayout looked up under must_container_fl; it is the last view checked by
     * inflate.
     */
    public final FrameLayout containerLayout;

    /**
     * Stores the eleven references unchecked; only inflate guarantees none is null.
     */
    public ActivityTutorialBinding(LinearLayout rootView, ImageView backAny, TextView titleText, FrameLayout tabBackground, LinearLayout tabFirstLayout, TextView tvTabFirst, View indicatorFirst, LinearLayout tabSecondLayout, TextView tvTabSecond, View indicatorSecond, FrameLayout containerLayout) {
        this.rootView = rootView;
        this.backAny = backAny;
        this.titleText = titleText;
        this.tabBackground = tabBackground;
        this.tabFirstLayout = tabFirstLayout;
        this.tvTabFirst = tvTabFirst;
        this.indicatorFirst = indicatorFirst;
        this.tabSecondLayout = tabSecondLayout;
        this.tvTabSecond = tvTabSecond;
        this.indicatorSecond = indicatorSecond;
        this.containerLayout = containerLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The null parent and attachToParent false leave the root unattached and without parent layout
     * params; the caller must install it.
     */
    public static ActivityTutorialBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_tutorial, null, false);
        int id;
        // id is assigned before each lookup so that, after a break, it still names the missing
        // view; only the first miss in the order below is reported.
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

            id = R.id.tab_background;
            FrameLayout tabBackground = ViewBindings.findChildViewById(rootView, id);
            if (tabBackground == null) {
                break missingId;
            }

            id = R.id.ll_tab_first;
            LinearLayout tabFirstLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabFirstLayout == null) {
                break missingId;
            }

            id = R.id.tv_tab_first;
            TextView tvTabFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvTabFirst == null) {
                break missingId;
            }

            id = R.id.indicator_first;
            // The variable is a plain View, so this lookup accepts any view class; the other
            // lookups throw ClassCastException when the class does not match their variable.
            View indicatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (indicatorFirst == null) {
                break missingId;
            }

            id = R.id.ll_tab_second;
            LinearLayout tabSecondLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabSecondLayout == null) {
                break missingId;
            }

            id = R.id.tv_tab_second;
            TextView tvTabSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvTabSecond == null) {
                break missingId;
            }

            id = R.id.indicator_second;
            View indicatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSecond == null) {
                break missingId;
            }

            id = R.id.must_container_fl;
            FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found; a root of another
            // class throws ClassCastException here.
            return new ActivityTutorialBinding((LinearLayout) rootView, backAny, titleText, tabBackground, tabFirstLayout, tvTabFirst, indicatorFirst, tabSecondLayout, tvTabSecond, indicatorSecond, containerLayout);
        }
        // Reached only by a break; the id becomes a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
