/*
 * Shows the add-app tutorial as a scrollable page with a single image. onCreateView requires iv_1
 * and stores a binding whose root must be a NestedScrollView. onViewCreated reads
 * FeatureFlags.isFlag003Enabled() each time the view is created and loads the "_003" drawable when
 * the flag is true, or the plain drawable otherwise.
 */
package com.ralterix.hidden.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentTutorialNewAddAppBinding;
import com.ralterix.hidden.ui.BaseFragment;

import app.dialog3.FeatureFlags;

public final class TutorialNewAddAppFragment extends BaseFragment {

    /**
     * Stays null until onCreateView finds iv_1; onViewCreated throws if it is still null.
     */
    public FragmentTutorialNewAddAppBinding binding;
    @Override
    public final void initData() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_tutorial_new_add_app, parent, false);
        int id = R.id.iv_1;
        // A missing iv_1 produces a NullPointerException that names the resource, rather than
        // failing later when the image is set.
        ImageView iv1 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iv1 == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is cast to NestedScrollView, so the layout's root element must be one.
        binding = new FragmentTutorialNewAddAppBinding((NestedScrollView) view, iv1);

        return binding.getRoot();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The flag is read again on every view creation, so a recreated view reflects the flag's
        // current value.
        boolean isF003 = FeatureFlags.isFlag003Enabled();
        if (isF003) {
            FragmentTutorialNewAddAppBinding mDataBinding2 = binding;
            if (mDataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            mDataBinding2.iv1.setImageResource(R.drawable.ic_tutorial_new_add_app_1_003);

        } else {
            FragmentTutorialNewAddAppBinding mDataBinding3 = binding;
            if (mDataBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            mDataBinding3.iv1.setImageResource(R.drawable.ic_tutorial_new_add_app_1);

        }
    }

}
