/*
 * Shows the app's backed-up private files in a list filtered by an all, image or video tab, along
 * with device storage figures and a feed ad. onCreateView binds the views by hand. onViewCreated
 * registers the fragment on EventBus, builds the adapter, wires the click handlers and reapplies
 * the current tab. Each tab change, and each PrivacyJumpEvent aimed at "PictureBackupFragment",
 * runs refreshStorage. That method leaves edit mode, checks the storage permission and starts
 * BackupLaunchCoroutine with the space figures. VipChangeEvent clears the ad container or loads
 * the ad again.
 */
package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.hidden.actions.BackupLaunchCoroutine;
import app.hidden.actions.BackupSpaceClick;
import app.hidden.actions.PreviewAction;

import app.ads2.AdLoader;

import com.allen.library.shape.ShapeTextView;
import com.cskskj.khide.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentBackupSpaceBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.king.view.circleprogressview.CircleProgressView;

import app.core.CoroutineUtils;

import events.EditModeEvent;
import events.PrivacyJumpEvent;
import events.VipChangeEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.view.ViewUtils;

import ui.widget.FullScreenDialog;
import ui.widget.PrivacyEmptyView;

public final class BackupSpaceFragment extends BaseFragment {
  /**
   * Set to 0 in the static initializer at the end of the class; imageTab (1) and videoTab (2) are
   * set in the instance initializer.
   */
  public static final int allTab;
  public final int imageTab;
  public final int videoTab;
  /**
   * Kept on the fragment rather than the view, so onViewCreated can reapply the last tab after the
   * view is recreated.
   */
  public int currentTab;

  /**
   * Assigned only in onCreateView, so any method that touches views needs onCreateView to have run
   * first.
   */
  public FragmentBackupSpaceBinding binding;

  /**
   * Created again each time onViewCreated runs, and it is bound to the current RecyclerView.
   */
  public PrivacyAdapter adapter;

  public FullScreenDialog helper;

  @Override
  public final void loadBannerAd() {
    FragmentActivity activity = requireActivity();
    FrameLayout flAd = binding.flAd;
    AdLoader.loadFeedAd(activity,flAd,null,null,null,60);
  }

  /**
   * Clears the selected state on all three tab views, then marks only the matching one. A value
   * other than 0, 1 or 2 leaves no tab selected but still refreshes.
   */
  public final void selectTab(int tab) {
    currentTab = tab;
    binding.mustAllAny.setSelected(false);
    binding.mustImageAny.setSelected(false);
    binding.mustVideoAny.setSelected(false);
    if (tab == allTab) {
      binding.mustAllAny.setSelected(true);
    } else if (tab == imageTab) {
      binding.mustImageAny.setSelected(true);
    } else if (tab == videoTab) {
      binding.mustVideoAny.setSelected(true);
    }
    // Runs even when the tab did not change, so tapping the active tab reloads the list.
    refreshStorage();
  }

