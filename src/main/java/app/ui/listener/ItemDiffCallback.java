/*
 * Lets DiffUtil compare a list of mixed item types. For items of the same class, each method
 * delegates to the ItemCallback looked up by the old item's class. When the classes differ or no
 * callback is found, fixed fallbacks apply: contents count as the same, identity is decided by
 * equals, and no payload is produced.
 */
package app.ui.listener;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseBinderAdapter;

// Delegates diffing to the callback registered for the item's class, if any.
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final BaseBinderAdapter adapter;

    public ItemDiffCallback(BaseBinderAdapter baseBinderAdapter) {
        this.adapter = baseBinderAdapter;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.areContentsTheSame(oldItem, newItem);
            }
        }
        // DiffUtil asks about contents only after areItemsTheSame returned true, so true here just
        // means the item is not rebound.
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.areItemsTheSame(oldItem, newItem);
            }
        }
        // Without a per-class callback, two equal Strings such as "a" and "a" count as the same
        // item, while items of different classes usually do not.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Object payload = null;
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                payload = itemCallback.getChangePayload(oldItem, newItem);
            }
        }
        // null tells DiffUtil there is no partial payload, so a changed item is rebound in full.
        return payload;
    }
}
