/*
 * Feeds a ViewPager2 from a fixed list of fragments: the page count is the list size and each
 * position returns the fragment stored at that index, so list order is page order.
 */
package com.ralterix.hidden.ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CTMainFragment$initViews$1 extends FragmentStateAdapter {
    public final ArrayList fragments;

    public CTMainFragment$initViews$1(CTMainFragment ctmainfragment, ArrayList list) {
        super(ctmainfragment);
        fragments = list;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Hands back the stored instance itself; a position outside the list throws
        // IndexOutOfBoundsException.
        Object item = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        return (Fragment)item;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
