/*
 * Inflates a fixed icon-change tutorial layout and returns it without a binding or any runtime
 * setup; the layout's root must be a NestedScrollView for the cast to succeed.
 */
package com.ralterix.hidden.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;
import com.ralterix.hidden.ui.BaseFragment;

public final class TutorialNewChangeIconFragment extends BaseFragment {
    @Override
    public final void initData() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_tutorial_new_change_icon, parent, false);
        // Guards the cast below, which throws ClassCastException if the root is a different view
        // type.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return (NestedScrollView) view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

}
