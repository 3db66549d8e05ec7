/*
 * Hosts the main screen: it inflates the layout into a binding, then in onViewCreated registers
 * itself on the default EventBus, fills a ViewPager2 with three child pages plus a page callback
 * that highlights the matching marker, and fills a banner with three or four drawable ids chosen
 * by the configured channel. An AddApplicationEvent arriving on the main thread opens a dialog
 * built from the event app's icon and label. Every resume starts a coroutine with the fragment's
 * lifecycle scope, and onDestroy unregisters from EventBus. The binding field is shared by these
 * steps and by the page callback, so onCreateView must run before any of them.
 */
package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ad.dialog.AddApplicationLoadTask;
import ad.dialog.ViewModelFactoryLambda;

import app.dialog3.AppUtils;
import app.dialog3.DialogHelper;
import app.hidden.actions.CTMainLaunchCoroutine;
import app.network.call.ServiceResolver;
import app.splash.UiActionHandler;

import org.koin.core.component.KoinComponent;


import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentCtMainBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import app.config.AppConfig;

import event.AddApplicationEvent;

import org.greenrobot.eventbus.Subscribe;

import entity.AppEntity;

import org.greenrobot.eventbus.ThreadMode;

import app.core.CoroutineUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class CTMainFragment extends BaseFragment implements KoinComponent {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolved on the first getValue and then cached; SYNCHRONIZED lets only one thread run the
     * initializer. It is first read in onViewCreated to pick the banner count.
     */
    public final Lazy channelInfo$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 25));
    /**
     * Set in onCreateView; each later read checks it for null and throws
     * UninitializedPropertyAccessException naming mDataBinding instead of a plain
     * NullPointerException.
     */
    public FragmentCtMainBinding binding;

    public final MainAddApplicationAdapter addApplicationAdapter = new MainAddApplicationAdapter();
    /**
     * Assigned in onViewCreated just before the banner click listener is attached through it.
     */
    public CTMainFragment$initBanner$1 bannerAdapter;

    /**
     * Drawable resource ids shown by the banner; the adapter is built on this same list object.
     */
    public final ArrayList bannerImages = new ArrayList();

    /**
     * Returns the process-wide Koin instance from GlobalContext, which throws if Koin has not been
     * started.
     */
    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public CTMainFragment() {
        // The load task is handed to the lazy factory below; with LazyThreadSafetyMode.NONE the
        // delegate takes no lock, so it must only be touched from one thread.
        AddApplicationLoadTask loadTask = new AddApplicationLoadTask(this, 9);
        // The view model delegate is created but its value is never read here.
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, loadTask, 7));
    }

    @Override
    public final void onBecomeVisible() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAddApplicationEvent(AddApplicationEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        AppEntity app = event.app;
        // The icon is looked up by the event app's package name, and the click callback keeps both
        // the app entity and this fragment.
        Drawable appIcon = AppUtils.getAppIcon(requireContext, app.packageName);
        UiActionHandler onClickCallback = new UiActionHandler(7, app, this);
        DialogHelper.showAddApplicationDialog(requireActivity, appIcon, app.label, onClickCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View bindingRoot = inflater.inflate(R.layout.fragment_ct_main, container, false);
        // i always holds the id being looked up, so when any lookup returns null control falls
        // through the nested ifs and the message below names that id; for example a missing
        // bg_view2 leaves i at R.id.bg_view2.
        int i = R.id.bg_view;
        View viewBgView = ViewBindings.findChildViewById(bindingRoot, i);
        if (viewBgView != null) {
            i = R.id.bg_view2;
            View viewBgView2 = ViewBindings.findChildViewById(bindingRoot, i);
            if (viewBgView2 != null) {
                i = R.id.bg_view3;
                View viewBgView3 = ViewBindings.findChildViewById(bindingRoot, i);
                if (viewBgView3 != null) {
                    i = R.id.iv_main_top;
                    // iv_main_top, ll_info and ll_position must exist in the layout, yet they are
                    // not passed into the binding.
                    ImageView ivMainTop = ViewBindings.findChildViewById(bindingRoot, i);
                    if (ivMainTop != null) {
                        i = R.id.ll_info;
                        LinearLayout llInfo = ViewBindings.findChildViewById(bindingRoot, i);
                        if (llInfo != null) {
                            i = R.id.ll_position;
                            LinearLayout llPosition = ViewBindings.findChildViewById(bindingRoot, i);
                            if (llPosition != null) {
                                i = R.id.must_banner;
                                Banner mustBanner = ViewBindings.findChildViewById(bindingRoot, i);
                                if (mustBanner != null) {
                                    i = R.id.must_circle_indicator;
                                    CircleIndicator mustCircleIndicator = ViewBindings.findChildViewById(bindingRoot, i);
                                    if (mustCircleIndicator != null) {
                                        i = R.id.view_page;
                                        ViewPager2 viewPager = ViewBindings.findChildViewById(bindingRoot, i);
                                        if (viewPager != null) {
                                            FragmentCtMainBinding fragmentCtMainBinding = new FragmentCtMainBinding((ConstraintLayout) bindingRoot, viewBgView, viewBgView2, viewBgView3, mustBanner, mustCircleIndicator, viewPager);
                                            binding = fragmentCtMainBinding;
                                            return bindingRoot;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(bindingRoot.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        // Unregisters only when registered, matching the guarded register in onViewCreated;
        // super.onDestroy runs last.
        if (eventBus.isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just the first; lifecycleScope is cancelled when the
        // fragment's lifecycle is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CTMainLaunchCoroutine(this, null), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        // Guarded because EventBus throws if the same subscriber registers twice, which would
        // otherwise happen when the view is recreated while the fragment lives on.
        if (!eventBus.isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // Array order is page order: 0 space, 1 photo, 2 video, which the page callback relies on
        // for its three markers.
        BaseFragment[] fragmentArr = new BaseFragment[3];
        Bundle args = new Bundle();
        CTSpaceFragment fragment = new CTSpaceFragment();
        fragment.setArguments(args);
        fragmentArr[0] = fragment;
        Bundle args2 = new Bundle();
        CTPhotoFragment fragment2 = new CTPhotoFragment();
        fragment2.setArguments(args2);
        fragmentArr[1] = fragment2;
        Bundle args3 = new Bundle();
        CTVideoFragment fragment3 = new CTVideoFragment();
        fragment3.setArguments(args3);
        fragmentArr[2] = fragment3;
        ArrayList fragmentList = CollectionsKt.arrayListOf(fragmentArr);
        FragmentCtMainBinding fragmentCtMainBinding = binding;
        if (fragmentCtMainBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Built from this fragment, so FragmentStateAdapter manages the pages with this fragment's
        // child fragment manager and lifecycle.
        CTMainFragment$initViews$1 mainPagerAdapter = new CTMainFragment$initViews$1(this, fragmentList);
        ViewPager2 viewPager2 = fragmentCtMainBinding.viewPage;
        viewPager2.setAdapter(mainPagerAdapter);
        FragmentCtMainBinding fragmentCtMainBinding2 = binding;
        if (fragmentCtMainBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CTMainFragment$initViews$2 ctMainFragment$initViews$2 = new CTMainFragment$initViews$2(this);
        ViewPager2 viewPager22 = fragmentCtMainBinding2.viewPage;
        viewPager22.registerOnPageChangeCallback(ctMainFragment$initViews$2);
        ArrayList arrayList = bannerImages;
        // Cleared first so a recreated view ends with three or four ids again instead of appending
        // duplicates.
        arrayList.clear();
        arrayList.add(Integer.valueOf(R.drawable.ic_main_banner_1));
        arrayList.add(Integer.valueOf(R.drawable.ic_main_banner_2));
        arrayList.add(Integer.valueOf(R.drawable.ic_main_banner_3));
        // Channel "003" gets the first three banners only; any other channel value also gets
        // ic_main_banner_4, giving four pages.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(((AppConfig) channelInfo$delegate.getValue()).getChannel(), "003")) {
            arrayList.add(Integer.valueOf(R.drawable.ic_main_banner_4));
        }
        CTMainFragment$initBanner$1 ctBannerAdapter = new CTMainFragment$initBanner$1(arrayList);
        bannerAdapter = ctBannerAdapter;
        FragmentCtMainBinding fragmentCtMainBinding3 = binding;
        if (fragmentCtMainBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        Banner banner = fragmentCtMainBinding3.mustBanner;
        banner.setAdapter(ctBannerAdapter);
        // Observes the view lifecycle owner rather than the fragment, since the view can be
        // destroyed while the fragment survives.
        Banner bannerLifecycleObserver = banner.addBannerLifecycleObserver(getViewLifecycleOwner());
        Banner bannerGalleryEffect = bannerLifecycleObserver.setBannerGalleryEffect(7, 8, 1.0f);
        FragmentCtMainBinding fragmentCtMainBinding4 = binding;
        if (fragmentCtMainBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CircleIndicator mustCircleIndicator = fragmentCtMainBinding4.mustCircleIndicator;
        // false keeps the indicator in its own place in the layout instead of attaching it inside
        // the banner.
        bannerGalleryEffect.setIndicator(mustCircleIndicator, false);
        BannerAdapter bannerAdapter = this.bannerAdapter;
        // Cannot be null here since the field was assigned above; the check would otherwise throw
        // naming mBannerAdapter.
        if (bannerAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBannerAdapter");
            throw null;
        }
        bannerAdapter.setOnBannerListener(new androidx.constraintlayout.core.state.a_2(this, 23));
    }
}
