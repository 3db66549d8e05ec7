/*
 * Routes one View.OnLongClickListener implementation to several actions chosen by type, reading
 * the two Object fields as that type's operands. Type 2 passes a bean and its indexOf position to
 * the onItemLongClick function of a BaseListAdAdapter. The default branch does the same for a File
 * through the itemLongClickListener of a PrivacyAdapter. Both of those branches return true, so
 * the press is consumed.
 */
package app.ui.listener;

import android.util.SparseArray;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.hidden.ui.adapter.BaseListAdAdapter;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

import java.io.File;

import kotlin.jvm.functions.Function2;

// Long-click listener shared by several call sites; type selects the action.
public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Values that no case matches, such as 3, fall to the PrivacyAdapter branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public LongClickHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onLongClick(View view) {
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
                return false;
            case 1:
                BaseViewHolder viewHolder2 = (BaseViewHolder) this.first;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) this.second;
                Intrinsics.checkNotNullParameter(viewHolder2, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition = viewHolder2.getBindingAdapterPosition();
                if (bindingAdapterPosition == -1) {
                    return false;
                }
                int itemViewType = viewHolder2.getItemViewType();
                androidx.compose.foundation.text.a_2.A(((SparseArray) baseProviderMultiAdapter.m.getValue()).get(itemViewType));
                Intrinsics.checkNotNullExpressionValue(view, "it");
                baseProviderMultiAdapter.d_3.get(bindingAdapterPosition);
                throw null;
            case 2:
                BaseListAdAdapter baseListAdAdapter = (BaseListAdAdapter) this.first;
                Intrinsics.checkNotNullParameter(baseListAdAdapter, "this$0");
                Intrinsics.checkNotNullParameter(this.second, "$bean");
                Function2 onItemLongClick = baseListAdAdapter.onItemLongClick;
                // checkNotNull throws if no function was assigned, so this type must only be
                // attached after onItemLongClick is set on the adapter.
                Intrinsics.checkNotNull(onItemLongClick);
                onItemLongClick.invoke(this.second, baseListAdAdapter.d_3.indexOf(this.second));
                return true;
            default:
                PrivacyAdapter privacyAdapter = (PrivacyAdapter) this.first;
                File file = (File) this.second;
                Intrinsics.checkNotNullParameter(privacyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$bean");
                // In select mode the press is still consumed (true) but not forwarded, so the long
                // press reaches no listener and no click follows it.
                if (!privacyAdapter.selectMode) {
                    Function2 itemLongClickListener = privacyAdapter.itemLongClickListener;
                    Intrinsics.checkNotNull(itemLongClickListener);
                    itemLongClickListener.invoke(file, privacyAdapter.d_3.indexOf(file));
                }
                return true;
        }
    }
}
