package com.ralterix.hidden.ui.adapter

import android.view.View

/**
 * Long press on an item row of a BaseListAdAdapter: hands the item and its index among the
 * adapter's items to onItemLongClick and consumes the press.
 */
class ListItemLongClick<T>(
    private val adapter: BaseListAdAdapter<T>,
    private val item: T
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val listener = adapter.onItemLongClick ?: return false
        listener.invoke(item, adapter.items.indexOf(item))
        return true
    }
}
