/*
 * Shows a four-column grid of added apps, a feed ad container and a row of header buttons.
 * appAdapter exists from construction, and onCreateView builds the binding. onViewCreated
 * registers on the event bus, hides btnIcon when isFlag003Enabled returns true, and wires the grid
 * and the buttons. Every onResume relaunches the app-list coroutine. The ad loads on
 * onFragmentReady, and again on the first resume after a VipChangeEvent without vipManager; an
 * event with vipManager set instead empties the ad container.
 */
package com.ralterix.hidden.ui.main;

import ui.widget.EmptyStateView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentMainWhideBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.VipChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.core.CoroutineUtils;


import app.view.ViewUtils;

import app.hidden.actions.WhideMainListener;
import app.hidden.actions.WhideMainRefreshCoroutine;
import app.hidden.actions.WhideMainClickHandler;

import app.ads2.AdLoader;

import app.dialog3.FeatureFlags;

/**
 * Implements KoinComponent so that Koin lookups from this fragment resolve against the container
 * returned by getKoin.
 */
public final class WhideMainFragment extends BaseFragment implements KoinComponent {
    public FragmentMainWhideBinding binding;
    /**
     * Final and built in the constructor, so it outlives view recreation and is reattached to each
     * new recycler view in initRecyclerView.
     */
    public final MainAddApplicationAdapter appAdapter;

    /**
     * Cleared once onResume has reloaded the ad, or when an event with vipManager empties the ad
     * container.
     */
    public boolean adPending; // 标记是否需要重新加载广告

    public WhideMainFragment() {
        appAdapter = new MainAddApplicationAdapter();
    }

    @Override
    public final Koin getKoin() {
        // Returns the application-wide Koin instance; GlobalContext.get throws if Koin has not
        // been started.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onFragmentReady() {
        // The first ad load happens here rather than in onViewCreated.
        loadFeedAd();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_whide, container, false);
        // 逐个查找必需的视图，缺少时抛出异常
        int id = R.id.btn_icon;
        // Each required view's ID is stored in id before its lookup, so the exception names the
        // first missing one; title_bar is required but not kept in the binding.
        ConstraintLayout btnIcon = ViewBindings.findChildViewById(root, R.id.btn_icon);
        if (btnIcon != null) {
            id = R.id.btn_password;
            ImageView btnPassword = ViewBindings.findChildViewById(root, R.id.btn_password);
            if (btnPassword != null) {
                id = R.id.btn_tip;
                ConstraintLayout btnTip = ViewBindings.findChildViewById(root, R.id.btn_tip);
                if (btnTip != null) {
                    id = R.id.btn_tip2;
                    ConstraintLayout btnTip2 = ViewBindings.findChildViewById(root, R.id.btn_tip2);
                    if (btnTip2 != null) {
                        id = R.id.must_ad_fl;
                        FrameLayout mustAdFl = ViewBindings.findChildViewById(root, R.id.must_ad_fl);
                        if (mustAdFl != null) {
                            id = R.id.must_recycler_view;
                            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(root,
                                    R.id.must_recycler_view);
                            if (mustRecyclerView != null) {
                                id = R.id.title_bar;
                                if (ViewBindings.findChildViewById(root, R.id.title_bar) != null) {
                                    binding = new FragmentMainWhideBinding((ConstraintLayout) root, btnIcon,
                                            btnPassword, btnTip, btnTip2, mustAdFl, mustRecyclerView);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lasts until onDestroy, so a recreated view must not register the same
        // instance a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When the flag is on, btnIcon is hidden, though initListener still attaches its click
        // handler.
        if (FeatureFlags.isFlag003Enabled()) {
            ViewUtils.hide(binding.btnIcon);
        }
        initRecyclerView();
        initListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        // Without vipManager, the ad reload waits for the next onResume; with it, the container is
        // emptied at once and any pending reload is dropped.
        if (!event.vipManager) {
            adPending = true;
        } else {
            binding.mustAdFl.removeAllViews();
            adPending = false;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The app list is refreshed on every resume, so changes made on other screens show up on
        // return.
        loadAppList();
        if (adPending) {
            loadFeedAd();
            adPending = false;
        }
    }



    @Override
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    // ==================== 初始化 ====================
    private void initRecyclerView() {

        // Four items per row.
        binding.mustRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));

        binding.mustRecyclerView.setAdapter(appAdapter);

        // iv_add is searched in the whole layout and may be absent, in which case no add handler
        // is set.
        View addBtn = binding.getRoot().findViewById(R.id.iv_add);
        if (addBtn != null) {
            ViewUtils.setOnClick(addBtn, new WhideMainClickHandler(this, 0));
        }

        // The adapter shows this view when the list is empty; the text says no apps have been
        // added yet.
        EmptyStateView emptyView = new EmptyStateView(requireContext());
        emptyView.setEmptyText("暂未添加应用");
        appAdapter.setEmptyView(emptyView);
        // Separate WhideMainListener instances handle taps, long presses and child clicks, each
        // holding this fragment.
        appAdapter.setOnItemClickListener(new WhideMainListener(this));
        appAdapter.setOnItemLongClickListener(new WhideMainListener(this));
        // Registers btn_delete so that taps on it inside a row go to the child-click listener set
        // next.
        appAdapter.addChildClickViewIds(R.id.btn_delete);
        appAdapter.setOnItemChildClickListener(new WhideMainListener(this));
    }

    private void initListener() {
        // Each WhideMainClickHandler gets this fragment and an integer that selects its action;
        // iv_add uses 0.
        ViewUtils.setOnClick(binding.btnIcon, new WhideMainClickHandler(this, 1));
        ViewUtils.setOnClick(binding.btnTip, new WhideMainClickHandler(this, 2));
        ViewUtils.setOnClick(binding.btnTip2, new WhideMainClickHandler(this, 3));
        ViewUtils.setOnClick(binding.btnPassword, new WhideMainClickHandler(this, 4));

    }
    // ==================== 核心功能 ====================
    private void loadFeedAd() {
        // requireActivity throws if the fragment is not attached, so this runs only from lifecycle
        // callbacks.
        FragmentActivity activity = requireActivity();

        AdLoader.loadFeedAd(activity, binding.mustAdFl, null, null, null, 60);
    }
    // ==================== 数据加载 ====================
    public final void loadAppList() {
        // Each call starts a new coroutine in the fragment's lifecycle scope, which is cancelled
        // when the fragment is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                new WhideMainRefreshCoroutine(this, null), 3);
    }
}
