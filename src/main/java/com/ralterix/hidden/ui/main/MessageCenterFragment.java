/*
 * A fragment screen that inflates its layout, checks that five required child views exist, and
 * keeps only the root and the ad card in its binding. When loadAd is called, it shows a feed ad
 * through AdLoader inside that card, sized to the card as its container. onCreateView sets the
 * binding, so it must have run before loadAd, or loadAd throws an uninitialized-property
 * exception.
 */
package com.ralterix.hidden.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.ads2.AdLoader;

import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentMessageCenterBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.views.StatusBarView;

public final class MessageCenterFragment extends BaseFragment {

    /**
     * Set in onCreateView only after every required view has been found, so a non-null binding
     * always has a usable adContainer.
     */
    public FragmentMessageCenterBinding mDataBinding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void loadAd() {
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        FragmentMessageCenterBinding binding = this.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CardView cardView = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(cardView, "adContainer");
        // The ad is placed in the card view from the binding and tied to the hosting activity;
        // requireActivity throws if the fragment is not attached.
        AdLoader.showFeedAd(fragmentActivityRequireActivity, cardView, null, null, null, 60);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_message_center, container, false);
        // missingId tracks the view being checked, so if, for example, tv_desc is absent, the
        // error at the end names tv_desc.
        int missingId = R.id.ad_container;
        CardView adContainer = (CardView) ViewBindings.findChildViewById(root, R.id.ad_container);
        if (adContainer != null) {
            missingId = R.id.iv_icon;
            if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_icon)) != null) {
                missingId = R.id.status_bar_view;
                if (((StatusBarView) ViewBindings.findChildViewById(root, R.id.status_bar_view)) != null) {
                    missingId = R.id.tv_desc;
                    if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_desc)) != null) {
                        missingId = R.id.tv_title;
                        if (((TextView) ViewBindings.findChildViewById(root, R.id.tv_title)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                            this.mDataBinding = new FragmentMessageCenterBinding(constraintLayout, adContainer);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is missing from the inflated layout.
        String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
