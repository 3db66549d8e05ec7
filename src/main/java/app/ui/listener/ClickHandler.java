/*
 * Routes one View.OnClickListener implementation to several actions, chosen by the type given at
 * construction, and reads its two Object fields as that type's operands. Types 4 and 5 open the
 * jump link of a feed or insert item through AppUtils.openByType. Type 3 reports an ad as closed
 * to its callback, 6 hands an ExtraInfo to a function, and 7 dismisses a dialog and then lets a
 * listener chain proceed. Type 2 and the default pass their operands and the clicked view to
 * Snackbar and BannerAdapter helpers. Operands of the wrong runtime type fail with
 * ClassCastException.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.pelsavel.android.me.repository.model.FeedBean;
import com.pelsavel.android.me.repository.model.InsertBean;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.jvm.functions.Function1;

import app.util.AppUtils;

import app.ads2.AdCallback;

import app.ad.feed.LocalFeedWrapper;

import app.chain.ListenerNode;

import app.widget.DismissDialog;

// Click listener shared by several call sites; type selects the action.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance; any value that no case matches falls to the BannerAdapter branch.
     */
    public final int type;
    /**
     * first and second must have the runtime types that the case for type casts them to.
     */
    public final Object first;
    public final Object second;

    public ClickHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        String jumpUrl;
        // Default URL argument, so openByType never receives null; it is replaced by the jump URL
        // whenever that read is non-null.
        String str = "";
        switch (this.type) {
            case 0:
                BaseViewHolder viewHolder = (BaseViewHolder) this.first;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) this.second;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    baseBinderAdapter.p(viewHolder.getItemViewType());
                    throw null;
                }
                return;
            case 1:
                BaseViewHolder viewHolder2 = (BaseViewHolder) this.first;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.second;
                Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition = viewHolder2.getBindingAdapterPosition();
                if (bindingAdapterPosition == -1) {
                    return;
                }
                int itemViewType = viewHolder2.getItemViewType();
                androidx.compose.foundation.text.a_2.A(((SparseArray) baseProviderMultiAdapter.m.getValue()).get(itemViewType));
                Intrinsics.checkNotNullExpressionValue(view, "it");
                baseProviderMultiAdapter.d_3.get(bindingAdapterPosition);
                throw null;
            case 2:
                Snackbar.a((Snackbar) this.first, (View.OnClickListener) this.second, view);
                return;
            case 3:
                AdCallback renderCallback = (AdCallback) this.first;
                LocalFeedWrapper vedioAdWrapper = (LocalFeedWrapper) this.second;
                // These Kotlin runtime checks throw if either operand is null, before the callback
                // is told anything.
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(vedioAdWrapper, "$ad");
                renderCallback.onAdClosed(vedioAdWrapper);
                return;
            case 4:
                FeedBean feedBean = (FeedBean) this.first;
                Context context = (Context) this.second;
                Intrinsics.checkNotNullParameter(feedBean, "$data");
                Intrinsics.checkNotNullParameter(context, "$context");
                String feedJumpUrl = feedBean.getJumpUrl();
                // A null or empty jump URL, for example "", makes the click do nothing. A null
                // jump type does not block the jump and is sent as an empty string.
                if (!(feedJumpUrl == null || feedJumpUrl.length() == 0)) {
                    String jumpType = feedBean.getJumpType();
                    if (jumpType == null) {
                        jumpType = "";
                    }
                    jumpUrl = feedBean.getJumpUrl();
                    if (jumpUrl != null) {
                        str = jumpUrl;
                    }
                    AppUtils.openByType(context, jumpType, str);
                    return;
                }
                return;
            case 5:
                InsertBean insertBean = (InsertBean) this.first;
                Context context2 = (Context) this.second;
                Intrinsics.checkNotNullParameter(insertBean, "$data");
                Intrinsics.checkNotNullParameter(context2, "$context");
                String insertJumpUrl = insertBean.getJumpUrl();
                // The same rules as the feed branch, applied to an insert item: no URL means no
                // action, and a missing type becomes "".
                if (!(insertJumpUrl == null || insertJumpUrl.length() == 0)) {
                    String jumpType2 = insertBean.getJumpType();
                    if (jumpType2 == null) {
                        jumpType2 = "";
                    }
                    jumpUrl = insertBean.getJumpUrl();
                    if (jumpUrl != null) {
                        str = jumpUrl;
                    }
                    AppUtils.openByType(context2, jumpType2, str);
                    return;
                }
                return;
            case 6:
                Function1 onItemClicked = (Function1) this.first;
                ExtraInfoLayout.ExtraInfo extraInfo = (ExtraInfoLayout.ExtraInfo) this.second;
                int stability = ExtraInfoLayout.stability;
                Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
                Intrinsics.checkNotNullParameter(extraInfo, "$extraInfo");
                // The function receives only the ExtraInfo; the clicked view is not passed on.
                onItemClicked.invoke(extraInfo);
                return;
            case 7:
                Dialog dismissDialog = (DismissDialog) this.first;
                ListenerNode listenerNode = (ListenerNode) this.second;
                Intrinsics.checkNotNullParameter(dismissDialog, "$dialog");
                Intrinsics.checkNotNullParameter(listenerNode, "$chainTask");
                // Order matters: the dialog is dismissed before proceed, so the next node in the
                // chain runs after this dialog is closed.
                dismissDialog.dismiss();
                listenerNode.proceed();
                return;
            default:
                BannerAdapter.a((BannerAdapter) this.first, (RecyclerView.ViewHolder) this.second, view);
                return;
        }
    }
}
