/*
 * Page-change callback for the main pager that marks the selected page by giving one of three
 * marker views in the owning fragment's binding the selected background and the other two the
 * unselected one. It reads the binding from the fragment on every selection, so the fragment's
 * onCreateView must have run before the pager reports one; otherwise an
 * UninitializedPropertyAccessException naming mDataBinding is thrown. Scroll offsets and scroll
 * states are ignored.
 */
package com.ralterix.hidden.ui.main;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentCtMainBinding;

public final class CTMainFragment$initViews$2 extends ViewPager2.OnPageChangeCallback {
    /**
     * Owning fragment; its binding field is read afresh on each selection rather than cached here.
     */
    public final CTMainFragment mainFragment;

    public CTMainFragment$initViews$2(CTMainFragment ctmainfragment) {
        super();
        mainFragment = ctmainfragment;
    }

    // Highlights the position marker of the selected page.
    @Override
    public final void onPageSelected(int position) {
        CTMainFragment ctMainFragment = mainFragment;
        // Positions map one to one onto the three pages CTMainFragment puts in the pager: 0 lights
        // bgView, 1 bgView2, 2 bgView3. For example position 1 leaves bgView and bgView3 on
        // bg_page_select_un and sets bgView2 to bg_page_select.
        if (position != 0) {
            if (position == 1) {
                FragmentCtMainBinding fragmentCtMainBinding = ctMainFragment.binding;
                if (fragmentCtMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    // throw null is never reached because the call above always throws; it only
                    // ends the branch.
                    throw null;
                }
                fragmentCtMainBinding.bgView.setBackgroundResource(R.drawable.bg_page_select_un);
                FragmentCtMainBinding ctMainBinding = ctMainFragment.binding;
                if (ctMainBinding != null) {
                    ctMainBinding.bgView2.setBackgroundResource(R.drawable.bg_page_select);
                    FragmentCtMainBinding ctMainBinding2 = ctMainFragment.binding;
                    if (ctMainBinding2 != null) {
                        ctMainBinding2.bgView3.setBackgroundResource(R.drawable.bg_page_select_un);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else {
                // Any position other than 0, 1 or 2 returns here and leaves all three markers as
                // they were, so a fourth page would keep the previous highlight.
                if (position != 2) {
                    return;
                }
                FragmentCtMainBinding fragmentCtMainBinding = ctMainFragment.binding;
                if (fragmentCtMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                fragmentCtMainBinding.bgView.setBackgroundResource(R.drawable.bg_page_select_un);
                FragmentCtMainBinding ctMainBinding = ctMainFragment.binding;
                if (ctMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                ctMainBinding.bgView2.setBackgroundResource(R.drawable.bg_page_select_un);
                FragmentCtMainBinding ctMainBinding2 = ctMainFragment.binding;
                if (ctMainBinding2 != null) {
                    ctMainBinding2.bgView3.setBackgroundResource(R.drawable.bg_page_select);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            }
        } else {
            FragmentCtMainBinding fragmentCtMainBinding = ctMainFragment.binding;
            if (fragmentCtMainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentCtMainBinding.bgView.setBackgroundResource(R.drawable.bg_page_select);
            FragmentCtMainBinding ctMainBinding = ctMainFragment.binding;
            if (ctMainBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            ctMainBinding.bgView2.setBackgroundResource(R.drawable.bg_page_select_un);
            FragmentCtMainBinding ctMainBinding2 = ctMainFragment.binding;
            if (ctMainBinding2 != null) {
                ctMainBinding2.bgView3.setBackgroundResource(R.drawable.bg_page_select_un);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
    }

    /**
     * Empty: only the final selection changes the markers, not drag progress.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Empty: idle, dragging and settling states need no marker change.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
