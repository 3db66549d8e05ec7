/*
 * Runs the main screen: a swipeable list of added applications, an icon button, a password button
 * and a feed-ad slot. The adapter is created with the fragment, and onViewCreated attaches it to
 * the list together with the swipe menu, item decoration and click handlers. Each onResume starts
 * a LoadMainData coroutine to refresh the list. An ad is loaded on lazy load and again on resume
 * when pendingAd is set. A VIP event clears the ad container at once, while a non-VIP event defers
 * the reload to the next onResume through pendingAd.
 */
package com.ralterix.hidden.ui.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import com.allen.library.shape.ShapeLinearLayout;
import org.koin.core.context.GlobalContext;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentMainCsctBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.VipChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.core.CoroutineUtils;

import com.ralterix.hidden.extensions.ItemDecorationBuilder;

import app.view.ViewUtils;

import app.hidden.actions.CsctMainClickHandler;
import app.hidden.actions.LoadMainData;
import app.hidden.actions.SettingClickListener;

import app.ads2.AdLoader;

import app.dialog3.FeatureFlags;

public final class CsctMainFragment extends BaseFragment implements KoinComponent {
    public FragmentMainCsctBinding binding;
    /**
     * Created once in the constructor, so the same adapter instance is reused if the view is
     * recreated.
     */
    public final MainAddApplicationAdapter addAppAdapter;
    /**
     * Set by a non-VIP event and consumed by onResume, which reloads the ad and clears the flag.
     */
    public boolean pendingAd;

    public CsctMainFragment() {
        this.addAppAdapter = new MainAddApplicationAdapter();
    }

    @Override
    public final Koin getKoin() {
        // Koin lookups go to the global Koin context, so Koin must already be started when
        // anything here resolves a dependency.
        return GlobalContext.INSTANCE.get();
    }

    @Override public final void onLazyLoad() {
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentMainCsctBinding fragmentMainCsctBinding = this.binding;
        if (fragmentMainCsctBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentMainCsctBinding.mustAdFl;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
        // Loads a feed ad into the ad container on the first lazy load. The extra arguments are
        // passed as fixed values.
        AdLoader.loadFeedAd(requireActivity, frameLayout, null, null, null, 60);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_main_csct, viewGroup, false);
        // id holds the view being looked up, so if a lookup returns null, the exception names that
        // view's resource.
        int id = R.id.btn_icon;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_icon);
        if (shapeLinearLayout != null) {
            id = R.id.btn_password;
            ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_password);
            if (shapeLinearLayout2 != null) {
                id = R.id.must_ad_fl;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_ad_fl);
                if (frameLayout != null) {
                    id = R.id.must_recycler_view;
                    SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                    if (swipeRecyclerView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        this.binding = new FragmentMainCsctBinding(constraintLayout, shapeLinearLayout, shapeLinearLayout2, frameLayout, swipeRecyclerView);
                        return constraintLayout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override public void onDestroy() {
        // The subscription ends only with the fragment, so a recreated view reuses the existing
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reflects changes made on other screens; the work is
        // cancelled with the lifecycle scope.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadMainData(this, null), 3);
        // Reloads the ad only when a non-VIP event arrived since the last resume, then clears the
        // flag so this happens once per event.
        if (pendingAd) {
            FragmentActivity requireActivity = requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FragmentMainCsctBinding fragmentMainCsctBinding = this.binding;
            if (fragmentMainCsctBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            FrameLayout frameLayout = fragmentMainCsctBinding.mustAdFl;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mustAdFl");
            AdLoader.loadFeedAd(requireActivity, frameLayout, null, null, null, 60);
            pendingAd = false;
        }
    }

    @Override public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When the flag is enabled, the icon button is hidden; its click listener is still
        // attached below.
        if (FeatureFlags.isFlag003Enabled()) {
            FragmentMainCsctBinding fragmentMainCsctBinding = this.binding;
            if (fragmentMainCsctBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            ShapeLinearLayout shapeLinearLayout = fragmentMainCsctBinding.btnIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeLinearLayout, "btnIcon");
            ViewUtils.gone(shapeLinearLayout);
        }
        FragmentMainCsctBinding fragmentMainCsctBinding2 = this.binding;
        if (fragmentMainCsctBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        SwipeRecyclerView swipeRecyclerView = fragmentMainCsctBinding2.mustRecyclerView;
        swipeRecyclerView.setLayoutManager(linearLayoutManager);
        // Separate CsctMainClickHandler instances act as the swipe-menu creator, the menu click
        // listener and the item click listener.
        swipeRecyclerView.setSwipeMenuCreator(new CsctMainClickHandler(this));
        swipeRecyclerView.setOnItemMenuClickListener(new CsctMainClickHandler(this));
        // The decoration is added only when the list has none, so running onViewCreated again for
        // a new view does not stack extra spacing.
        if (swipeRecyclerView.getItemDecorationCount() <= 0) {
            ItemDecorationBuilder decorationBuilder = new ItemDecorationBuilder(requireActivity());
            decorationBuilder.spacing = 0;
            // Unit 1 is dp, so this converts 16 dp into pixels using the system display metrics;
            // at a density of 2.0 it gives 32 px.
            int applyDimension = (int) TypedValue.applyDimension(1, 16, Resources.getSystem().getDisplayMetrics());
            decorationBuilder.margin = applyDimension;
            swipeRecyclerView.addItemDecoration(decorationBuilder.build());
        }
        MainAddApplicationAdapter mainAddApplicationAdapter = this.addAppAdapter;
        swipeRecyclerView.setAdapter(mainAddApplicationAdapter);
        mainAddApplicationAdapter.setOnItemClickListener(new CsctMainClickHandler(this));
        FragmentMainCsctBinding fragmentMainCsctBinding3 = this.binding;
        if (fragmentMainCsctBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeLinearLayout shapeLinearLayout2 = fragmentMainCsctBinding3.btnIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeLinearLayout2, "btnIcon");
        // Index 0 handles the icon button and index 1 the password button.
        ViewUtils.setOnClick(shapeLinearLayout2, new SettingClickListener(this, 0));
        FragmentMainCsctBinding fragmentMainCsctBinding4 = this.binding;
        if (fragmentMainCsctBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeLinearLayout shapeLinearLayout3 = fragmentMainCsctBinding4.btnPassword;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeLinearLayout3, "btnPassword");
        ViewUtils.setOnClick(shapeLinearLayout3, new SettingClickListener(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent vipChangeEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vipChangeEvent, "event");
        // When the user becomes VIP, the shown ad is removed immediately, and any pending reload
        // is cancelled so onResume does not bring it back.
        if (vipChangeEvent.isVip) {
            FragmentMainCsctBinding fragmentMainCsctBinding = this.binding;
            if (fragmentMainCsctBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentMainCsctBinding.mustAdFl.removeAllViews();
            pendingAd = false;
        } else {
            // A non-VIP state does not load the ad here; the next onResume does it.
            pendingAd = true;
        }
    }
}
