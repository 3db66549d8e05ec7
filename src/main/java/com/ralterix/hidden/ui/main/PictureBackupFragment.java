/*
 * Lists privacy files in a recycler with a bottom action bar, loading them when the screen first
 * observes data and again when a PrivacyJumpEvent names this screen. It registers with EventBus in
 * onViewCreated and unregisters in onDestroy. Gaining VIP resets the adapter's ad item at once,
 * while losing it sets pendingRefresh so that onResume does the reset later. Loading needs the
 * storage-management permission: without it the list is emptied, and with it a coroutine is
 * launched with the files directory and its total and free space. The binding and adapter must
 * exist before loadPrivacyFiles or either event handler runs.
 */
package com.ralterix.hidden.ui.main;

import ui.widget.FullScreenDialog;
import ui.widget.PrivacyEmptyView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.core.CoroutineUtils;

import app.hidden.actions.PictureBackupClickHandler;
import app.hidden.actions.PictureBackupPreviewAction;
import app.hidden.actions.ScanPhotosInRangeLauncher;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentPictureBackupBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.king.view.circleprogressview.CircleProgressView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.PrivacyJumpEvent;
import events.PrivacyRefreshEvent;
import events.VipChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.view.ViewUtils;

public final class PictureBackupFragment extends BaseFragment {
    public static final int defaultIndex;
    public FragmentPictureBackupBinding binding;
    public PrivacyAdapter adapter;
    public FullScreenDialog storageInfo;
    /**
     * Set when VIP is lost after the first load; onResume consumes it by resetting the ad item
     * once.
     */
    public boolean pendingRefresh;
    /**
     * Becomes true after the first load in observeData; VIP events before that are ignored.
     */
    public boolean initialized;

    static {
        defaultIndex = 0;
    }

    @Override public final void observeData() {

        // The load comes first, so initialized turns true only after the first load has started.
        loadPrivacyFiles();
        this.initialized = true;
    }

