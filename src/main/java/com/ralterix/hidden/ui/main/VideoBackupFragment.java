/*
 * Shows the private-space video list in a recycler view and drives its bottom action bar through
 * ClickHandler2 and ItemActionHandler instances. onCreateView builds the view binding.
 * onViewCreated registers on the event bus and wires the adapter, empty view and click handlers,
 * and onFragmentReady starts the first load. loadBackupList leaves edit mode and, when all-files
 * access is granted, launches a lifecycle-scoped coroutine with the app files directory and its
 * space in whole GiB; otherwise it clears the list. A VipChangeEvent without vipManager sets
 * pendingRefresh, so that onResume resets the adapter's ad item later.
 */
package com.ralterix.hidden.ui.main;

import ui.widget.FullScreenDialog;
import ui.widget.PrivacyEmptyView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentVideoBackupBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.king.view.circleprogressview.CircleProgressView;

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

import app.hidden.actions.ClickHandler2;
import app.hidden.actions.ItemActionHandler;
import app.hidden.actions.VideoBackupCoroutine;

/**
 * 隐私空间的视频
 */
public final class VideoBackupFragment extends BaseFragment {
    /**
     * Set in onCreateView; every other method reads its views, so none of them may run before it.
     */
    public FragmentVideoBackupBinding binding;
    /**
     * Created in initAdapter during onViewCreated; the event handlers and onResume dereference it,
     * which is why onVipChangeEvent waits for ready.
     */
    public PrivacyAdapter adapter;
    public FullScreenDialog loader;
    /**
     * True after a VipChangeEvent without vipManager; onResume then calls resetAdItem(false) once
     * and clears it.
     */
    public boolean pendingRefresh;
    /**
     * Becomes true only after onFragmentReady has started the first loadBackupList; until then
     * every VipChangeEvent is ignored.
     */
    public boolean ready;