  public final void refreshStorage() {
    // Any tab change or refresh drops edit mode: the bottom action bar is hidden and other
    // subscribers are told through EditModeEvent.
    adapter.setEditMode(false);
    LinearLayoutCompat mustBottomAny = binding.mustBottomAny;
    ViewUtils.gone(mustBottomAny);
    EventBus.getDefault().post(new EditModeEvent(false));
    // Without the storage permission the list is shown empty
    if (!XXPermissions.isGranted(requireContext(),"android.permission.MANAGE_EXTERNAL_STORAGE")) {
      // Replaces the list with an empty one so that no stale entries stay on screen.
      adapter.setData(0,new ArrayList<>());
      return;
    }
    File filesDir = requireContext().getFilesDir();
    // free and total space in GB
    long freeGb = filesDir.getFreeSpace() / 1073741824;
    // 1073741824 is 2^30 bytes, and integer division truncates the result. For example,
    // 5,500,000,000 bytes gives 5, not 5.12.
    long totalGb = filesDir.getTotalSpace() / 1073741824;
    // Runs on the fragment's lifecycleScope, so the work is cancelled when the fragment's
    // lifecycle ends. The coroutine receives the files directory, this fragment and both space
    // figures.
    CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this),null,0, new BackupLaunchCoroutine(filesDir,this,totalGb,freeGb),3);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View inflate = inflater.inflate(R.layout.fragment_backup_space,container,false);
    int id = R.id.fl_ad;
    // Each lookup is nested inside the previous one's null check, and id always holds the ID just
    // tried. A failure therefore falls through to the exception carrying that ID.
    FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(inflate,id);
    if (flAd != null) {
      id = R.id.iv_main_top;
      ImageView ivTop = (ImageView) ViewBindings.findChildViewById(inflate,id);
      if (ivTop != null) {
        id = R.id.must_all_any;
        TextView mustAllAny = (TextView) ViewBindings.findChildViewById(inflate,id);
        if (mustAllAny != null) {
          id = R.id.must_bottom_any;
          LinearLayoutCompat mustBottomAny = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate,id);
          if (mustBottomAny != null) {
            id = R.id.must_cancel_any;
            FrameLayout mustCancelAny = (FrameLayout) ViewBindings.findChildViewById(inflate,id);
            if (mustCancelAny != null) {
              id = R.id.must_delete_any;
              FrameLayout mustDeleteAny = (FrameLayout) ViewBindings.findChildViewById(inflate,id);
              if (mustDeleteAny != null) {
                id = R.id.must_export_any;
                FrameLayout mustExportAny = (FrameLayout) ViewBindings.findChildViewById(inflate,id);
                if (mustExportAny != null) {
                  id = R.id.must_image_any;
                  TextView mustImageAny = (TextView) ViewBindings.findChildViewById(inflate,id);
                  if (mustImageAny != null) {
                    id = R.id.must_import_any;
                    ShapeTextView mustImport = (ShapeTextView) ViewBindings.findChildViewById(inflate,id);
                    if (mustImport != null) {
                      id = R.id.must_progress_bar;
                      CircleProgressView mustProgressBar = (CircleProgressView) ViewBindings.findChildViewById(inflate,id);
                      if (mustProgressBar != null) {
                        id = R.id.must_recycler_view;
                        RecyclerView mustRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate,id);
                        if (mustRecyclerView != null) {
                          id = R.id.must_select_all_any;
                          FrameLayout mustSelectAllAny = (FrameLayout) ViewBindings.findChildViewById(inflate,id);
                          if (mustSelectAllAny != null) {
                            id = R.id.must_space_all_tv;
                            TextView mustSpaceAllTv = (TextView) ViewBindings.findChildViewById(inflate,id);
                            if (mustSpaceAllTv != null) {
                              id = R.id.must_space_use_tv;
                              TextView mustSpaceUseTv = (TextView) ViewBindings.findChildViewById(inflate,id);
                              if (mustSpaceUseTv != null) {
                                id = R.id.must_video_any;
                                TextView mustVideoAny = (TextView) ViewBindings.findChildViewById(inflate,id);
                                if (mustVideoAny != null) {
                                  // The root is cast to ConstraintLayout, and the views are passed
                                  // in the order the binding constructor takes them.
                                  binding = new FragmentBackupSpaceBinding((ConstraintLayout) inflate,flAd,mustAllAny,mustBottomAny,mustCancelAny,mustDeleteAny,mustExportAny,mustImageAny,mustImport,mustProgressBar,mustRecyclerView,mustSelectAllAny,mustSpaceAllTv,mustSpaceUseTv,mustVideoAny);
                                  return inflate;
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
          }
        }
      }
    }
    // Reached only when a lookup returned null; the message names the first view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
  }

  @Override
  public void onDestroyView() {
    // Both onDestroyView and onDestroy unregister, so the isRegistered check keeps the second call
    // from unregistering twice.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroyView();
  }

  @Override
  public final void onDestroy() {
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onPrivacyJumpEvent(PrivacyJumpEvent event) {
    // Objects.equals tolerates a null target; any other target is ignored.
    if (Objects.equals(event.target,"PictureBackupFragment")) {
      refreshStorage();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view,savedInstanceState);
    // EventBus throws if a subscriber registers twice, and onViewCreated runs again each time the
    // view is recreated.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    FragmentActivity activity = requireActivity();
    adapter = new PrivacyAdapter(activity);
    Context requireContext = requireContext();
    PrivacyEmptyView privacyEmptyView = new PrivacyEmptyView(requireContext);
    // The placeholder is set before the adapter is attached to the RecyclerView.
    adapter.placeholderView = privacyEmptyView;
    adapter.setupRecyclerView(binding.mustRecyclerView);
    ShapeTextView mustImport = binding.mustImportAny;
    // Action codes for BackupSpaceClick are: import 1, select all 2, cancel 3, export 4, delete 5,
    // all tab 6, image tab 7, video tab 0.
    ViewUtils.onClick(mustImport,new BackupSpaceClick(this,1));
    FrameLayout mustSelectAllAny = binding.mustSelectAllAny;
    ViewUtils.onClick(mustSelectAllAny,new BackupSpaceClick(this,2));
    FrameLayout mustCancelAny = binding.mustCancelAny;
    ViewUtils.onClick(mustCancelAny,new BackupSpaceClick(this,3));
    FrameLayout mustExportAny = binding.mustExportAny;
    ViewUtils.onClick(mustExportAny,new BackupSpaceClick(this,4));
    FrameLayout mustDeleteAny = binding.mustDeleteAny;
    ViewUtils.onClick(mustDeleteAny,new BackupSpaceClick(this,5));
    // Click uses PreviewAction mode 0 and long click uses mode 1. The lambdas return Unit because
    // the listeners are Kotlin function types.
    adapter.setItemClickListener((position, file) -> { new PreviewAction(this,0).invoke(file, position); return kotlin.Unit.INSTANCE; });
    adapter.setItemLongClickListener((position, file) -> { new PreviewAction(this,1).invoke(file, position); return kotlin.Unit.INSTANCE; });
    // Reapplies the saved tab and performs the first storage refresh before the tab click handlers
    // are attached.
    selectTab(currentTab);
    TextView mustAllAny = binding.mustAllAny;
    ViewUtils.onClick(mustAllAny,new BackupSpaceClick(this,6));
    TextView mustImageAny = binding.mustImageAny;
    ViewUtils.onClick(mustImageAny,new BackupSpaceClick(this,7));
    TextView mustVideoAny = binding.mustVideoAny;
    ViewUtils.onClick(mustVideoAny,new BackupSpaceClick(this,0));
  }

  {
    // The instance initializer runs before the constructor body. allTab is already 0 at this
    // point, so currentTab starts on the all tab.
    imageTab = 1;
    videoTab = 2;
    currentTab = allTab;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onVipChangeEvent(VipChangeEvent event) {
    boolean vip = event.vip;
    // Logged at error level on every VIP change.
    Log.e("CJAdSdk-dev",String.valueOf(vip));
    // VIP users get an empty ad container. Otherwise the ad is loaded again with the same
    // arguments that loadBannerAd uses.
    if (vip) {
      FrameLayout flAd = binding.flAd;
      flAd.removeAllViews();
      return;
    }
    FragmentActivity activity = requireActivity();
    FrameLayout flAd = binding.flAd;
    AdLoader.loadFeedAd(activity,flAd,null,null,null,60);
  }

  static {
    allTab = 0;
  }
}
