/*
 * Gives ordinary rows one grid span and every other view type, ads and empty rows, two spans,
 * calling onFullSpanItem on each such query.
 */
package com.ralterix.hidden.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

class AdSpanSizeLookup(
    private val adapter: BaseListAdAdapter<*>
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return if (adapter.getItemViewType(position) == adapter.TYPE_ITEM) {
            1
        } else {
            adapter.onFullSpanItem()
            2

        }
    }

}
