/*
 * Inflates or binds fragment_tab_view_pager, whose only required child is a ViewPager2, and wraps
 * it with the ConstraintLayout root. Both inflate overloads end in bind, which throws
 * NullPointerException naming must_view_pager if it is absent.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.cskskj.khide.R;

/**
 * Binding for fragment_tab_view_pager.
 */
public final class FragmentTabViewPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ViewPager2 mustViewPager;

    public FragmentTabViewPagerBinding(ConstraintLayout rootView, ViewPager2 mustViewPager) {
        this.rootView = rootView;
        this.mustViewPager = mustViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTabViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation. The root is added to parent only when
     * attachToParent is true, which then requires parent to be non-null.
     */
    public static FragmentTabViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only finds the pager and sets no adapter or orientation on it. The cast needs the root to be
     * a ConstraintLayout.
     */
    public static FragmentTabViewPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.must_view_pager;
            ViewPager2 mustViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mustViewPager == null) {
                break missingId;
            }

            return new FragmentTabViewPagerBinding((ConstraintLayout) rootView, mustViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
