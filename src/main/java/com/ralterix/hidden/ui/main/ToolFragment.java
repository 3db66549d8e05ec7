/*
 * Shows a tools screen of four tappable entries with a feed ad whose visibility follows VIP
 * status. onCreateView builds the binding. onViewCreated subscribes to the default EventBus,
 * applies a feature flag to the change-icon entry and routes each tap to ToolClickHandler with its
 * own mode. The subscription lasts until onDestroy while the binding is dropped in onDestroyView,
 * so onVipChangeEvent may arrive with no view and then does nothing. A VIP event clears and hides
 * the ad frame; a non-VIP event loads a new feed ad into it and shows it.
 */
package com.ralterix.hidden.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentToolBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.views.StatusBarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.VipChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.view.ViewUtils;

import app.hidden.actions.ToolClickHandler;

import app.ads2.AdLoader;

import app.dialog3.FeatureFlags;

public final class ToolFragment extends BaseFragment {
    /**
     * Non-null from onCreateView until onDestroyView; any callback that can run outside that span
     * must check for null first.
     */
    public FragmentToolBinding binding;

    @Override
    public final void initAd() {
        FragmentActivity activity = requireActivity();
        // Fills must_ad_fl, the same frame that onVipChangeEvent later clears or refills.
        AdLoader.loadFeedAd(activity, binding.mustAdFl, null, null, null, 60);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tool, container, false);
        // id tracks the ID just looked up, so a missing view is named by the exception at the end.
        int id = R.id.iv_tool_change_icon;

