package app.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.ui.callback.ItemClickCallback;
import app.ui.callback.ItemChildClickCallback;

// type 0 handles item clicks, any other type item child clicks.
public final class ItemClickListener implements View.OnClickListener {
    /**
     * type 0 reports item clicks; any other value reports item child clicks.
     */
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
                d.l(viewHolder, "$viewHolder");
                d.l(baseQuickAdapter, "this$0");
                // The position is read at click time, so moves since binding are reflected. -1
                // means the holder is unbound and the click is dropped.
                bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    d.k(view, "v");
                    ItemClickCallback itemClickCallback = baseQuickAdapter.g;
                    // If no callback is registered, the click is a no-op.
                    if (itemClickCallback != null) {
                        itemClickCallback.onItemClick(baseQuickAdapter, view, bindingAdapterPosition);
                    }
                }
                return;
            default:
                d.l(viewHolder, "$viewHolder");
                d.l(baseQuickAdapter, "this$0");
                bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    d.k(view, "v");
                    // As with item clicks, a missing child-click callback makes this a no-op.
                    ItemChildClickCallback itemChildClickCallback = baseQuickAdapter.i_3;
                    if (itemChildClickCallback != null) {
                        itemChildClickCallback.onItemChildClick(baseQuickAdapter, view, bindingAdapterPosition);
                    }
                }
                return;
        }
    }
}
