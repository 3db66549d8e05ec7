/*
 * Supplies the main screen's pager with its pages by reading the activity's mTabFragments list.
 * The page count is that list's size, and each position returns the fragment already built at that
 * index, so no page is created here. Both methods throw if the list has not been assigned yet, so
 * the pager may only query this adapter after onCreate has filled the list.
 */
package com.ralterix.hidden.ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MainActivity$initViews$3 extends FragmentStateAdapter {
    public final MainActivity activity;

    public MainActivity$initViews$3(MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
    }

    @Override
    public final Fragment createFragment(int i) {
        ArrayList<Fragment> fragments = this.activity.mTabFragments;
        if (fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        }
        Fragment fragment = fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
        return fragment;
    }

    @Override
    public final int getItemCount() {
        ArrayList<Fragment> fragments = this.activity.mTabFragments;
        if (fragments == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTabFragments");
            throw null;
        }
        return fragments.size();
    }
}
