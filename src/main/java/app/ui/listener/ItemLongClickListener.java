/*
 * Forwards a long press on a list row to the adapter's OnItemLongClickListener. It passes the
 * adapter, the pressed view and the holder's current binding position, and returns whatever that
 * listener answers.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public ItemLongClickListener(BaseViewHolder holder, BaseQuickAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        // Stays false when the holder has no position (-1) or no listener is set. Returning false
        // tells the framework the long press was not consumed, so the usual click can still
        // follow.
        boolean handled = false;
        if (bindingAdapterPosition != -1) {
            Intrinsics.checkNotNullExpressionValue(view, "v");
            OnItemLongClickListener itemLongClickCallback = baseQuickAdapter.getOnItemLongClickListener();
            if (itemLongClickCallback != null) {
                handled = itemLongClickCallback.onItemLongClick(baseQuickAdapter, view, bindingAdapterPosition);
            }
        }
        return handled;
    }
}