    // ==================== 生命周期 ====================

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the framework adds the returned root itself.
        View root = inflater.inflate(R.layout.fragment_video_backup, container, false);
        // 逐个查找必需的视图，缺少时抛出异常
        int id = R.id.iv_main_top;
        // Each lookup first stores its ID in id, so when one returns null the exception names
        // exactly that view; for example, a layout without must_delete_any fails with id still
        // equal to R.id.must_delete_any. iv_main_top is required but not kept in the binding.
        if (ViewBindings.findChildViewById(root, R.id.iv_main_top) != null) {
            id = R.id.must_bottom_any;
            LinearLayout mustBottomAny = ViewBindings.findChildViewById(root, R.id.must_bottom_any);
            if (mustBottomAny != null) {
                id = R.id.must_cancel_any;
                FrameLayout mustCancelAny = ViewBindings.findChildViewById(root, R.id.must_cancel_any);
                if (mustCancelAny != null) {
                    id = R.id.must_delete_any;
                    FrameLayout mustDeleteAny = ViewBindings.findChildViewById(root, R.id.must_delete_any);
                    if (mustDeleteAny != null) {
                        id = R.id.must_export_any;
                        FrameLayout mustExportAny = ViewBindings.findChildViewById(root, R.id.must_export_any);
                        if (mustExportAny != null) {
                            id = R.id.must_import_any;
                            ShapeTextView mustImportAny = ViewBindings.findChildViewById(root, R.id.must_import_any);
                            if (mustImportAny != null) {
                                id = R.id.must_progress_bar;
                                CircleProgressView mustProgressBar = ViewBindings.findChildViewById(root,
                                        R.id.must_progress_bar);
                                if (mustProgressBar != null) {
                                    id = R.id.must_recycler_view;
                                    RecyclerView mustRecyclerView = ViewBindings.findChildViewById(root,
                                            R.id.must_recycler_view);
                                    if (mustRecyclerView != null) {
                                        id = R.id.must_select_all_any;
                                        FrameLayout mustSelectAllAny = ViewBindings.findChildViewById(root,
                                                R.id.must_select_all_any);
                                        if (mustSelectAllAny != null) {
                                            id = R.id.must_space_all_tv;
                                            TextView mustSpaceAllTv = ViewBindings.findChildViewById(root,
                                                    R.id.must_space_all_tv);
                                            if (mustSpaceAllTv != null) {
                                                id = R.id.must_space_use_tv;
                                                TextView mustSpaceUseTv = ViewBindings.findChildViewById(root,
                                                        R.id.must_space_use_tv);
                                                if (mustSpaceUseTv != null) {
                                                    binding = new FragmentVideoBackupBinding((ConstraintLayout) root,
                                                            mustBottomAny, mustCancelAny, mustDeleteAny, mustExportAny,
                                                            mustImportAny, mustProgressBar, mustRecyclerView,
                                                            mustSelectAllAny, mustSpaceAllTv, mustSpaceUseTv);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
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
        // The fragment stays registered until onDestroy while its view can be recreated in
        // between, so this check keeps a second onViewCreated from registering again, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // adapter must exist before the next two calls, which both dereference it.
        initAdapter();
        setupAdapterEmpty();
        initListener();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PrivacyJumpEvent event) {
        // Only this exact type string triggers a reload; events carrying any other type are
        // ignored here.
        if ("VideoBackupFragment".equals(event.privacyJumpType)) {
            loadBackupList();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        if (ready) { // 确保 Fragment 已初始化
            // With vipManager set, the ad item is reset at once and any deferred reset is dropped;
            // otherwise the reset waits for the next onResume, where it is called with false.
            if (event.vipManager) {
                adapter.resetAdItem(true);
                pendingRefresh = false;
            } else {
                pendingRefresh = true;
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingRefresh) {
            adapter.resetAdItem(false);
            pendingRefresh = false;
        }

    }


    @Override
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onFragmentReady() {
        // ready is set only after the first load has been started.
        loadBackupList();
        ready = true;
    }

    // ==================== 初始化 ====================
    private void initAdapter() {

        adapter = new PrivacyAdapter(requireActivity());

    }

    private void initListener() {

        // Each ClickHandler2 receives this fragment and an integer that selects its action; the
        // empty view's add button uses 0.
        ViewUtils.setOnClick(binding.mustImportAny, new ClickHandler2(this, 2));

        // 全选
        ViewUtils.setOnClick(binding.mustSelectAllAny, new ClickHandler2(this, 3));

        // 取消选择
        ViewUtils.setOnClick(binding.mustCancelAny, new ClickHandler2(this, 4));

        // 导出
        ViewUtils.setOnClick(binding.mustExportAny, new ClickHandler2(this, 5));

        // 删除
        ViewUtils.setOnClick(binding.mustDeleteAny, new ClickHandler2(this, 6));

        // The adapter calls back with (p, f), but ItemActionHandler.invoke takes them as (f, p).
        // The handler tag is 0 for a tap and 1 for a long press, and the lambda returns Unit
        // because the listener is a Kotlin function type.
        adapter.setItemClickListener((p, f) -> { new ItemActionHandler(this, 0).invoke(f, p); return kotlin.Unit.INSTANCE; });

        adapter.setItemLongClickListener((p, f) -> { new ItemActionHandler(this, 1).invoke(f, p); return kotlin.Unit.INSTANCE; });

    }

    private void setupAdapterEmpty() {

        // The empty view's add button is optional; if it has no must_add_any child, it is left
        // without a handler.
        View emptyView = new PrivacyEmptyView(requireContext());
        // 设置添加按钮点击
        View addBtn = emptyView.findViewById(R.id.must_add_any);
        if (addBtn != null) {
            ViewUtils.setOnClick(addBtn, new ClickHandler2(this, 0));
        }
        // The placeholder is assigned before setupRecyclerView attaches the adapter to
        // must_recycler_view.
        adapter.placeholderView = emptyView;
        adapter.setupRecyclerView(binding.mustRecyclerView);

    }

    // ==================== 核心功能 ====================
    public final void loadBackupList() {
        // The current selection is cleared, the bottom bar hidden and an EditModeEvent(false)
        // posted, so other subscribers also leave edit mode before fresh data arrives.
        adapter.updateSelection(false);
        ViewUtils.hide(binding.mustBottomAny);
        EventBus.getDefault().post(new EditModeEvent(false));
        // Without all-files access, the list is replaced by an empty ArrayList instead of being
        // scanned.
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            File dir = requireContext().getFilesDir();
            // Integer division truncates to whole GiB: 5,500,000,000 free bytes divided by 1024
            // three times gives 5. The coroutine takes total before free.
            long freeSpace = dir.getFreeSpace() / 1024 / 1024 / 1024;
            long totalSpace = dir.getTotalSpace() / 1024 / 1024 / 1024;
            // Running in the fragment's lifecycle scope means the load is cancelled when the
            // fragment is destroyed; the coroutine gets the directory, this fragment and both
            // sizes.
            CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                    new VideoBackupCoroutine(dir, this, totalSpace, freeSpace, null), 3);
        } else {
            adapter.setData(0, new ArrayList<>());
        }
    }


}
