/*
 * Click listener with two behaviors chosen by type. Type 2 opens the jump link of the reward
 * activity through AppUtils.openByType, sending empty strings in place of a null jump type or URL.
 * Any other type shows the close-feed dialog on the renderer's activity. It hands the dialog an
 * ActionLambda bound to the renderer, the render callback and the ad, wrapped as a Kotlin function
 * that returns Unit.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.pelsavel.android.me.activity.LocalRewardActivity;

import app.dialog.DialogHelper;

import app.util.AppUtils;

import app.ads2.AdCallback;
import app.ads2.ActionLambda;

import app.ad.feed.LocalFeedRenderer;
import app.ad.feed.LocalFeedWrapper;

public final class DetailClickHandler implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object text;
    public final Object extra;

    public DetailClickHandler(int type, Object owner, Object text, Object extra) {
        this.type = type;
        this.owner = owner;
        this.text = text;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 2:
                LocalRewardActivity localRewardActivity = (LocalRewardActivity) this.owner;
                String jumpType = (String) this.text;
                String jumpUrl = (String) this.extra;
                int initialCode = LocalRewardActivity.initialCode;
                Intrinsics.checkNotNullParameter(localRewardActivity, "this$0");
                AppUtils.INSTANCE.openByType(localRewardActivity, jumpType == null ? "" : jumpType, jumpUrl == null ? "" : jumpUrl);
                return;
            default:
                LocalFeedRenderer localFeedRenderer = (LocalFeedRenderer) this.owner;
                AdCallback renderCallback = (AdCallback) this.text;
                LocalFeedWrapper vedioAdWrapper = (LocalFeedWrapper) this.extra;
                Intrinsics.checkNotNullParameter(localFeedRenderer, "this$0");
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(vedioAdWrapper, "$ad");
                ActionLambda closeAction = new ActionLambda(1, localFeedRenderer, renderCallback, vedioAdWrapper);
                // The close action is not run here. It runs only when the dialog invokes the
                // wrapper, so nothing reaches the callback if the dialog never calls it.
                DialogHelper.showCloseFeedDialog(localFeedRenderer.activity, () -> { closeAction.invoke(); return kotlin.Unit.INSTANCE; });
                return;
        }
    }
}
