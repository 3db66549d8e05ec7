/*
 * Shows the hidden photo list: onCreateView builds the binding, and onViewCreated creates a
 * PrivacyAdapter with an empty-state view, attaches it to the recycler and wires the add,
 * select-all, cancel, export and delete buttons plus item click and long-click to action objects
 * bound to this fragment. reloadPhotos leaves selection mode and then either starts a
 * photo-loading coroutine over the app's files directory or empties the list, depending on whether
 * all-files access is granted; it runs when the page becomes visible and when a PrivacyJumpEvent
 * targets this page. VIP changes reset the adapter's ad item at once or defer that to the next
 * onResume. The binding and adapter fields are shared by all these paths, so onCreateView and
 * onViewCreated must run before any of them.
 */
package com.ralterix.hidden.ui.main;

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

import app.hidden.actions.CTPhotoClickAction;
import app.hidden.actions.CTPhotoItemAction;
import app.hidden.actions.ScanPhotosLauncher;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentCtPhotoBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

import events.EditModeEvent;
import events.PrivacyJumpEvent;
import events.VipChangeEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.core.CoroutineUtils;

import ui.widget.FullScreenDialog;
import ui.widget.PrivacyEmptyView;

import app.view.ViewUtils;

public final class CTPhotoFragment extends BaseFragment {
    /**
     * Passed as the first argument of setData when the list is emptied.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView; reads after a null check throw UninitializedPropertyAccessException
     * naming mDataBinding.
     */
    public FragmentCtPhotoBinding binding;

    /**
     * Created in onViewCreated; reloadPhotos, onResume and the VIP handler throw naming mAdapter
     * if they reach it before that.
     */
    public PrivacyAdapter privacyAdapter;

    public FullScreenDialog photoHelper;
    /**
     * Set to true after the first reload and never set back to false in this class, so VIP events
     * are ignored only until the page has first been shown.
     */
    public boolean isVisibleToUser;
    /**
     * True when a non-VIP change arrived while visible; onResume then resets the ad item with
     * false and clears it.
     */
    public boolean pendingRefresh;

    @Override
    public final void onBecomeVisible() {
        this.reloadPhotos();
        this.isVisibleToUser = true;
    }