        ImageView ivToolChangeIcon = ViewBindings.findChildViewById(inflate, id);
        if (ivToolChangeIcon != null) {
            id = R.id.iv_tool_hide_album;
            ImageView ivToolHideAlbum = ViewBindings.findChildViewById(inflate, id);
            if (ivToolHideAlbum != null) {
                id = R.id.iv_tool_hide_video;
                ImageView ivToolHideVideo = ViewBindings.findChildViewById(inflate, id);
                if (ivToolHideVideo != null) {
                    id = R.id.iv_tool_password_set;
                    ImageView ivToolPasswordSet = ViewBindings.findChildViewById(inflate,
                            id);
                    if (ivToolPasswordSet != null) {
                        id = R.id.must_ad_fl;
                        FrameLayout mustAdFl = ViewBindings.findChildViewById(inflate,
                                id);
                        if (mustAdFl != null) {
                            id = R.id.must_problem_any;
                            FrameLayout mustProblemAny = ViewBindings.findChildViewById(inflate,
                                    id);
                            if (mustProblemAny != null) {
                                id = R.id.must_problem_line_any;
                                View mustProblemLineAny = ViewBindings.findChildViewById(inflate,
                                        id);
                                if (mustProblemLineAny != null) {
                                    id = R.id.must_problem_tv;
                                    TextView mustProblemTv = ViewBindings.findChildViewById(inflate,
                                            id);
                                    if (mustProblemTv != null) {
                                        id = R.id.must_tutorial_any;
                                        FrameLayout mustTutorialAny = ViewBindings.findChildViewById(inflate,
                                                id);
                                        if (mustTutorialAny != null) {
                                            id = R.id.must_tutorial_line_any;
                                            View mustTutorialLineAny = ViewBindings.findChildViewById(inflate,
                                                    id);
                                            if (mustTutorialLineAny != null) {
                                                id = R.id.must_tutorial_tv;
                                                TextView mustTutorialTv = ViewBindings.findChildViewById(
                                                        inflate, id);
                                                if (mustTutorialTv != null) {
                                                    id = R.id.status_bar_view;
                                                    StatusBarView statusBarView = ViewBindings.findChildViewById(inflate,
                                                            id);
                                                    if (statusBarView != null) {
                                                        id = R.id.title_bar;
                                                        FrameLayout titleBar = ViewBindings.findChildViewById(inflate,
                                                                id);
                                                        if (titleBar != null) {
                                                            id = R.id.view_tool_change_icon_003;
                                                            View viewToolChangeIcon003 = ViewBindings.findChildViewById(
                                                                    inflate, id);
                                                            if (viewToolChangeIcon003 != null) {
                                                                // All fourteen views must exist, though the binding
                                                                // keeps only the root and eight of them; the problem
                                                                // and tutorial frames and texts, the status bar and
                                                                // the title bar are only checked.
                                                                binding = new FragmentToolBinding((ConstraintLayout)inflate,
                                                                        ivToolChangeIcon,
                                                                        ivToolHideAlbum,
                                                                        ivToolHideVideo,
                                                                        ivToolPasswordSet,
                                                                        mustAdFl,
                                                                        mustProblemLineAny,
                                                                        mustTutorialLineAny,
                                                                        viewToolChangeIcon003);
                                                                return binding.getRoot();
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
        // For example, if title_bar is absent, id still holds R.id.title_bar and its resource name
        // ends the message.
        String detailMessage = "Missing required view with ID: ";
        detailMessage = detailMessage.concat(inflate.getResources().getResourceName(id));
        throw new NullPointerException(detailMessage);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so later code can tell the view is gone; the EventBus subscription outlives it
        // until onDestroy.
        binding = null;
    }

    @Override
    public final void onDestroy() {
        // Guarded because registration happens in onViewCreated, which may not have run for this
        // instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Override
    public final void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated can run again for a new view while the fragment stays alive; the check
        // stops a second registration, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentToolBinding binding;
        ImageView ivToolHideAlbum;
        ImageView ivToolHideVideo;

        binding = this.binding;
        // With the flag on, the plain change-icon image is hidden and the flag-specific view is
        // shown in its place; the click listener below is still attached to the hidden image.
        if (FeatureFlags.isFlag003Enabled()) {
            ImageView ivToolChangeIcon = binding.ivToolChangeIcon;
            ViewUtils.hide(ivToolChangeIcon);
            View viewToolChangeIcon003 = binding.viewToolChangeIcon003;
            ViewUtils.show(viewToolChangeIcon003);
        }

        ImageView ivToolPasswordSet = binding.ivToolPasswordSet;
        // Each entry gets its own ToolClickHandler mode: 0 for password set, 1 for change icon, 2
        // for hide album and 3 for hide video, matching the image IDs.
        ViewUtils.setOnClick(ivToolPasswordSet, new ToolClickHandler(this, 0));

        ImageView ivToolChangeIcon = binding.ivToolChangeIcon;
        ViewUtils.setOnClick(ivToolChangeIcon, new ToolClickHandler(this, 1));

        ivToolHideAlbum = binding.ivToolHideAlbum;
        ViewUtils.setOnClick(ivToolHideAlbum, new ToolClickHandler(this, 2));

        ivToolHideVideo = binding.ivToolHideVideo;
        ViewUtils.setOnClick(ivToolHideVideo, new ToolClickHandler(this, 3));
    }

    /**
     * Delivered on the main thread because it touches views, whichever thread posts the
     * VipChangeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        boolean isVip = event.isVip;
        Log.e("CJAdSdk-xgx", String.valueOf(isVip));
        // Events can arrive after onDestroyView while the fragment is still subscribed; with
        // binding null there is no frame to update, so the event is dropped.
        if (this.binding == null) {
            return;
        }
        if (isVip) {
            FragmentToolBinding binding = this.binding;

            // Removing the children discards any loaded ad view before the frame is hidden, so a
            // later show starts empty until a new ad loads.
            binding.mustAdFl.removeAllViews();

            FrameLayout mustAdFl = binding.mustAdFl;
            ViewUtils.hide(mustAdFl);
        } else {
            FragmentActivity requireActivity = requireActivity();

            FragmentToolBinding binding = this.binding;

            FrameLayout mustAdFl = binding.mustAdFl;
            // Each non-VIP event starts a fresh load into the same frame, and show is called right
            // after the load call returns.
            AdLoader.loadFeedAd(requireActivity, mustAdFl, null, null, null, 60);
            ViewUtils.show(mustAdFl);

        }
    }


}
