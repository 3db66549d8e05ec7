/*
 * Binds fragment_main_hhide: an ad frame, an entry view kept as plain View, and two RecyclerViews
 * under a LinearLayout root. Both inflate overloads end in bind. bind resolves the four ids in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cskskj.khide.R;

/**
 * Binding for fragment_main_hhide.
 */
public final class FragmentMainHhideBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout mustAdFl;

    public final View mustVipAny;

    public final RecyclerView mustFunctionRv;

    public final RecyclerView mustRecyclerView;

    public FragmentMainHhideBinding(LinearLayout rootView, FrameLayout mustAdFl, View mustVipAny, RecyclerView mustFunctionRv, RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustVipAny = mustVipAny;
        this.mustFunctionRv = mustFunctionRv;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    public static FragmentMainHhideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainHhideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root itself. Attaching is done by the
        // branch below so bind still receives that root.
        View root = inflater.inflate(R.layout.fragment_main_hhide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMainHhideBinding bind(View rootView) {
        int id;
        // must_ad_fl is checked first. If it is absent, the error names it even when other ids are
        // also absent.
        missingId: {
            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl == null) {
                break missingId;
            }

            id = R.id.must_vip_any;
            View mustVipAny = ViewBindings.findChildViewById(rootView, id);
            if (mustVipAny == null) {
                break missingId;
            }

            // The two lists are told apart only by id. If the layout swapped must_function_rv and
            // must_recycler_view, bind would still succeed but give each field the other list.
            id = R.id.must_function_rv;
            RecyclerView mustFunctionRv = ViewBindings.findChildViewById(rootView, id);
            if (mustFunctionRv == null) {
                break missingId;
            }

            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root element is not a LinearLayout.
            return new FragmentMainHhideBinding((LinearLayout) rootView, mustAdFl, mustVipAny, mustFunctionRv, mustRecyclerView);
        }
        // Builds the error from the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
