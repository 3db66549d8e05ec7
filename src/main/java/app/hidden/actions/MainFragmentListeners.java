/*
 * Routes every user gesture on the main fragment: banner taps, item taps, long presses and
 * child-view taps. Each handler reads the fragment's current adapter data, activity and the shared
 * UserInfoHolder state at the moment of the event, so the fragment must be attached. Banner taps
 * pick their action from the banner position and FeatureFlags. Item taps split on whether the item
 * has a package name, then on tourist login. Long presses open the shared menu, and the delete
 * button hands the position back to the fragment.
 */
package app.hidden.actions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.ActionLambda;
import app.dialog3.DialogHelper;
import app.dialog3.FeatureFlags;
import app.dialog3.UserInfoHolder;
import app.dialog3.VipDialogManager;
import app.event.RefreshEvent;
import app.model.AppItem;
import app.router.AppRouter;
import app.sdk.helper.AdSdkHelper;
import app.splash.UiActionHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.LoginActivity;
import com.ralterix.hidden.ui.VipActivity;
import com.ralterix.hidden.ui.main.MainFragment;
import com.ralterix.hidden.ui.password.IconActivity;
import com.ralterix.hidden.ui.password.PasswordActivity;
import com.youth.banner.listener.OnBannerListener;

public final class MainFragmentListeners implements OnBannerListener, OnItemLongClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * The one fragment every handler acts on; set once in the constructor.
     */
    public final MainFragment fragment;
    public MainFragmentListeners(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnBannerClick(Object obj, int position) {
        Integer num = (Integer) obj;
        int defaultValue = MainFragment.DEFAULT_INDEX;
        // This local shadows the field with a Fragment-typed view of the same object; only
        // Fragment methods are used below.
        Fragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Positions 0 to 4 each map to one action, and any other position does nothing. Flag003
        // shifts the actions one slot earlier. Flag off: 0 password, 1 icon, 2 add app, 3 refresh,
        // 4 login or VIP. Flag on: 0 password, 1 add app, 2 refresh, 3 login or VIP, 4 login or
        // VIP.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        // Position 4 ignores the flag and always takes the tourist check.
                        if (position == 4) {
                            UserInfo userInfo = UserInfoHolder.userInfo;
                            // A null userInfo counts as not a tourist, so a user with no cached
                            // info is routed to openPrivacyOrVip rather than to login.
                            if (userInfo != null && userInfo.isTouristLogin()) {
                                int loginValue = LoginActivity.DEFAULT_VALUE;
                                FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                                AppRouter.openLogin(fragmentActivityRequireActivity, true, "main");
                            } else {
                                AppRouter router = AppRouter.getInstance();
                                FragmentActivity requireActivity = fragment.requireActivity();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                router.openPrivacyOrVip(requireActivity, true);
                            }
                        }
                    } else if (FeatureFlags.isFlag003Enabled()) {
                        UserInfo userInfo = UserInfoHolder.userInfo;
                        if (userInfo != null && userInfo.isTouristLogin()) {
                            int loginValue = LoginActivity.DEFAULT_VALUE;
                            FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                            AppRouter.openLogin(fragmentActivityRequireActivity, true, "main");
                        } else {
                            AppRouter router = AppRouter.getInstance();
                            FragmentActivity requireActivity = fragment.requireActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            router.openPrivacyOrVip(requireActivity, true);
                        }
                    } else {
                        // RefreshEvent(1) goes on the default EventBus; only its subscribers
                        // decide what is refreshed.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(1));
                    }
                } else if (FeatureFlags.isFlag003Enabled()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEvent(1));
                } else {
                    int requestCode = AddApplicationActivity.DEFAULT_VALUE;
                    FragmentActivity activity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AdSdkHelper.openAddApplication(activity);
                }

            } else if (FeatureFlags.isFlag003Enabled()) {
                int requestCode = AddApplicationActivity.DEFAULT_VALUE;
                FragmentActivity activity = fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AdSdkHelper.openAddApplication(activity);
            } else {
                FragmentActivity activity = fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                IconActivity.launch(activity);
            }
        } else {
            FragmentActivity activity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Position 0 always opens the password screen, whatever the flag.
            PasswordActivity.start(activity, true);
        }
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        int defaultValue = MainFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // The menu action gets the fragment and the pressed position; returning true marks the
        // long press as consumed, so it is not also handled as a plain click.
        DialogHelper.showLongClickMenu(fragmentActivityRequireActivity, new MainFragmentClickAction(fragment, i,0));
        return true;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        int defaultValue = MainFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Only the delete button reacts. Taps on any other child view fall through and do nothing,
        // and the early return keeps that rule when more ids are added.
        if (view.getId() == com.cskskj.khide.R.id.btn_delete) {
            fragment.deleteItem(i);
            return;
        }

    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        int defaultValue = MainFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The index must be inside the adapter's current data, or get throws.
        AppItem appItem = (AppItem) fragment.addApplicationAdapter.getData().get(i);
        // An item with an empty package name is not treated as an app; tapping it opens the
        // add-application screen, and no login or VIP check is made.
        if (appItem.entity.packageName.length() == 0) {
            int addAppRequest = AddApplicationActivity.DEFAULT_VALUE;
            FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            AdSdkHelper.openAddApplication(fragmentActivityRequireActivity);
        } else {
            UserInfo userInfo = UserInfoHolder.userInfo;
            // For a real app item, a tourist login goes to the login screen; any other state,
            // including a null userInfo, goes to the VIP dialog.
            if (userInfo != null && userInfo.isTouristLogin()) {
                int loginValue = LoginActivity.DEFAULT_VALUE;
                FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
                AppRouter.openLogin$default(fragmentActivityRequireActivity, false, 6);
            } else {
                FragmentActivity fragmentActivityRequireActivity2 = fragment.requireActivity();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
                UiActionHandler uiActionHandler = new UiActionHandler(11, fragment, appItem);
                // Both callbacks capture the same fragment and item; the dialog decides which one
                // runs.
                VipDialogManager.INSTANCE.showNeedVipDialog(fragmentActivityRequireActivity2, (kotlin.jvm.functions.Function0) new ActionLambda(10, fragment, appItem), uiActionHandler);
            }
        }


    }
}
