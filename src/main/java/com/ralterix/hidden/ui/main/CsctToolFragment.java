/*
 * Shows a tools screen with six buttons, each wired to ToolClickHandler2 with its own index, plus
 * a feed-ad container. onCreateView checks for every required view, including a status bar view
 * that the binding does not keep. onViewCreated registers with EventBus and attaches the click
 * handlers. onLazyLoad loads the first ad. VIP events act at once, without deferring to onResume:
 * becoming VIP empties and hides the ad container, and any other state reloads the ad and shows
 * the container again.
 */
package com.ralterix.hidden.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentCsctToolBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.views.StatusBarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.VipChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.view.ViewUtils;

import app.hidden.actions.ToolClickHandler2;

import app.ads2.AdLoader;

public final class CsctToolFragment extends BaseFragment {
    public FragmentCsctToolBinding binding;

    /**
     * The first ad load waits for lazy load and needs the binding, so onCreateView must have run;
     * otherwise the accessor throws.
     */
    @Override public final void onLazyLoad() {
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentCsctToolBinding fragmentCsctToolBinding = this.binding;
        if (fragmentCsctToolBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentCsctToolBinding.mustAdFl;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        AdLoader.loadFeedAd(requireActivity, frameLayout, null, null, null, 60);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_csct_tool, viewGroup, false);
        // id holds the view being looked up, so a null lookup produces an exception naming that
        // exact resource.
        int id = R.id.btn1;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn1);
        if (relativeLayout != null) {
            id = R.id.btn2;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.btn2);
            if (relativeLayout2 != null) {
                id = R.id.btn3;
                ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn3);
                if (shapeLinearLayout != null) {
                    id = R.id.btn4;
                    ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn4);
                    if (shapeLinearLayout2 != null) {
                        id = R.id.btn5;
                        ShapeLinearLayout shapeLinearLayout3 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn5);
                        if (shapeLinearLayout3 != null) {
                            id = R.id.btn6;
                            ShapeLinearLayout shapeLinearLayout4 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn6);
                            if (shapeLinearLayout4 != null) {
                                id = R.id.must_ad_fl;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_ad_fl);
                                if (frameLayout != null) {
                                    id = R.id.status_bar_view;
                                    // This view is only checked for presence; it is not passed to
                                    // the binding.
                                    if (((StatusBarView) ViewBindings.findChildViewById(inflate, R.id.status_bar_view)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        this.binding = new FragmentCsctToolBinding(constraintLayout, relativeLayout, relativeLayout2, shapeLinearLayout, shapeLinearLayout2, shapeLinearLayout3, shapeLinearLayout4, frameLayout);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unregistering here means VIP events, which read the binding, are not delivered while the
     * fragment has no view.
     */
    @Override public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        // Usually already unregistered in onDestroyView; the isRegistered guard turns this second
        // call into a no-op instead of an error.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Registers once per view. onViewCreated may repeat when the view is recreated, and
        // unregistering happens in onDestroyView and onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentCsctToolBinding fragmentCsctToolBinding = this.binding;
        if (fragmentCsctToolBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        RelativeLayout relativeLayout = fragmentCsctToolBinding.btn1;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "btn1");
        // Indexes 0 to 5 map to btn1 through btn6 in order, and ToolClickHandler2 receives each
        // index to tell the buttons apart.
        ViewUtils.setOnClick(relativeLayout, new ToolClickHandler2(this, 0));
        RelativeLayout relativeLayout2 = fragmentCsctToolBinding.btn2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout2, "btn2");
        ViewUtils.setOnClick(relativeLayout2, new ToolClickHandler2(this, 1));
        ShapeLinearLayout shapeLinearLayout = fragmentCsctToolBinding.btn3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "btn3");
        ViewUtils.setOnClick(shapeLinearLayout, new ToolClickHandler2(this, 2));
        ShapeLinearLayout shapeLinearLayout2 = fragmentCsctToolBinding.btn4;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeLinearLayout2, "btn4");
        ViewUtils.setOnClick(shapeLinearLayout2, new ToolClickHandler2(this, 3));
        ShapeLinearLayout shapeLinearLayout3 = fragmentCsctToolBinding.btn5;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeLinearLayout3, "btn5");
        ViewUtils.setOnClick(shapeLinearLayout3, new ToolClickHandler2(this, 4));
        ShapeLinearLayout shapeLinearLayout4 = fragmentCsctToolBinding.btn6;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeLinearLayout4, "btn6");
        ViewUtils.setOnClick(shapeLinearLayout4, new ToolClickHandler2(this, 5));
    }

    /**
     * Delivered on the main thread, because both branches change views inside the ad container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent vipChangeEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vipChangeEvent, "event");
        if (vipChangeEvent.isVip) {
            FragmentCsctToolBinding fragmentCsctToolBinding = this.binding;
            if (fragmentCsctToolBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // Removing the ad views and then hiding the container leaves no empty gap where the ad
            // was.
            fragmentCsctToolBinding.mustAdFl.removeAllViews();
            FragmentCsctToolBinding fragmentCsctToolBinding2 = this.binding;
            if (fragmentCsctToolBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            FrameLayout frameLayout = fragmentCsctToolBinding2.mustAdFl;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
            ViewUtils.gone(frameLayout);
            return;
        }
        // Any non-VIP event reloads the ad right away, and show undoes a gone set by an earlier
        // VIP event, so the container becomes visible again.
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentCsctToolBinding fragmentCsctToolBinding3 = this.binding;
        if (fragmentCsctToolBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = fragmentCsctToolBinding3.mustAdFl;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout2, "mustAdFl");
        AdLoader.loadFeedAd(requireActivity, frameLayout2, null, null, null, 60);
        ViewUtils.show(frameLayout2);
    }
}
