/*
 * Keeps the hand-built bottom tab row in step with the pager: whenever a page becomes selected,
 * its position is passed to the activity's updateTabSelection, which highlights the matching icon
 * and title.
 */
package com.ralterix.hidden.ui.main;

import androidx.viewpager2.widget.ViewPager2;

import companion.CompanionObject;

public final class MainActivity$initViews$4 extends ViewPager2.OnPageChangeCallback {
    public final MainActivity activity;

    public MainActivity$initViews$4(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        CompanionObject companionObject = MainActivity.Companion;
        this.activity.updateTabSelection(position);
    }
}