    public final void reloadPhotos() {
        // Checks the adapter before the binding, so if both are missing the error names mAdapter.
        PrivacyAdapter adapter = this.privacyAdapter;
        if (adapter != null) {
            // Leaves selection mode, hides the bottom action bar and posts EditModeEvent(false)
            // before loading, so this view and any other subscribers exit edit mode even when the
            // reload ends up emptying the list.
            adapter.setSelectMode(false);
            FragmentCtPhotoBinding binding = this.binding;
            if (binding != null) {
                LinearLayout mustBottomAny = binding.mustBottomAny;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mustBottomAny, "mustBottomAny");
                ViewUtils.hide(mustBottomAny);
                EventBus.getDefault().post(new EditModeEvent(false));
                // MANAGE_EXTERNAL_STORAGE is checked by its string name; when granted,
                // ScanPhotosLauncher is started with the app's private files directory and this
                // fragment, using lifecycleScope, which is cancelled when the lifecycle is
                // destroyed.
                if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ScanPhotosLauncher(requireContext().getFilesDir(), this, null), 3);
                } else {
                    // Without the permission the adapter is given a new empty ArrayList instead of
                    // starting the coroutine.
                    PrivacyAdapter adapter2 = this.privacyAdapter;
                    if (adapter2 != null) {
                        adapter2.setData(DEFAULT_INDEX, new ArrayList<>());
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View bindingRoot = inflater.inflate(R.layout.fragment_ct_photo, container, false);
        // i tracks the id being looked up, so a missing view falls through the nested ifs to the
        // exception, which names it; for example no must_export_any leaves i at
        // R.id.must_export_any.
        int i = R.id.must_bottom_any;
        LinearLayout bottomAny = ViewBindings.findChildViewById(bindingRoot, i);
        if (bottomAny != null) {
            i = R.id.must_cancel_any;
            FrameLayout cancelAny = ViewBindings.findChildViewById(bindingRoot, i);
            if (cancelAny != null) {
                i = R.id.must_delete_any;
                FrameLayout deleteAny = ViewBindings.findChildViewById(bindingRoot, i);
                if (deleteAny != null) {
                    i = R.id.must_export_any;
                    FrameLayout exportAny = ViewBindings.findChildViewById(bindingRoot, i);
                    if (exportAny != null) {
                        i = R.id.must_recycler_view;
                        RecyclerView mustRecyclerView = ViewBindings.findChildViewById(bindingRoot, i);
                        if (mustRecyclerView != null) {
                            i = R.id.must_select_all_any;
                            FrameLayout selectAllAny = ViewBindings.findChildViewById(bindingRoot, i);
                            if (selectAllAny != null) {
                                i = R.id.tv_add_photo;
                                ShapeTextView tvAddPhoto = ViewBindings.findChildViewById(bindingRoot, i);
                                if (tvAddPhoto != null) {
                                    // All seven child views are kept, with the root cast to
                                    // ConstraintLayout.
                                    FragmentCtPhotoBinding ctPhotoBinding = new FragmentCtPhotoBinding((ConstraintLayout) bindingRoot, bottomAny, cancelAny, deleteAny, exportAny, mustRecyclerView, selectAllAny, tvAddPhoto);
                                    binding = ctPhotoBinding;
                                    return bindingRoot;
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
        // Unregisters only when registered, then lets the base class finish destruction.
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PrivacyJumpEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Only the target string "PictureBackupFragment" triggers a reload; areEqual is null-safe,
        // so a null target is ignored like any other value.
        if (kotlin.jvm.internal.Intrinsics.areEqual(event.target, "PictureBackupFragment")) {
            reloadPhotos();
            return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applies a deferred non-VIP change: resetAdItem(false) runs once and the flag is cleared
        // so the next resume does nothing.
        if (pendingRefresh) {
            PrivacyAdapter adapter = this.privacyAdapter;
            if (adapter != null) {
                adapter.resetAdItem(false);
                pendingRefresh = false;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity requireActivity = requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The adapter needs the activity, and requireActivity throws IllegalStateException if the
        // fragment is detached.
        this.privacyAdapter = new PrivacyAdapter(requireActivity);
        PrivacyEmptyView privacyEmptyView = new PrivacyEmptyView(requireContext());
        PrivacyAdapter adapter = this.privacyAdapter;
        if (adapter != null) {
            // The placeholder is assigned before setupRecyclerView, so it is in place when the
            // adapter is attached to the recycler.
            adapter.placeholderView = privacyEmptyView;
            FragmentCtPhotoBinding ctPhotoBinding = binding;
            if (ctPhotoBinding != null) {
                adapter.setupRecyclerView(ctPhotoBinding.mustRecyclerView);
                FragmentCtPhotoBinding ctPhotoBinding2 = binding;
                if (ctPhotoBinding2 != null) {
                    ShapeTextView tvAddPhoto = ctPhotoBinding2.tvAddPhoto;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvAddPhoto, "tvAddPhoto");
                    // Each button gets its own CTPhotoClickAction bound to this fragment with a
                    // distinct index, 1 through 5; keep each index paired with the same button
                    // when editing.
                    ViewUtils.setOnClick(tvAddPhoto, new CTPhotoClickAction(this, 1));
                    FragmentCtPhotoBinding ctPhotoBinding3 = binding;
                    if (ctPhotoBinding3 != null) {
                        FrameLayout mustSelectAllAny = ctPhotoBinding3.mustSelectAllAny;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mustSelectAllAny, "mustSelectAllAny");
                        ViewUtils.setOnClick(mustSelectAllAny, new CTPhotoClickAction(this, 2));
                        FragmentCtPhotoBinding ctPhotoBinding4 = binding;
                        if (ctPhotoBinding4 != null) {
                            FrameLayout mustCancelAny = ctPhotoBinding4.mustCancelAny;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mustCancelAny, "mustCancelAny");
                            ViewUtils.setOnClick(mustCancelAny, new CTPhotoClickAction(this, 3));
                            FragmentCtPhotoBinding ctPhotoBinding5 = binding;
                            if (ctPhotoBinding5 != null) {
                                FrameLayout mustExportAny = ctPhotoBinding5.mustExportAny;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mustExportAny, "mustExportAny");
                                ViewUtils.setOnClick(mustExportAny, new CTPhotoClickAction(this, 4));
                                FragmentCtPhotoBinding ctPhotoBinding6 = binding;
                                if (ctPhotoBinding6 != null) {
                                    FrameLayout mustDeleteAny = ctPhotoBinding6.mustDeleteAny;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mustDeleteAny, "mustDeleteAny");
                                    ViewUtils.setOnClick(mustDeleteAny, new CTPhotoClickAction(this, 5));
                                    PrivacyAdapter cTAdapter = this.privacyAdapter;
                                    if (cTAdapter != null) {
                                        // Item clicks and long-clicks use CTPhotoItemAction with
                                        // indices 0 and 1 respectively.
                                        cTAdapter.setItemClickListener(new CTPhotoItemAction(this, 0));
                                        cTAdapter.setItemLongClickListener(new CTPhotoItemAction(this, 1));
                                        return;
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                                        throw null;
                                    }
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Events arriving before the page was first shown are dropped entirely, with no deferred
        // refresh.
        if (isVisibleToUser) {
            // A change to VIP resets the ad item immediately with true and cancels any deferred
            // reset; for example non-VIP then VIP while visible leaves pendingRefresh false, so
            // onResume does nothing.
            if (event.isVip) {
                PrivacyAdapter adapter = this.privacyAdapter;
                if (adapter != null) {
                    adapter.resetAdItem(true);
                    pendingRefresh = false;
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            }
            // A change away from VIP is deferred: only the next onResume calls resetAdItem(false).
            pendingRefresh = true;
        }
    }
}
