/*
 * Shows the user's videos in a grid-like list driven by PrivacyAdapter, with a bottom action bar
 * for add, select all, cancel, export and delete. onCreateView builds the binding, and
 * onViewCreated registers with EventBus, creates the adapter and wires every click listener. Both
 * must run before reloadVideos, which reads the adapter and the binding. onLazyLoad does the first
 * reload and only then sets vipReady, so VIP events that arrive earlier are dropped. A VIP event
 * switches the adapter to VIP at once, while a non-VIP event is held in pendingRefresh and applied
 * in the next onResume.
 */
package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentCtVideoBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.EditModeEvent;
import events.PrivacyJumpEvent;
import events.VipChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.core.CoroutineUtils;

import app.view.ViewUtils;

import app.hidden.actions.CTVideoClickListener;
import app.hidden.actions.CTVideoFileHandler;
import app.hidden.actions.VideoScanLauncher;

import ui.widget.FullScreenDialog;
import ui.widget.PrivacyEmptyView;

public final class CTVideoFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated; every accessor throws an uninitialized-property exception if it
     * is read before then.
     */
    public PrivacyAdapter adapter;
    public FragmentCtVideoBinding binding;
    public FullScreenDialog dialog;
    /**
     * Set by a non-VIP event after the first load, then consumed and cleared by onResume.
     */
    public boolean pendingRefresh;

    /**
     * Stays false until onLazyLoad has finished its first reload; until then onVipChangeEvent
     * returns without touching the adapter.
     */
    public boolean vipReady = false;

    @Override
    public final void onLazyLoad() {

        // 数据加载
        reloadVideos();

        // 加载完成后才响应 VIP 状态变化
        vipReady = true;
    }

    /**
     * Resets the screen to a non-editing state and then refills the list. If storage access is
     * granted, a background scan fills it; otherwise the list is emptied. It is called from
     * onLazyLoad and from a matching PrivacyJumpEvent.
     */
    public final void reloadVideos() {
        PrivacyAdapter adapter = this.adapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Leaves selection mode first, so items from the new load never start out selected.
        adapter.setSelectMode(false);

        // 隐藏底部操作栏
        com.ralterix.hidden.databinding.FragmentCtVideoBinding b = binding;
        if (b == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout llBottomAny = b.mustBottomAny;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llBottomAny, "mustBottomAny");
        // The action bar only makes sense in selection mode, so it is hidden together with leaving
        // that mode.
        ViewUtils.gone(llBottomAny);

        // Tells other subscribers that edit mode has ended, so their UI stays in step with this
        // reset.
        EventBus.getDefault().post(new EditModeEvent(false));

        // The scan needs all-files access; any other permission state leads to the empty-list
        // branch.
        boolean hasStorage =
                XXPermissions.isGranted(
                        requireContext(),
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                );

        if (hasStorage) {
            File filesDir = requireContext().getFilesDir();
            // The scan runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment's lifecycle is destroyed. It receives the app's private files directory and
            // this fragment.
            CoroutineUtils.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    null,
                    0,
                    new VideoScanLauncher(filesDir, this,  null),
                    3
            );
        } else {
            // Without permission, the list is replaced with an empty one, so entries from an
            // earlier load do not stay visible.
            adapter.setItems(0, new ArrayList());
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. id always holds the
     * view currently being looked up, so if any lookup returns null, the exception names that
     * view's resource. For example, a missing recycler view reports must_recycler_view.
     */
    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_ct_video, viewGroup, false);
        int id = R.id.must_bottom_any;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.must_bottom_any);
        if (linearLayout != null) {
            id = R.id.must_cancel_any;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_cancel_any);
            if (frameLayout != null) {
                id = R.id.must_delete_any;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_delete_any);
                if (frameLayout2 != null) {
                    id = R.id.must_export_any;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_export_any);
                    if (frameLayout3 != null) {
                        id = R.id.must_recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                        if (recyclerView != null) {
                            id = R.id.must_select_all_any;
                            FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_select_all_any);
                            if (frameLayout4 != null) {
                                id = R.id.tv_add_video;
                                ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, R.id.tv_add_video);
                                if (shapeTextView != null) {
                                    // The layout's root must be a ConstraintLayout, because the
                                    // cast here and the binding depend on it.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    this.binding = new FragmentCtVideoBinding(constraintLayout, linearLayout, frameLayout, frameLayout2, frameLayout3, recyclerView, frameLayout4, shapeTextView);
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    // --- 生命周期清理 ---------------------------------------------------------------
    @Override public void onDestroy() {
        // Unregistering happens only here, so the subscription lasts until the fragment itself is
        // destroyed, not just its view. The isRegistered check in onViewCreated keeps a recreated
        // view from registering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, because a reload touches views and the adapter. Only events
     * whose target equals "VideoBackupFragment" trigger a reload; areEqual also treats a null
     * target as no match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PrivacyJumpEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");

        if (kotlin.jvm.internal.Intrinsics.areEqual(event.target, "VideoBackupFragment")) {
            reloadVideos();
        }
    }

    // --- Resume ---------------------------------------------------------------------
    @Override public void onResume() {
        super.onResume();
        // Applies a non-VIP change that was deferred while the fragment was not resumed, then
        // clears the flag so it is applied only once.
        if (pendingRefresh) {
            PrivacyAdapter adapter = this.adapter;
            if (adapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            adapter.setVip(false);
            pendingRefresh = false;
        }
    }

    /**
     * The order matters. The adapter is created and given its placeholder before it is attached to
     * the recycler view, and all listeners are wired after the binding exists. Registration is
     * guarded, because this method can run again for a new view while the fragment stays
     * registered.
     */
    @Override public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.adapter = new PrivacyAdapter(requireActivity);
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        PrivacyEmptyView privacyEmptyView = new PrivacyEmptyView(requireContext);
        PrivacyAdapter privacyAdapter = this.adapter;
        if (privacyAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        privacyAdapter.placeholderView = privacyEmptyView;
        FragmentCtVideoBinding fragmentCtVideoBinding = this.binding;
        if (fragmentCtVideoBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        privacyAdapter.attachTo(fragmentCtVideoBinding.mustRecyclerView);
        FragmentCtVideoBinding fragmentCtVideoBinding2 = this.binding;
        if (fragmentCtVideoBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView shapeTextView = fragmentCtVideoBinding2.tvAddVideo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shapeTextView, "tvAddVideo");
        // Each button gets its own CTVideoClickListener with a distinct index: 1 for add, 2 for
        // select all, 3 for cancel, 4 for export and 5 for delete.
        ViewUtils.setOnClick(shapeTextView, new CTVideoClickListener(this, 1));
        FragmentCtVideoBinding fragmentCtVideoBinding3 = this.binding;
        if (fragmentCtVideoBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentCtVideoBinding3.mustSelectAllAny;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mustSelectAllAny");
        ViewUtils.setOnClick(frameLayout, new CTVideoClickListener(this, 2));
        FragmentCtVideoBinding fragmentCtVideoBinding4 = this.binding;
        if (fragmentCtVideoBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout2 = fragmentCtVideoBinding4.mustCancelAny;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout2, "mustCancelAny");
        ViewUtils.setOnClick(frameLayout2, new CTVideoClickListener(this, 3));
        FragmentCtVideoBinding fragmentCtVideoBinding5 = this.binding;
        if (fragmentCtVideoBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout3 = fragmentCtVideoBinding5.mustExportAny;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout3, "mustExportAny");
        ViewUtils.setOnClick(frameLayout3, new CTVideoClickListener(this, 4));
        FragmentCtVideoBinding fragmentCtVideoBinding6 = this.binding;
        if (fragmentCtVideoBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout4 = fragmentCtVideoBinding6.mustDeleteAny;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout4, "mustDeleteAny");
        ViewUtils.setOnClick(frameLayout4, new CTVideoClickListener(this, 5));
        PrivacyAdapter privacyAdapter2 = this.adapter;
        if (privacyAdapter2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The adapter passes its two callback values as (p, f), and the handler is invoked with
        // them as (f, p). Mode 0 handles a tap and mode 1 a long press. Each lambda returns Unit
        // because the listeners are Kotlin function types.
        privacyAdapter2.setItemClickListener((p, f) -> { new CTVideoFileHandler(this, 0).invoke(f, p); return kotlin.Unit.INSTANCE; });
        privacyAdapter2.setItemLongClickListener((p, f) -> { new CTVideoFileHandler(this, 1).invoke(f, p); return kotlin.Unit.INSTANCE; });
    }

    // --- VIP 状态 -------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent vipChangeEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vipChangeEvent, "event");
        // Events before the first load are ignored, so they neither flip the adapter nor leave a
        // stale pendingRefresh.
        if (!this.vipReady) return;

        if (vipChangeEvent.isVip) {
            PrivacyAdapter privacyAdapter = this.adapter;
            if (privacyAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            privacyAdapter.setVip(true);
            // A VIP state applied now overrides any non-VIP change still waiting for onResume.
            this.pendingRefresh = false;
        } else {
            // 非 VIP 状态推迟到 onResume 时再刷新
            this.pendingRefresh = true;
        }
    }
}
