package app.ui.listener;

import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.d;
import com.chad.library.adapter.base.BaseBinderAdapter;

// Delegates diffing to the callback registered for the item's class, if any.
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final BaseBinderAdapter adapter;

    public ItemDiffCallback(BaseBinderAdapter baseBinderAdapter) {
        this.adapter = baseBinderAdapter;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        d.l(oldItem, "oldItem");
        d.l(newItem, "newItem");
        if (d.g(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.areContentsTheSame(oldItem, newItem);
            }
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        d.l(oldItem, "oldItem");
        d.l(newItem, "newItem");
        if (d.g(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.areItemsTheSame(oldItem, newItem);
            }
        }
        return d.g(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        d.l(oldItem, "oldItem");
        d.l(newItem, "newItem");
        Object payload = null;
        if (d.g(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                payload = itemCallback.getChangePayload(oldItem, newItem);
            }
        }
        return payload;
    }
}
