/*
 * Handles taps and long presses on the CT space list. A long press opens the shared long-click
 * menu, bound to a CTSpaceActions for the pressed position. A tap first checks the login state,
 * then either sends the user to login or shows the VIP-needed dialog for the tapped AppItem. Both
 * handlers read the fragment's adapter and activity at event time, so the fragment must be
 * attached, because requireActivity throws otherwise.
 */
package app.hidden.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog3.DialogHelper;
import app.dialog3.UserInfoHolder;
import app.dialog3.VipDialogManager;
import app.dialog.ActionLambda;
import app.model.AppItem;
import app.router.AppRouter;
import app.splash.UiActionHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.ui.LoginActivity;
import com.ralterix.hidden.ui.main.CTSpaceFragment;

public final class CTSpaceClickListener implements OnItemLongClickListener, OnItemClickListener {

    /**
     * The single fragment whose adapter data and activity both handlers read; it is set once in
     * the constructor and never replaced.
     */
    public final CTSpaceFragment fragment;
    public CTSpaceClickListener(CTSpaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        // The menu action gets the fragment and the pressed position, so it acts on whatever item
        // sits at that index when the menu fires. Returning true marks the long press as consumed,
        // so the view does not also handle it as a plain click.
        DialogHelper.showLongClickMenu(fragmentActivityRequireActivity, new CTSpaceActions(fragment, i,1));
        return true;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The index is the adapter position and must be inside the current data list, or get
        // throws. Unlike the main list, there is no empty-package check here, so every row goes
        // through the login or VIP path.
        AppItem appItem = (AppItem) fragment.getAddAppAdapter().getData().get(i);


        UserInfo userInfo = UserInfoHolder.userInfo;

        // A null userInfo counts as not a tourist, so a user with no cached info goes to the VIP
        // dialog rather than to login.
        if (userInfo != null && userInfo.isTouristLogin()) {
            int loginValue = LoginActivity.DEFAULT_VALUE;
            FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            AppRouter.openLogin$default(fragmentActivityRequireActivity, false, 6);
        } else {
            FragmentActivity fragmentActivityRequireActivity2 = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity2, "requireActivity(...)");
            UiActionHandler uiActionHandler = new UiActionHandler(8, fragment, appItem);
            // The dialog gets two callbacks built from the same fragment and item; which one runs,
            // and when, is decided by the dialog, not by this listener.
            VipDialogManager.INSTANCE.showNeedVipDialog(fragmentActivityRequireActivity2, (kotlin.jvm.functions.Function0) new ActionLambda(6, fragment, appItem), uiActionHandler);
        }
    }
}
