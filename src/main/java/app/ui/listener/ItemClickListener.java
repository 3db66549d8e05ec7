/*
 * Forwards a click on a list row, or on a view inside it, to the matching listener registered on a
 * BaseQuickAdapter. It passes the adapter, the clicked view and the holder's binding position.
 * Both branches read the position at click time rather than bind time, so the callback gets the
 * item's current index even after earlier rows were inserted or removed.
 */
package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

// type 0 handles item clicks, any other type item child clicks.
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public ItemClickListener(BaseViewHolder holder, BaseQuickAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        int bindingAdapterPosition;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION: the holder has no adapter position, for example
                // while its item is being removed, so the click is ignored.
                if (bindingAdapterPosition != -1) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    OnItemClickListener itemClickCallback = baseQuickAdapter.getOnItemClickListener();
                    // When no item-click listener is registered the click is dropped without
                    // error; the child-click branch below behaves the same way.
                    if (itemClickCallback != null) {
                        itemClickCallback.onItemClick(baseQuickAdapter, view, bindingAdapterPosition);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    OnItemChildClickListener itemChildClickCallback = baseQuickAdapter.getOnItemChildClickListener();
                    if (itemChildClickCallback != null) {
                        itemChildClickCallback.onItemChildClick(baseQuickAdapter, view, bindingAdapterPosition);
                    }
                }
                return;
        }
    }
}