    public final void loadPrivacyFiles() {
        PrivacyAdapter privacyAdapter = this.adapter;
        if(privacyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Each reload leaves selection mode and shows the bottom bar, then posts
        // PrivacyRefreshEvent(false) for other listeners.
        privacyAdapter.setSelectMode(false);
        FragmentPictureBackupBinding fragmentPictureBackupBinding = this.binding;
        if(fragmentPictureBackupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout linearLayout = fragmentPictureBackupBinding.mustBottomAny;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mustBottomAny");
        ViewUtils.setVisible(linearLayout);
        EventBus.getDefault().post(new PrivacyRefreshEvent(false));
        boolean isGranted = XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE");
        // Without all-files access nothing can be scanned, so the adapter gets an empty list and
        // the scan is skipped.
        if(!isGranted) {
            PrivacyAdapter privacyAdapter2 = this.adapter;
            if(privacyAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            privacyAdapter2.setData(0, new ArrayList());
            return;
        }
        File filesDir = requireContext().getFilesDir();
        // sizes in GB
        long freeSpace = filesDir.getFreeSpace() / 1073741824L;
        // Both divisions by 2^30 truncate: 68,719,476,736 bytes gives 64, and anything under
        // 1,073,741,824 bytes gives 0.
        long totalSpace = filesDir.getTotalSpace() / 1073741824L;
        // Runs in the fragment's lifecycle scope, so the scan is cancelled when the fragment is
        // destroyed; it receives the files directory, this fragment and both sizes.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ScanPhotosInRangeLauncher(filesDir, this, totalSpace, freeSpace, null), 3);
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_picture_backup, container, false);
        // i tracks the ID being looked up so the exception below can name the first missing view;
        // iv_main_top is required but not kept in the binding.
        int i = R.id.iv_main_top;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if(imageView != null) {
            i = R.id.must_bottom_any;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
            if(linearLayout != null) {
                i = R.id.must_cancel_any;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                if(frameLayout != null) {
                    i = R.id.must_delete_any;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                    if(frameLayout2 != null) {
                        i = R.id.must_export_any;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                        if(frameLayout3 != null) {
                            i = R.id.must_import_any;
                            ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, i);
                            if(shapeTextView != null) {
                                i = R.id.must_progress_bar;
                                CircleProgressView circleProgressView = (CircleProgressView) ViewBindings.findChildViewById(inflate, i);
                                if(circleProgressView != null) {
                                    i = R.id.must_recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                    if(recyclerView != null) {
                                        i = R.id.must_select_all_any;
                                        FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                        if(frameLayout4 != null) {
                                            i = R.id.must_space_all_tv;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if(textView != null) {
                                                i = R.id.must_space_use_tv;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if(textView2 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root view is the ConstraintLayout.
                                                    this.binding = new FragmentPictureBackupBinding(constraintLayout, linearLayout, frameLayout, frameLayout2, frameLayout3, shapeTextView, circleProgressView, recyclerView, frameLayout4, textView, textView2);
                                                    return constraintLayout;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override public final void onDestroy() {
        // Unregisters only if registered, matching the guarded register in onViewCreated, so no
        // events reach the fragment after it is destroyed.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PrivacyJumpEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Other screens receive the same event type; only the target string PictureBackupFragment
        // triggers a reload here.
        if(Intrinsics.areEqual(event.target, "PictureBackupFragment")) {
            loadPrivacyFiles();
        }
    }

    @Override public final void onResume() {
        super.onResume();
        // Applies a VIP loss deferred by onVipChangeEvent, once, and then clears the flag.
        if(this.pendingRefresh) {
            PrivacyAdapter privacyAdapter = this.adapter;
            if(privacyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            privacyAdapter.resetAdItem(false);
            this.pendingRefresh = false;
        }
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view can be created more than once before onDestroy, and registering the same
        // subscriber twice makes EventBus throw, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // A new adapter replaces any earlier one each time the view is created.
        PrivacyAdapter mAdapter = new PrivacyAdapter(requireActivity);
        this.adapter = mAdapter;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        PrivacyEmptyView emptyView = new PrivacyEmptyView(requireContext);
        View findViewById = emptyView.findViewById(R.id.must_add_any);
        // The empty view's add button, if present, gets handler index 0; the action buttons below
        // use indices 2 to 6.
        if(findViewById != null) {
            ViewUtils.setOnSafeClickListener(findViewById, new PictureBackupClickHandler(this, 0));
        }

        // Handed to the adapter before setupRecyclerView attaches it to the list.
        mAdapter.placeholderView = emptyView;
        FragmentPictureBackupBinding fragmentPictureBackupBinding = this.binding;
        if(fragmentPictureBackupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        mAdapter.setupRecyclerView(fragmentPictureBackupBinding.mustRecyclerView);
        FragmentPictureBackupBinding fragmentPictureBackupBinding2 = this.binding;
        if(fragmentPictureBackupBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ViewUtils.setOnSafeClickListener(fragmentPictureBackupBinding2.mustImportAny, new PictureBackupClickHandler(this, 2));
        FragmentPictureBackupBinding fragmentPictureBackupBinding3 = this.binding;
        if(fragmentPictureBackupBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ViewUtils.setOnSafeClickListener(fragmentPictureBackupBinding3.mustSelectAllAny, new PictureBackupClickHandler(this, 3));
        FragmentPictureBackupBinding fragmentPictureBackupBinding4 = this.binding;
        if(fragmentPictureBackupBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ViewUtils.setOnSafeClickListener(fragmentPictureBackupBinding4.mustCancelAny, new PictureBackupClickHandler(this, 4));
        FragmentPictureBackupBinding fragmentPictureBackupBinding5 = this.binding;
        if(fragmentPictureBackupBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ViewUtils.setOnSafeClickListener(fragmentPictureBackupBinding5.mustExportAny, new PictureBackupClickHandler(this, 5));
        FragmentPictureBackupBinding fragmentPictureBackupBinding6 = this.binding;
        if(fragmentPictureBackupBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ViewUtils.setOnSafeClickListener(fragmentPictureBackupBinding6.mustDeleteAny, new PictureBackupClickHandler(this, 6));
        PrivacyAdapter privacyAdapter = this.adapter;
        if(privacyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The adapter passes (p, f) but the action takes (f, p), so each lambda swaps them and
        // returns Unit for the Kotlin function type; a new action is made per event, index 0 for a
        // tap and 1 for a long press.
        privacyAdapter.setItemClickListener((p, f) -> { new PictureBackupPreviewAction(this, 0).invoke(f, p); return kotlin.Unit.INSTANCE; });
        privacyAdapter.setItemLongClickListener((p, f) -> { new PictureBackupPreviewAction(this, 1).invoke(f, p); return kotlin.Unit.INSTANCE; });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Ignored until observeData has run once.
        if(this.initialized) {
            if(event.isVip) {
                PrivacyAdapter privacyAdapter = this.adapter;
                if(privacyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // Gaining VIP resets the ad item right away with true and cancels any deferred
                // reset.
                privacyAdapter.resetAdItem(true);
                this.pendingRefresh = false;
                return;
            }
            // Losing VIP only marks the reset for onResume.
            this.pendingRefresh = true;
        }
    }
}
